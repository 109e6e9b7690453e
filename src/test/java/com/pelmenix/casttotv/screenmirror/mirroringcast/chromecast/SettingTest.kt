/*
 * Checks each settings row by the intent it starts, read in click order from Robolectric's queue
 * of started activities. It also checks that the premium row shows only for users who are not
 * premium, with the premium flag set before the screen is built.
 */
package com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast

import android.content.Intent
import androidx.core.view.isVisible
import com.google.android.gms.ads.ez.IAPUtils
import com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast.presentation.language.CTLanguageActivity
import com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast.presentation.premium.CTPremiumActivity
import com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast.presentation.setting.CTSettingActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The settings screen. */
@RunWith(RobolectricTestRunner::class)
class SettingTest {
    /**
     * A getter, so each use reads the current test's application.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() = resetAppStatics()

    private fun setting() = Robolectric.buildActivity(CTSettingActivity::class.java).setup().get()

    @Test
    fun rowsOpenLanguageShareAndPremiumAndBackCloses() {
        val setting = setting()
        val b = setting.binding
        assertTrue(b.clPremium.isVisible)
        b.clLanguage.performClick()
        // nextStartedActivity removes the oldest queued intent, so each click's intent is read
        // before the next click.
        assertEquals(CTLanguageActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        b.clShare.performClick()
        val share = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals("text/plain", share.type)
        // The shared text must end with the store link built from this app's package name.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("https://play.google.com/store/apps/details?id=" + app.packageName))
        b.clPremium.performClick()
        assertEquals(CTPremiumActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        b.icBack.performClick()
        assertTrue(setting.isFinishing)
    }

    @Test
    fun premiumUserHasNoPremiumRow() {
        // Set before setting() builds the screen, so the flag is in place for the whole of setup.
        IAPUtils.getInstance().setPremium(true)
        assertFalse(setting().binding.clPremium.isVisible)
    }
}
