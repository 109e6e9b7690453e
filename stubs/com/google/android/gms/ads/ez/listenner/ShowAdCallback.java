// Stand-in for the ad/billing/analytics kit's com.google.android.gms.ads.ez.listenner.ShowAdCallback:
// what became of an interstitial show (onDisplayFaild is the kit's spelling).
package com.google.android.gms.ads.ez.listenner;

public abstract class ShowAdCallback {
    public void onDisplay() {
    }

    public void onDisplayFaild() {
    }

    public void onClosed() {
    }
}
