// Stand-in for the ad/billing/analytics kit's com.google.android.gms.ads.ez.EzApplication: the
// Application base of the app. The kit's set-up has nothing to do here (no ad network, no store).
package com.google.android.gms.ads.ez;

import android.app.Application;

public class EzApplication extends Application {
}
