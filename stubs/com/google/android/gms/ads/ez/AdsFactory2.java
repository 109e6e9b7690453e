// Stand-in for the ad/billing/analytics kit's com.google.android.gms.ads.ez.AdsFactory2: the base
// of an ad network's interstitial loader (admob.AdmobUtils2). It holds the Activity (mContext), the
// time of the last shown ad (stateOption) and passes the network's events to the callbacks that
// EzAdControl sets: setAdLoaded / setAdError to the LoadAdCallback, setAdDisplay /
// setAdDisplayFailed / setAdClosed to the ShowAdCallback.
package com.google.android.gms.ads.ez;

import android.app.Activity;

import com.google.android.gms.ads.ez.listenner.LoadAdCallback;
import com.google.android.gms.ads.ez.listenner.ShowAdCallback;

public abstract class AdsFactory2 {
    protected Activity mContext;
    protected final StateOption stateOption = new StateOption();
    private LoadAdCallback loadAdCallback;
    private ShowAdCallback showAdCallback;

    public AdsFactory2(Activity mContext) {
        this.mContext = mContext;
    }

    public abstract boolean loadAdNetwork();

    public abstract boolean showAds();

    public abstract String getNameAd();

    public void setLoadAdCallback(LoadAdCallback loadAdCallback) {
        this.loadAdCallback = loadAdCallback;
    }

    public void setShowAdCallback(ShowAdCallback showAdCallback) {
        this.showAdCallback = showAdCallback;
    }

    protected void setAdLoaded() {
        LogUtils.logString(AdsFactory2.class, getNameAd() + " loaded");
        if (loadAdCallback != null) loadAdCallback.onLoaded();
    }

    protected void setAdError() {
        LogUtils.logString(AdsFactory2.class, getNameAd() + " load error");
        if (loadAdCallback != null) loadAdCallback.onError();
    }

    protected void setAdClick() {
        LogUtils.logString(AdsFactory2.class, getNameAd() + " clicked");
    }

    protected void setAdDisplay() {
        LogUtils.logString(AdsFactory2.class, getNameAd() + " displayed");
        if (showAdCallback != null) showAdCallback.onDisplay();
    }

    protected void setAdDisplayFailed(String message) {
        LogUtils.logString(AdsFactory2.class, getNameAd() + " display failed: " + message);
        if (showAdCallback != null) showAdCallback.onDisplayFaild();
    }

    protected void setAdClosed() {
        LogUtils.logString(AdsFactory2.class, getNameAd() + " closed");
        if (showAdCallback != null) showAdCallback.onClosed();
    }

    /** Remembers when an ad was last shown. */
    public static class StateOption {
        private long lastShowAd;

        public void setShowAd() {
            lastShowAd = System.currentTimeMillis();
        }
    }
}
