// Stand-in for the ad/billing/analytics kit's com.google.android.gms.ads.ez.EzAdControl: the app's
// one door to interstitials, through admob.AdmobUtils2 (which, with no ad network here, never gets
// an ad). setLoadAdCallback loads and reports onLoaded / onError; showAds / showOpenAds show a
// loaded ad, or report onDisplayFaild at once when none is loaded or the user is premium.
package com.google.android.gms.ads.ez;

import android.app.Activity;

import com.google.android.gms.ads.ez.admob.AdmobUtils2;
import com.google.android.gms.ads.ez.listenner.LoadAdCallback;
import com.google.android.gms.ads.ez.listenner.ShowAdCallback;

public class EzAdControl {
    private static EzAdControl instance;

    private Activity activity;
    private ShowAdCallback showAdCallback;

    public static synchronized EzAdControl getInstance(Activity activity) {
        if (instance == null) instance = new EzAdControl();
        instance.activity = activity;
        return instance;
    }

    public EzAdControl setLoadAdCallback(LoadAdCallback loadAdCallback) {
        AdmobUtils2 admob = AdmobUtils2.getInstance(activity);
        admob.setLoadAdCallback(loadAdCallback);
        admob.loadAdNetwork();
        return this;
    }

    public EzAdControl setShowAdCallback(ShowAdCallback showAdCallback) {
        this.showAdCallback = showAdCallback;
        return this;
    }

    public void showAds() {
        AdmobUtils2 admob = AdmobUtils2.getInstance(activity);
        admob.setShowAdCallback(showAdCallback);
        if (IAPUtils.getInstance().isPremium() || !admob.showAds()) {
            if (showAdCallback != null) showAdCallback.onDisplayFaild();
        }
    }

    /** The app-open ad: the same interstitial (the kit has no other format here). */
    public void showOpenAds() {
        showAds();
    }
}
