// Stand-in for the Mobile Ads SDK's AdRequest, which no registry here serves.
package com.google.android.gms.ads;

/** A request for an ad; the stand-in ad views never answer it. */
public class AdRequest {

    private AdRequest() {
    }

    public static class Builder {

        /**
         * build() here gives an empty request, while the SDK's Builder also collects settings such
         * as keywords and extras into it.
         */
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
