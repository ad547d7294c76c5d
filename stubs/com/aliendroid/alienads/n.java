// Stand-in for the AlienAds helper library, which is not served here: it only logs what it is asked for.
package com.aliendroid.alienads;

import android.util.Log;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/** Google Mobile Ads initialisation listener. Nobody calls it here. */
public class n implements OnInitializationCompleteListener {
    @Override
    public void onInitializationComplete() {
        Log.i("AdStandIn", "n.onInitializationComplete");
    }
}
