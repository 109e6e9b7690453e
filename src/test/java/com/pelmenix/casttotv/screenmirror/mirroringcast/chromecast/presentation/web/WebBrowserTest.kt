/*
 * Exercises the web browser screen under Robolectric with a local HTTP server from LoopbackKit
 * that serves one 4096-byte mp4. The first test feeds requests to the WebView's client from
 * another thread, as the WebView would. It then checks that the video list opens, that a pick goes
 * to the connect screen before a TV exists and is cast once one does, and that the sheet survives
 * recreation. The second test checks the shortcut buttons, the address field and the back and
 * reload buttons.
 */
package com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast.presentation.web

import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.widget.TextView
import com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast.LoopbackKit
import com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast.resetAppStatics
import com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast.R
import com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast.presentation.connect.CTDeviceConnectActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WebBrowserTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Maps each route path to a MIME type and a body; the server is started per test and stopped
     * in tearDown.
     */
    private val server = LoopbackKit.serve(mapOf("/v/clip.mp4" to ("video/mp4" to ByteArray(4096))))

    @After
    fun tearDown() {
        server.stop(0)
        resetAppStatics()
    }

    /**
     * A minimal GET request that is not for the main frame; only the URL differs between calls.
     */
    private fun request(url: String) = object : WebResourceRequest {
        override fun getUrl() = Uri.parse(url)
        override fun isForMainFrame() = false
        override fun isRedirect() = false
        override fun hasGesture() = false
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }

    @Test
    fun collectsVideoBlocksAdHostAndCastsThePick() {
        val controller = Robolectric.buildActivity(CTWebBrowserActivity::class.java).setup()
        val activity = controller.get()
        val b = activity.binding
        val client = shadowOf(b.webView).webViewClient
        // The query string stays part of the collected URL, because the cast check below compares
        // the URL whole.
        val clip = "${LoopbackKit.base(server)}/v/clip.mp4?t=5"
        // The button stays disabled until a video has been collected.
        assertFalse(b.buttonListVideo.isEnabled)

        // The page's requests pass through the client on the WebView's own thread: the video is
        // collected and loads normally, a listed ad host gets an empty body, a script is not
        // collected.
        var answers: List<WebResourceResponse?> = emptyList()
        // join makes the answers written on the other thread visible to the test thread before the
        // asserts.
        Thread {
            answers = listOf(clip, "https://ad.doubleclick.net/a.js").map { client.shouldInterceptRequest(b.webView, request(it)) }
        }.apply { start(); join() }
        assertEquals(2, answers.size)
        // A null answer lets the WebView load the video itself.
        assertNull(answers[0])
        // The blocked host gets an empty body, so the first read already returns -1.
        assertEquals(-1, answers[1]!!.data.read())
        // Work posted from the client's thread runs here, before the button is checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(b.buttonListVideo.isEnabled)

        // No TV yet: the pick opens the connect screen.
        val rows = LoopbackKit.openVideoSheet(activity, b.buttonListVideo)
        assertEquals(1, rows.childCount)
        // The row fills the sheet's width.
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, rows.getChildAt(0).layoutParams.width)
        // Name and type come from the last path segment, clip.mp4, with the ?t=5 query left off.
        assertEquals("clip", rows.getChildAt(0).findViewById<TextView>(R.id.tv_file_name)!!.text.toString())
        assertEquals("mp4", rows.getChildAt(0).findViewById<TextView>(R.id.tv_file_type)!!.text.toString())
        rows.getChildAt(0).performClick()
        // The only activity started is the connect screen.
        assertEquals(CTDeviceConnectActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)

        val tv = LoopbackKit.castFirstRow(activity, b.buttonListVideo)
        // The TV's service fetched the full clip URL, query included, and the local server
        // answered 200.
        assertEquals(clip, tv.service.lastFetchedUrl)
        assertEquals(200, tv.service.lastResponseCode)

        // The system recreates a shown sheet with the screen.
        LoopbackKit.openVideoSheet(activity, b.buttonListVideo)
        // recreate rebuilds the activity, and the sheet is found again under its class-name tag.
        controller.recreate()
        assertNotNull(controller.get().supportFragmentManager.findFragmentByTag(CTWebVideoBottomSheet::class.java.name))
    }

    @Test
    fun shortcutsFieldAndHistory() {
        val b = Robolectric.buildActivity(CTWebBrowserActivity::class.java).setup().get().binding
        val web = shadowOf(b.webView)
        web.performSuccessfulPageLoadClientCallbacks() // each load from here on finishes its page
        b.btnTed.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The shortcut loads its https address, copies it into the field and hides the home view.
        // With no history yet, back stays disabled.
        assertEquals("https://ted.com", web.lastLoadedUrl)
        assertEquals("https://ted.com", b.edtSearch.text.toString())
        assertEquals(View.GONE, b.homeView.visibility)
        assertFalse(b.buttonBack.isEnabled)

        web.setCanGoBack(true) // the shadow updates its history only after the page's callbacks
        b.btnImdb.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("https://m.imdb.com", b.edtSearch.text.toString())
        assertTrue(b.buttonBack.isEnabled)
        b.buttonBack.performClick()
        // Back and reload each reach the WebView exactly once.
        assertEquals(1, web.goBackInvocations)
        b.buttonReload.performClick()
        assertEquals(1, web.reloadInvocations)
    }
}
