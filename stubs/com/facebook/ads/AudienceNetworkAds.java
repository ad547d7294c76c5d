// Stand-in for the Facebook Audience Network SDK, which is not served here: it only logs what it is asked for.
package com.facebook.ads;

import android.content.Context;
import android.util.Log;

public class AudienceNetworkAds {
    private static boolean initialized;

    /** Plain getter: true once initialize() has been called. No logging. */
    public static boolean isInitialized(Context context) {
        return initialized;
    }

    /** Plain builder, no logging. */
    public static InitSettingsBuilder buildInitSettings(Context context) {
        return new InitSettingsBuilder();
    }

    public interface InitListener {
        void onInitialized();
    }

    public static class InitSettingsBuilder {
        private InitListener listener;

        public InitSettingsBuilder withInitListener(InitListener listener) {
            this.listener = listener;
            return this;
        }

        /** Logs and sets the flag; the listener is never called. */
        public void initialize() {
            Log.i("AdStandIn", "InitSettingsBuilder.initialize listener=" + (listener == null ? "null" : listener.getClass().getSimpleName()));
            initialized = true;
        }
    }
}
