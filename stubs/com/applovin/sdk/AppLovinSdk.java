// Stand-in for the AppLovin SDK, which is not served here: it only logs what it is asked for.
package com.applovin.sdk;

import android.content.Context;
import android.util.Log;

public class AppLovinSdk {
    private static final AppLovinSdk INSTANCE = new AppLovinSdk();
    private final AppLovinSdkSettings settings = new AppLovinSdkSettings();

    public static void initializeSdk(Context context) {
        Log.i("AdStandIn", "AppLovinSdk.initializeSdk");
    }

    /** Plain getter: one shared instance, no logging. */
    public static AppLovinSdk getInstance(Context context) {
        return INSTANCE;
    }

    public void setMediationProvider(String provider) {
        Log.i("AdStandIn", "AppLovinSdk.setMediationProvider provider=" + provider);
    }

    /** Logs only; the listener is never called. */
    public void initializeSdk(SdkInitializationListener listener) {
        Log.i("AdStandIn", "AppLovinSdk.initializeSdk withListener");
    }

    /** Plain getter, no logging. */
    public AppLovinSdkSettings getSettings() {
        return settings;
    }

    public interface SdkInitializationListener {
        void onSdkInitialized();
    }
}
