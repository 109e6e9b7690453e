// Stand-in for the ad/billing/analytics kit's com.google.android.gms.ads.ez.analytics.FirebaseAnalTool:
// no analytics service here, so events and ad revenue are only logged (tag "FirebaseAnalTool").
package com.google.android.gms.ads.ez.analytics;

import android.content.Context;
import android.util.Log;

public class FirebaseAnalTool {
    private static final String TAG = "FirebaseAnalTool";
    private static FirebaseAnalTool instance;

    public static synchronized FirebaseAnalTool getInstance(Context context) {
        if (instance == null) instance = new FirebaseAnalTool();
        return instance;
    }

    public void trackEvent(String name) {
        Log.d(TAG, "event " + name);
    }

    public void loadDailyAdsRevenue(float value, String type) {
        Log.d(TAG, "ad revenue " + value + " (" + type + ")");
    }
}
