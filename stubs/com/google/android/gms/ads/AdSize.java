// Stand-in for the Mobile Ads SDK's AdSize, which no registry here serves.
package com.google.android.gms.ads;

/** A banner size; only the one that MainActivity asks for. */
public class AdSize {

    /**
     * SMART_BANNER holds no size here, unlike the SDK, whose smart banner spans the screen width
     * with a height that fits the device.
     */
    public static final AdSize SMART_BANNER = new AdSize();

    private AdSize() {
    }
}
