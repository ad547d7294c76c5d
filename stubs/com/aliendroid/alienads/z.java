// Stand-in for the AlienAds helper library, which is not served here: it only logs what it is asked for.
package com.aliendroid.alienads;

import android.util.Log;
import com.facebook.ads.AudienceNetworkAds;

/** Audience Network initialisation listener. Nobody calls it here. */
public class z implements AudienceNetworkAds.InitListener {
    @Override
    public void onInitialized() {
        Log.i("AdStandIn", "z.onInitialized");
    }
}
