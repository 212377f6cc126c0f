package com.garnelin.couplenamecombiner;

import android.app.Application;
import android.content.Context;

import com.facebook.ads.AudienceNetworkAds;

import g0.a_2;

public class MyApplication extends Application {

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs as soon as the base context is attached, before onCreate.
        a_2.l(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The ad SDK is initialised once per process, before any activity creates ad views.
        AudienceNetworkAds.initialize(this);
    }
}
