// Stand-in for the Mobile Ads SDK's InterstitialAd, which no registry here serves.
package com.google.android.gms.ads;

import android.content.Context;

/** A full-screen ad that never loads: isLoaded() is always false, so show() is never reached. */
public class InterstitialAd {

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
    }

    /**
     * No request is made here, whereas the SDK's interstitial loads an ad and reports it to the
     * listener.
     */
    public void loadAd(AdRequest adRequest) {
    }

    /**
     * Always false here, while the SDK returns true once an ad has finished loading.
     */
    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}
