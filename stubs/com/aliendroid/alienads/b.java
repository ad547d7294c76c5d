// Stand-in for the AlienAds helper library, which is not served here: it only logs what it is asked for.
package com.aliendroid.alienads;

import android.util.Log;
import com.google.android.ump.ConsentInformation;

/** Consent failure listener. Nobody calls it here. */
public class b implements ConsentInformation.OnConsentInfoUpdateFailureListener {
    @Override
    public void onConsentInfoUpdateFailure() {
        Log.i("AdStandIn", "b.onConsentInfoUpdateFailure");
    }
}
