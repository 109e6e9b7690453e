// Stand-in for Google Mobile Ads' com.google.android.gms.ads.MobileAds (no ad network can be
// reached here): initialize answers at once, on the main looper, with no adapters.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        if (listener == null) return;
        // The context is ignored here, while the real MobileAds initializes the SDK with it.
        new Handler(Looper.getMainLooper()).post(() -> listener.onInitializationComplete(new InitializationStatus() {
        }));
    }
}
