/*
 * Stand-in for the ad service's EzAdControl, which no registry here serves. No ad is ever
 * shown: each show call tells the callback at once that no ad displayed, which is where the
 * callers go on.
 */
package com.google.android.gms.ads.ez;

import android.app.Activity;

import com.google.android.gms.ads.ez.listenner.ShowAdCallback;

public class EzAdControl {
    private ShowAdCallback callback;

    public static EzAdControl getInstance(Activity activity) {
        return new EzAdControl();
    }

    public EzAdControl setShowAdCallback(ShowAdCallback callback) {
        this.callback = callback;
        return this;
    }

    public void showAds() {
        showAdsWithoutCapping();
    }

    public void showAdsWithoutCapping() {
        if (callback != null) {
            callback.onDisplayFaild();
        }
    }
}
