/*
 * Keeps GPS fixes going to a GpsLocationListener while the service is started, with a notification
 * on the location channel. onCreate shows the notification, then requests GPS updates every 3000
 * ms with no minimum distance, but only if fine location permission is granted. onStartCommand
 * stores the gps_id extra, which the static getGpsId exposes. onDestroy stops the updates.
 */
package com.briberio.datasolution.utility;

import android.Manifest;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.IBinder;

import androidx.annotation.Nullable;

import app.util.GpsLocationListener;

import app.util.NotificationHelper;

public class LocationRetrieveService extends Service {

    public LocationListener locationListener;
    public LocationManager locationManager;
    public String gpsId;

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Binding returns no binder; the service works only when started.
        return null;
    }

    @Override
    public void onCreate() {
        NotificationHelper.show(getApplicationContext(),
                "location",
                "Retrieve Location",
                "Retrieving location...",
                true,
                2323
        );
        locationListener = new GpsLocationListener(this);
        locationManager = (LocationManager) this.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);

        int fineLocationPermission = checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION);
        if (fineLocationPermission == PackageManager.PERMISSION_GRANTED) {
            // A minimum distance of 0.0F metres delivers each fix however little the device moved.
            // The 3000 ms interval is a hint to the provider, not a guarantee.
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 3000L, 0.0F, locationListener);
        }

    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Each start command overwrites gpsId, so the id from the latest start is the one in use.
        gpsId = intent.getStringExtra("gps_id");
        // A service restarted after the system killed it gets its intent again, and so its field.
        return START_REDELIVER_INTENT;
    }

    public static String getGpsId(LocationRetrieveService service) {
        return service.gpsId;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (locationManager != null) {
            // Without this, the location manager would keep calling the listener after the service
            // is gone.
            locationManager.removeUpdates(locationListener);
        }

    }
}
