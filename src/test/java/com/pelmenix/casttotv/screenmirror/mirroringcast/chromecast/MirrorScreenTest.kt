package com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.os.Looper
import android.provider.Settings
import com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast.presentation.mirror.CTBrowserMirrorScreenActivity
import com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast.presentation.mirror.CTMirrorScreenActivity
import com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast.presentation.premium.CTPremiumActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The mirror screen. */
@RunWith(RobolectricTestRunner::class)
class MirrorScreenTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() {
        CTBrowserMirrorScreenActivity.intentCapture = null
        resetAppStatics()
    }

    private fun mirror() = Robolectric.buildActivity(CTMirrorScreenActivity::class.java).setup().get()

    @Test
    fun systemMirrorTriesTheSettingsScreensThenSaysNotSupported() {
        shadowOf(app).checkActivities(true)
        val mirror = mirror()
        mirror.binding.btnMirrorScreen.performClick()
        assertEquals("Device not supported", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(app).nextStartedActivity)

        // Where only the last screen of the chain exists, that one opens.
        val cast = ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "com.android.settings"; name = "CastSettings" } }
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(Settings.ACTION_CAST_SETTINGS), cast)
        mirror.binding.btnMirrorScreen.performClick()
        assertEquals(Settings.ACTION_CAST_SETTINGS, shadowOf(app).nextStartedActivity.action)
        assertEquals(1, ShadowToast.shownToastCount())
    }

    @Test
    fun mirrorToBrowserOpensPremiumAndTheBrowserMirrorAfterConsent() {
        val mirror = mirror()
        mirror.binding.btnMirrorBrowser.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(CTPremiumActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        val consent = shadowOf(app).nextStartedActivity
        assertNull(shadowOf(app).nextStartedActivity)

        shadowOf(mirror).receiveResult(consent, Activity.RESULT_OK, Intent())
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(CTBrowserMirrorScreenActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }
}
