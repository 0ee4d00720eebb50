/*
 * Stand-in for the ad helper, which no registry here serves. No ad is ever shown: the listener
 * is told at once that the ad is over.
 */
package demo.ads;

import android.app.Activity;

public class GoogleAds {
    private static final GoogleAds instance = new GoogleAds();

    public static GoogleAds getInstance() {
        return instance;
    }

    public void showCounterInterstitialAd(Activity activity, CustomAdsListener listener) {
        listener.onFinish();
    }
}
