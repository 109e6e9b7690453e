// Stand-in for the ad/billing/analytics kit's com.google.android.gms.ads.ez.nativead.AdmobNativeAdView:
// requests a native ad into the given layout. No ad network here: every request answers onError
// (no ad), on the main looper.
package com.google.android.gms.ads.ez.nativead;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.ez.listenner.NativeAdListener;

public class AdmobNativeAdView {
    public static void getNativeAd(Activity activity, int layoutId, NativeAdListener listener) {
        new Handler(Looper.getMainLooper()).post(listener::onError);
    }
}
