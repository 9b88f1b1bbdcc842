package app.collect.core.utility.events;

/**
 * A location fix for one GPS field, posted through EventBus by the location service.
 */
public class LocationEvent {
    public final String location;
    public final String fieldId;

    public LocationEvent(String location, String fieldId) {
        this.location = location;
        this.fieldId = fieldId;
    }
}
