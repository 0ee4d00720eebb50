/*
 * Stand-in for the ad service's BannerAd view, which no registry here serves: the layouts hold
 * it, and it shows no ad.
 */
package com.google.android.gms.ads.ez;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class BannerAd extends FrameLayout {

    public BannerAd(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
