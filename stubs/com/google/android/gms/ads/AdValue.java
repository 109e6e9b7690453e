// Stand-in for Google Mobile Ads' com.google.android.gms.ads.AdValue: what an ad earned, in micros.
// Never produced here (no ad is ever shown).
package com.google.android.gms.ads;

public class AdValue {
    private final long valueMicros;

    public AdValue(long valueMicros) {
        this.valueMicros = valueMicros;
    }

    public long getValueMicros() {
        return valueMicros;
    }
}
