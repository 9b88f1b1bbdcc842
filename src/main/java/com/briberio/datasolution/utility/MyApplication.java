package com.briberio.datasolution.utility;

import android.app.Application;

import app.util.LogTree;

import timber.log.Timber;

public class MyApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();

        // Planted once at process start, so Timber calls anywhere in the app go through LogTree.
        Timber.plant(new LogTree());
    }
}
