package app.util;

import android.location.Location;
import android.location.LocationListener;

import app.collect.core.utility.events.LocationEvent;

import com.briberio.datasolution.utility.LocationRetrieveService;

import org.greenrobot.eventbus.EventBus;

/**
 * Hands each GPS fix of LocationRetrieveService to the form screen as a LocationEvent for the
 * field the service was started for.
 */
public class GpsLocationListener implements LocationListener {
    public final LocationRetrieveService service;

    public GpsLocationListener(LocationRetrieveService service) {
        this.service = service;
    }

    @Override
    public void onLocationChanged(Location location) {
        String text = location.getLatitude() + "," + location.getLongitude();
        EventBus.getDefault().post(new LocationEvent(text, LocationRetrieveService.getGpsId(service)));
    }
}
