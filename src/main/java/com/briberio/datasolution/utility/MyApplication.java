package com.briberio.datasolution.utility;

import android.app.Application;

import timber.log.Timber;

public class MyApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();

        // Planted once at process start, so Timber calls anywhere in the app go to the Android log.
        Timber.plant(new Timber.DebugTree());
    }
}
