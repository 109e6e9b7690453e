// Stand-in for the ad/billing/analytics kit's com.google.android.gms.ads.ez.banner.BannerAd: a
// banner slot in a layout. No ad network here, so it stays an empty FrameLayout. Screens with
// nothing to list turn their banner off with setAllowShowBanner(screen, false), kept per screen
// name (isAllowShowBanner reads it; true when never set).
package com.google.android.gms.ads.ez.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.HashMap;
import java.util.Map;

public class BannerAd extends FrameLayout {
    private static final Map<String, Boolean> allowShowBanner = new HashMap<>();

    public BannerAd(Context context) {
        super(context);
    }

    public BannerAd(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static synchronized void setAllowShowBanner(String screen, boolean allow) {
        allowShowBanner.put(screen, allow);
    }

    public static synchronized boolean isAllowShowBanner(String screen) {
        Boolean allow = allowShowBanner.get(screen);
        return allow == null || allow;
    }
}
