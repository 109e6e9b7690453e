// Stand-in for the ad/billing/analytics kit's com.google.android.gms.ads.ez.nativead.EzNativeAdView:
// a native ad slot in a layout; no ad network here, so it stays an empty FrameLayout.
package com.google.android.gms.ads.ez.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class EzNativeAdView extends FrameLayout {
    public EzNativeAdView(Context context) {
        super(context);
    }

    public EzNativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
