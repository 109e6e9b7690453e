/*
 * Checks AdmobUtils2's interstitial loading under Robolectric, where no ad ever loads. It reads
 * back the unit ids that AdmobUtils2 logs, so the assertions follow the order of its fallback
 * chain. Then it checks that a show after the failed loads reports a display failure. tearDown
 * drops the singleton and stops Koin so the next test starts from scratch.
 */
package com.google.android.gms.ads.ez.admob

import android.app.Activity
import android.os.Looper
import com.google.android.gms.ads.ez.EzAdControl
import com.google.android.gms.ads.ez.listenner.LoadAdCallback
import com.google.android.gms.ads.ez.listenner.ShowAdCallback
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class AdmobUtils2Test {

    @After
    fun tearDown() {
        // With the singleton dropped, the next getInstance builds a new one instead of reusing
        // this test's state.
        AdmobUtils2.INSTANCE = null
        stopKoin()
    }

    /** The unit ids that AdmobUtils2 asked the ad network for, in order. */
    private fun triedIds() = ShadowLog.getLogsForTag("AdmobUtils2").map { it.msg }
        .filter { " With Id " in it }.map { it.substringAfter(" With Id ") }

    @Test
    fun loadTriesTheThreeUnitsThenReportsTheErrorAndShowFails() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val control = EzAdControl.getInstance(activity)
        var errors = 0
        val onError = object : LoadAdCallback() {
            override fun onError() {
                errors++
            }
        }
        val units = listOf(
            "YOUR_ADMOB_INTERSTITIAL_HIGH_ID", "YOUR_ADMOB_INTERSTITIAL_MEDIUM_ID", "YOUR_ADMOB_INTERSTITIAL_ALL_ID"
        )
        control.setLoadAdCallback(onError)
        // Idling the main looper runs the queued attempts. Each failure moves on to the next unit
        // until all three have failed, and onError then fires once.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(units, triedIds())
        assertEquals(1, errors)
        // The next load starts again from the first unit.
        control.setLoadAdCallback(onError)
        shadowOf(Looper.getMainLooper()).idle()
        // Because logs accumulate, the expected list is six ids: the three units, then the same
        // three again.
        assertEquals(units + units, triedIds())
        assertEquals(2, errors)

        var displayFailed = false
        control.setShowAdCallback(object : ShowAdCallback() {
            override fun onDisplayFaild() {
                displayFailed = true
            }
        }).showAds()
        // No ad is loaded, so showAds calls onDisplayFaild before returning, and AdmobUtils2
        // itself returns false.
        assertTrue(displayFailed)
        assertFalse(AdmobUtils2.getInstance(activity).showAds())
    }
}
