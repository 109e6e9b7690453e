/*
 * Loads and shows AdMob interstitial ads as a subclass of AdsFactory2, and reports each step to
 * FirebaseAnalTool and LogUtils. getInstance keeps one shared instance and rebinds it to the
 * latest Activity. loadAdNetwork starts a load chain that tries the high, medium and all unit ids
 * in turn until one loads or three attempts fail. The loaded ad is held until showAds displays it.
 * The inherited set* calls report load, error, display, click and close outcomes to the base
 * class.
 */
package com.google.android.gms.ads.ez.admob;

import android.app.Activity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.ez.AdsFactory2;
import com.google.android.gms.ads.ez.LogUtils;
import com.google.android.gms.ads.ez.analytics.FirebaseAnalTool;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class AdmobUtils2 extends AdsFactory2 {

    public static AdmobUtils2 INSTANCE = null;

    private String idHigh="YOUR_ADMOB_INTERSTITIAL_HIGH_ID";
    private String idMedium="YOUR_ADMOB_INTERSTITIAL_MEDIUM_ID";
    private String idAll="YOUR_ADMOB_INTERSTITIAL_ALL_ID";

    private InterstitialAd admobInterstitialAd;

    /**
     * Counts load attempts in the current chain. It is 1-based once loadAdById starts and doubles
     * as the getID argument for the next attempt. It is reset to 0 on success or on final failure.
     */
    private int index = 0;

    public static AdmobUtils2 getInstance(Activity mContext) {
        if (INSTANCE == null)
            INSTANCE = new AdmobUtils2(mContext);
        // The context is replaced on every call, so loads and shows run against the most recent
        // Activity rather than the one that created the instance.
        INSTANCE.mContext = mContext;
        return INSTANCE;
    }

    public void init() {

        MobileAds.initialize(mContext, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus it) {
            }
        });
    }

    public AdmobUtils2(Activity mContext) {
        super(mContext);
    }

    @Override
    public boolean loadAdNetwork() {
        FirebaseAnalTool.getInstance(mContext)
                .trackEvent("admob_ads_load");
        // Always starts at the high id, and the retry chain inside loadAdById walks the remaining
        // ids. Returns true before any load result arrives.
        loadAdById(getID(0));
        return true;
    }

    /**
     * Maps attempt index 0, 1 and 2 to the high, medium and all unit ids. Any other value yields
     * an empty string, which loadAdById treats as an error.
     */
    private String getID(int adId) {
        switch (adId) {
            case 0:
                return idHigh;
            case 1:
                return idMedium;
            case 2:
                return idAll;
        }
        return "";
    }

    // Loads an interstitial, falling back to the next unit id on failure until three attempts were made
    private boolean loadAdById(String mInterstitialAdUnitId) {
        // Incremented before use, so the first attempt is logged and tracked as time 1.
        index++;
        LogUtils.logString(AdmobUtils2.class, "LoadAdsNetwork time " + index);
        LogUtils.logString(AdmobUtils2.class, "LoadAdsNetwork " + getNameAd() + " With Id " + mInterstitialAdUnitId);
        if (mInterstitialAdUnitId.equals("")) {
            setAdError();
            return false;
        }
        FirebaseAnalTool.getInstance(mContext).trackEvent("admob_ads_time_" + index);

        AdRequest adRequest = new AdRequest.Builder().build();

        InterstitialAd.load(mContext, mInterstitialAdUnitId, adRequest,
                new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                FirebaseAnalTool.getInstance(mContext).trackEvent("admob_ads_loaded_" + index);
                LogUtils.logString(AdmobUtils2.class, "Admob Loaded");
                admobInterstitialAd = interstitialAd;
                index = 0;
                setAdLoaded();

            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                admobInterstitialAd = null;
                FirebaseAnalTool.getInstance(mContext).trackEvent("admob_ads_fail_" + index);
                LogUtils.logString(AdmobUtils2.class, "Admob Failed " + loadAdError.getMessage() + "  ");
                // Trace: high fails at index 1 and loads getID(1), medium fails at 2 and loads
                // getID(2), and all fails at 3, which ends the chain with setAdError.
                if (index >= 3) {
                    FirebaseAnalTool.getInstance(mContext).trackEvent("admob_ads_error_" + index);
                    index = 0;
                    setAdError();
                } else {
                    loadAdById(getID(index));
                }
            }
        });
        return true;
    }

    @Override
    public boolean showAds() {
        // A finished load is required. Every show outcome clears the reference, so each loaded ad
        // is shown at most once and a new load is needed before the next show.
        if (admobInterstitialAd == null || mContext == null) {
            LogUtils.logString(AdmobUtils2.class, "Not Accept show ads");
            return false;
        }
        // Listeners are attached before show so that no callback from this display is missed.
        admobInterstitialAd.setOnPaidEventListener(new OnPaidEventListener() {
            @Override
            public void onPaidEvent(AdValue adValue) {
                // Converts micros to currency units, so 2500 micros become 0.0025.
                FirebaseAnalTool.getInstance(mContext).loadDailyAdsRevenue(adValue.getValueMicros() / 1000000f, "Inter");
            }
        });
        admobInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback(){
            @Override
            public void onAdClicked() {
                super.onAdClicked();
                setAdClick();
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                LogUtils.logString(AdmobUtils2.class, "Admob Closed");
                admobInterstitialAd = null;
                setAdClosed();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                LogUtils.logString(AdmobUtils2.class, "Admob Display Fail");
                admobInterstitialAd = null;
                setAdDisplayFailed(adError.getMessage());
            }

            @Override
            public void onAdShowedFullScreenContent() {
                LogUtils.logString(AdmobUtils2.class, "Admob Display Success");
                // Called when ad is shown.
                admobInterstitialAd = null;
                setAdDisplay();
            }
        });
        admobInterstitialAd.show(mContext);
        stateOption.setShowAd();
        return true;
    }

    @Override
    public String getNameAd() {
        return "Admob Inter";
    }

}
