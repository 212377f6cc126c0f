/*
 * Installs multidex support when the base context is attached, then initializes the Audience
 * Network ads SDK when the process starts.
 */
package com.garnelin.couplenamecombiner;

import android.app.Application;
import android.content.Context;

import com.facebook.ads.AudienceNetworkAds;

import androidx.multidex.MultiDex;

public class MyApplication extends Application {

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        AudienceNetworkAds.initialize(this);
    }
}
