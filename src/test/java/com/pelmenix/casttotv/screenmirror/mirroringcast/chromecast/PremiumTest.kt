package com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast

import android.os.Looper
import com.google.android.gms.ads.ez.IAPUtils
import com.google.android.gms.ads.ez.observer.MySubject
import com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast.presentation.premium.CTPremiumActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration

/** The premium screen with no store. */
@RunWith(RobolectricTestRunner::class)
class PremiumTest {
    @After
    fun tearDown() {
        // Undoes the pause set in premiumScreen, even when the test failed.
        ShadowChoreographer.setPaused(false)
        resetAppStatics()
    }

    /** The pay button's shake restarts itself while the screen lives: frames only when a test moves the clock. */
    private fun premiumScreen(): ActivityController<CTPremiumActivity> {
        ShadowChoreographer.setPaused(true)
        return Robolectric.buildActivity(CTPremiumActivity::class.java).setup()
    }

    private fun premium() = premiumScreen().get()

    @Test
    fun placeholderPriceUnpaidPurchasesAndSuccessCloses() {
        val premium = premium()
        assertEquals(premium.getString(R.string.then_after_trial, "35$"), premium.binding.tvTrial.text.toString())
        assertTrue(premium.binding.tvTrial.text.contains("35$"))
        listOf(premium.binding.btnTrial, premium.binding.btnMonthly, premium.binding.btnYearly).forEach { it.performClick() }
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(IAPUtils.getInstance().isPremium)
        MySubject.getInstance().notify("purchase_pending")
        // The test runs on the main looper's thread, so notify calls observers at once and
        // isFinishing needs no idling; a pending purchase must leave the screen open.
        assertFalse(premium.isFinishing)
        MySubject.getInstance().notify("purchase_success")
        assertTrue(premium.isFinishing)
    }

    @Test
    fun theShakeEndsWithTheScreen() {
        val controller = premiumScreen()
        val button = controller.get().binding.btnTrial
        fun positions() = (1..6).map {
            // Six samples 170 ms apart span 1020 ms of animation; distinct() keeps only differing
            // offsets.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(170))
            button.translationX
        }.distinct()
        assertTrue(positions().size > 1)
        controller.pause().stop().destroy()
        // After destroy the shake must stop restarting, so all six later samples share one offset.
        assertEquals(1, positions().size)
    }

    @Test
    fun backClosesAfterTheAdCallback() {
        val premium = premium()
        premium.binding.icBack.performClick()
        // Checked without idling, so the close must happen within the click.
        assertTrue(premium.isFinishing)
    }
}
