// Stand-in for the Mobile Ads SDK's AdListener, which no registry here serves.
package com.google.android.gms.ads;

/** Told of an ad's events; the stand-in ads never load, so it is never called. */
public abstract class AdListener {

    /**
     * The SDK's AdListener also declares other callbacks, such as onAdClosed and onAdFailedToLoad.
     */
    public void onAdLoaded() {
    }
}
