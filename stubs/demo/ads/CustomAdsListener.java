/*
 * Stand-in for the ad helper's listener, which no registry here serves.
 */
package demo.ads;

public interface CustomAdsListener {
    void onFinish();
}
