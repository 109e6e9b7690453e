/*
 * Called from the tests' @After hooks, so the next test's CastApplication finds Koin stopped and
 * the premium flag, ad singleton and observer reset.
 */
package com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast

import com.google.android.gms.ads.ez.IAPUtils
import com.google.android.gms.ads.ez.admob.AdmobUtils2
import com.google.android.gms.ads.ez.observer.MySubject
import org.koin.core.context.stopKoin

/**
 * Robolectric keeps static state between tests while each test's CastApplication starts Koin
 * again: stop Koin and put back the stand-ins' singletons that the screens touch.
 */
fun resetAppStatics() {
    stopKoin()
    IAPUtils.getInstance().setPremium(false)
    AdmobUtils2.INSTANCE = null
    // Reflection reaches the non-public static instance field and sets it to null.
    MySubject::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
}
