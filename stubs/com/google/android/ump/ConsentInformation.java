// Stand-in for the Google consent (UMP) SDK, which is not served here: it only logs what it is asked for.
package com.google.android.ump;

import android.app.Activity;
import android.util.Log;

/** Consent information object. Nothing is requested and no listener is called. */
public class ConsentInformation {
    public void requestConsentInfoUpdate(Activity activity, d params, OnConsentInfoUpdateSuccessListener success, OnConsentInfoUpdateFailureListener failure) {
        Log.i("AdStandIn", "ConsentInformation.requestConsentInfoUpdate a=" + (params == null ? "null" : String.valueOf(params.flag)));
    }

    public interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    public interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure();
    }
}
