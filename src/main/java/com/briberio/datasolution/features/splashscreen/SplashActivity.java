package com.briberio.datasolution.features.splashscreen;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import app.databinding.AboutBaseBinding;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.briberio.datasolution.R;
import com.briberio.datasolution.features.dashboard.DashboardActivity;

import java.util.Locale;

public class SplashActivity extends AppCompatActivity {

    /** Opens the dashboard once the splash delay is over. */
    public final Handler handler = new Handler();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AboutBaseBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_splash);
        // The returned instance is not kept; the call only makes sure the analytics singleton
        // exists.
        FirebaseAnalytics.getInstance(this);

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        String language = prefs.getString(getString(R.string.setting_language_key), "en");
        Locale locale = new Locale(language);
        Resources res = getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        Configuration conf = res.getConfiguration();
        conf.locale = locale;
        // This must run before the getString calls below. Otherwise they would read strings for
        // the previous locale.
        res.updateConfiguration(conf, dm);

        binding.nameText.setText(getString(R.string.splash_name));
        binding.descriptionText.setText(getString(R.string.splash_description));
        binding.copyrightText.setText(getString(R.string.company_copyright));

        // Notification channels exist only from API 26. Creating an existing channel id again does
        // not reset settings the user changed. The ids "update", "upload" and "location" are the
        // same strings passed to NotificationHelper.show in UploadService and LocationRetrieveService.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The update channel uses default importance, which makes sound but does not pop up on
            // screen.
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            NotificationChannel channel = new NotificationChannel("update", "Update Forms", importance);
            channel.setDescription("Update sets and forms");
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel);

            // Upload and location get IMPORTANCE_MAX, which allows heads-up display. The user can
            // still lower it in system settings.
            importance = NotificationManager.IMPORTANCE_MAX;
            NotificationChannel uploadChannel = new NotificationChannel("upload", "Upload Filed Forms", importance);
            uploadChannel.setDescription("Upload Filled forms to server");
            NotificationManager uploadNotificationManager = getSystemService(NotificationManager.class);
            uploadNotificationManager.createNotificationChannel(uploadChannel);

            importance = NotificationManager.IMPORTANCE_MAX;
            NotificationChannel locationChannel = new NotificationChannel("location", "Location Retrieve", importance);
            locationChannel.setDescription("Retrieve location using gps");
            NotificationManager locationNotificationManager = getSystemService(NotificationManager.class);
            locationNotificationManager.createNotificationChannel(locationChannel);
        }

        // new Handler() binds to the looper of the thread running onCreate, the main thread, so
        // the lambda runs there after 3000 ms. Until it runs or is removed, it holds a reference
        // to this activity.
        handler.postDelayed(() -> {
            startActivity(new Intent(this, DashboardActivity.class));
            finish();
        }, 3000);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A splash closed before the delay is over, as with back, opens nothing.
        handler.removeCallbacksAndMessages(null);
    }
}
