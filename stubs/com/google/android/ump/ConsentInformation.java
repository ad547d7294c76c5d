// Stand-in for the Google consent (UMP) SDK, which is not served here: it only logs what it is asked for.
package com.google.android.ump;

import android.app.Activity;
import android.util.Log;

/** Consent information object. Nothing is requested and no listener is called. */
public class ConsentInformation {
    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params, OnConsentInfoUpdateSuccessListener success, OnConsentInfoUpdateFailureListener failure) {
        Log.i("AdStandIn", "ConsentInformation.requestConsentInfoUpdate tagForUnderAgeOfConsent=" + (params == null ? "null" : String.valueOf(params.tagForUnderAgeOfConsent)));
    }

    public interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    public interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure();
    }
}
