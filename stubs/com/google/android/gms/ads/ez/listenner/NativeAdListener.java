// Stand-in for the ad/billing/analytics kit's com.google.android.gms.ads.ez.listenner.NativeAdListener:
// the outcome of a native ad request.
package com.google.android.gms.ads.ez.listenner;

import android.widget.RelativeLayout;

public interface NativeAdListener {
    void onLoaded(RelativeLayout nativeAd);

    void onClickAd();

    void onError();
}
