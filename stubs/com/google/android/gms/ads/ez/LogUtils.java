// Stand-in for the ad/billing/analytics kit's com.google.android.gms.ads.ez.LogUtils (the maker's
// own library, not to be had): logs a line under the caller's class name.
package com.google.android.gms.ads.ez;

import android.util.Log;

public class LogUtils {
    public static void logString(Class<?> cls, String message) {
        Log.d(cls.getSimpleName(), message);
    }
}
