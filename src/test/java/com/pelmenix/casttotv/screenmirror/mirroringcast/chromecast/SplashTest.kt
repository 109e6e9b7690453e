/*
 * Follows the launch path from the splash. A user who is not premium is sent to the intro, whose
 * pages are clicked through until it finishes, and then the splash starts the main screen. A
 * premium user goes straight to the main screen. A shared stream's action and URI must reach the
 * main screen unchanged. The started intents are read in order from Robolectric's queue, and each
 * step idles the main looper for a second so that delayed work runs.
 */
package com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.ViewGroup
import android.widget.ImageView
import com.example.intromodule.MyIntroActivity
import com.google.android.gms.ads.ez.IAPUtils
import com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast.presentation.main.CTMainActivity
import com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast.presentation.splash.CTSplashActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The launcher splash, the intro for non-premium users, then the main screen. */
@RunWith(RobolectricTestRunner::class)
class SplashTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() = resetAppStatics()

    /**
     * Moves the main looper clock one second and runs every task due by then, including delayed
     * posts.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    private fun launch(intent: Intent = Intent(app, CTSplashActivity::class.java)): CTSplashActivity {
        val splash = Robolectric.buildActivity(CTSplashActivity::class.java, intent).setup().get()
        idle()
        return splash
    }

    /** Pages through the intro the splash opened; the last "next" hands over to the splash. */
    private fun passIntro() {
        val started = shadowOf(app).nextStartedActivity
        assertEquals(MyIntroActivity::class.java.name, started.component!!.className)
        // Built from the very intent the splash started, so the intro gets the same extras.
        val intro = Robolectric.buildActivity(MyIntroActivity::class.java, started).setup().get()
        // The intro lays out its page image as child 0 and its "next" control as child 1 of the
        // content root.
        val root = intro.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup
        val page = root.getChildAt(0) as ImageView
        assertEquals(R.drawable.img_guide1, shadowOf(page.drawable).createdFromResId)
        // Three clicks move from the first page to the fourth: guide1 to guide4.
        repeat(3) { root.getChildAt(1).performClick() }
        idle()
        assertEquals(R.drawable.img_guide4, shadowOf(page.drawable).createdFromResId)
        // Before the last click, no activity may have been started yet.
        assertNull(shadowOf(app).nextStartedActivity)
        root.getChildAt(1).performClick()
        assertTrue(intro.isFinishing)
        // Lets the splash run what the intro's finish set off.
        idle()
    }

    @Test
    fun nonPremiumStartGoesThroughTheIntroToMain() {
        val splash = launch()
        passIntro()
        assertEquals(CTMainActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun premiumStartSkipsTheIntro() {
        // With premium set before launch, no intro is expected; the main screen is the first
        // intent queued.
        IAPUtils.getInstance().setPremium(true)
        val splash = launch()
        assertEquals(CTMainActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun sharedStreamReachesMain() {
        val uri = Uri.parse("content://media/external/images/media/7")
        // Passes the URI the way another app's share would, as ACTION_SEND with EXTRA_STREAM.
        launch(Intent(app, CTSplashActivity::class.java).setAction(Intent.ACTION_SEND).putExtra(Intent.EXTRA_STREAM, uri))
        passIntro()
        val main = shadowOf(app).nextStartedActivity
        assertEquals(CTMainActivity::class.java.name, main.component!!.className)
        assertEquals(Intent.ACTION_SEND, main.action)
        // The main intent must keep both the action and the same URI.
        assertEquals(uri, main.getParcelableExtra<Uri>(Intent.EXTRA_STREAM))
    }
}
