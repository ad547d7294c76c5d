// Stand-in for the AlienAds helper library, which is not served here: it only logs what it is asked for.
package com.aliendroid.alienads;

import android.app.Activity;
import android.util.Log;
import com.google.android.ump.ConsentInformation;

/** Consent success listener. Nobody calls it here. */
public class a implements ConsentInformation.OnConsentInfoUpdateSuccessListener {
    public a(Activity activity) {
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        Log.i("AdStandIn", "a.onConsentInfoUpdateSuccess");
    }
}
