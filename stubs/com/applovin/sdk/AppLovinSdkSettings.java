// Stand-in for the AppLovin SDK, which is not served here: it only logs what it is asked for.
package com.applovin.sdk;

import android.util.Log;

public class AppLovinSdkSettings {
    private boolean muted;

    public void setMuted(boolean muted) {
        Log.i("AdStandIn", "AppLovinSdkSettings.setMuted muted=" + muted);
        this.muted = muted;
    }

    /** Plain getter, no logging. */
    public boolean isMuted() {
        return muted;
    }
}
