// Stand-in for the AlienAds helper library, which is not served here: it only logs what it is asked for.
package com.aliendroid.alienads;

import android.util.Log;
import com.unity3d.mediation.IInitializationListener;

/** Unity Mediation initialisation listener. Nobody calls it here. */
public class h implements IInitializationListener {
    @Override
    public void onInitializationComplete() {
        Log.i("AdStandIn", "h.onInitializationComplete");
    }
}
