// Stand-in for the Google Mobile Ads SDK, which is not served here: it only logs what it is asked for.
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete();
}
