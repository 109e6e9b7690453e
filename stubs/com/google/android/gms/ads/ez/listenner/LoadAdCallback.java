// Stand-in for the ad/billing/analytics kit's com.google.android.gms.ads.ez.listenner.LoadAdCallback:
// the outcome of an interstitial load.
package com.google.android.gms.ads.ez.listenner;

public abstract class LoadAdCallback {
    public void onLoaded() {
    }

    public void onError() {
    }
}
