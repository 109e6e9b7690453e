// Stand-in for Google Mobile Ads' com.google.android.gms.ads.LoadAdError: why an ad did not load.
// Here every load fails with ERROR_CODE_NO_FILL (3): there is no ad network.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public static final int ERROR_CODE_NO_FILL = 3;

    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
