// Stand-in for Google Mobile Ads' com.google.android.gms.ads.AdRequest: an ad request, with its
// Builder. Nothing to configure: there is no ad network here.
package com.google.android.gms.ads;

public class AdRequest {
    private AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
