/*
 * Stand-in for the ad service's ShowAdCallback, which no registry here serves.
 */
package com.google.android.gms.ads.ez.listenner;

public interface ShowAdCallback {
    void onDisplay();

    void onClosed();

    void onDisplayFaild();
}
