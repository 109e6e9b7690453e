// Stand-in for the ad/billing/analytics kit's com.google.android.gms.ads.ez.IAPUtils (billing).
// There is no store here: no subscription is known (getSubcriptionById gives null), a purchase
// answers unpaid (logged, nothing changes), and the user is not premium unless a test says so with
// setPremium(true) (a test hook; statics outlive a Robolectric test, so set it back after).
// A store's purchase_success would reach the app through observer.MySubject.notify.
package com.google.android.gms.ads.ez;

import android.app.Activity;

public class IAPUtils {
    private static IAPUtils instance;

    private boolean premium;

    public static synchronized IAPUtils getInstance() {
        if (instance == null) instance = new IAPUtils();
        return instance;
    }

    public boolean isPremium() {
        return premium;
    }

    /** Test hook: the premium state a store would report. */
    public void setPremium(boolean premium) {
        this.premium = premium;
    }

    public Subcription getSubcriptionById(String id) {
        return null;
    }

    public void callSubcriptions(Activity activity, String id) {
        LogUtils.logString(IAPUtils.class, "No store: " + id + " stays unpaid");
    }

    /** A store's subscription offer. */
    public static class Subcription {
        private final String price;

        public Subcription(String price) {
            this.price = price;
        }

        public String getPrice() {
            return price;
        }
    }
}
