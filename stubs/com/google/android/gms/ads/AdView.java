// Stand-in for the Mobile Ads SDK's AdView, which no registry here serves; no ad is ever shown.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** An empty banner place: a view group with no children, so it takes no room, which never loads an ad. */
public class AdView extends FrameLayout {

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The size is ignored here. The SDK's AdView keeps it and throws IllegalStateException if a
     * size is set a second time.
     */
    public void setAdSize(AdSize adSize) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    /**
     * Nothing is requested here, unlike the SDK, which loads a banner into the view and notifies
     * its AdListener.
     */
    public void loadAd(AdRequest adRequest) {
    }
}
