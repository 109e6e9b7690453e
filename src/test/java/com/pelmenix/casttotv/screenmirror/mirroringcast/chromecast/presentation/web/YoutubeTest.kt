/*
 * Checks the YouTube screen end to end against a local HTTP server. The routes hold a watch page
 * whose embedded player JSON names three streams, plus bodies for two of them. The screen loads
 * the page, a reported resource load leads to extraction, and the test waits for the list button.
 * It then checks the rows, the connect screen opened before any TV exists, and the cast of the
 * first row.
 */
package com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast.presentation.web

import android.widget.TextView
import com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast.LoopbackKit
import com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast.resetAppStatics
import com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast.TestMedia
import com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast.R
import com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast.presentation.connect.CTDeviceConnectActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.ConcurrentHashMap

@RunWith(RobolectricTestRunner::class)
class YoutubeTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * A concurrent map, because the server thread reads the routes while the test fills them after
     * the server has started.
     */
    private val routes = ConcurrentHashMap<String, Pair<String, ByteArray>>()
    private val server = LoopbackKit.serve(routes)
    private val base = LoopbackKit.base(server)

    @After
    fun tearDown() {
        server.stop(0)
        resetAppStatics()
    }

    /**
     * Builds one player-JSON format entry. For example, format(18, 360, "video/mp4", true) gives
     * itag 18, url base/v/18.mp4 and an audioQuality, which marks the stream as carrying audio.
     */
    private fun format(itag: Int, height: Int, mime: String, audio: Boolean) =
        """{"itag":$itag,"url":"$base/v/$itag.mp4","mimeType":"$mime","height":$height,"bitrate":800000""" +
            (if (audio) ""","audioQuality":"AUDIO_QUALITY_LOW"}""" else "}")

    @Test
    fun offersTheMp4StreamsTallestFirstAndCastsThePick() {
        // A watch page whose player JSON lists a 360p and a 720p muxed mp4 and a 1080p mp4 without
        // audio (left out).
        val player = """{"videoDetails":{"title":"Clip"},"streamingData":{"formats":[""" +
            format(18, 360, "video/mp4", true) + "," + format(22, 720, "video/mp4", true) +
            "],\"adaptiveFormats\":[" + format(137, 1080, "video/mp4", false) + "]}}"
        routes["/www.youtube.com/watch"] = "text/html" to "<script>var ytInitialPlayerResponse = $player;</script>".toByteArray()
        // Only the two muxed streams get bodies; 137 has none.
        listOf(18, 22).forEach { routes["/v/$it.mp4"] = "video/mp4" to ByteArray(4096) }

        val activity = Robolectric.buildActivity(CTYoutubeActivity::class.java).setup().get()
        val b = activity.binding
        b.webView.loadUrl("$base/www.youtube.com/watch?v=x")
        // The shadow WebView fetches nothing, so a resource load on the page is reported to the
        // client by hand; s.js is never served.
        shadowOf(b.webView).webViewClient.onLoadResource(b.webView, "$base/s.js")
        // Extraction runs on its own thread and answers through the main looper, so the test polls
        // instead of idling once.
        TestMedia.idleUntil { b.buttonListVideo.isEnabled }

        val rows = LoopbackKit.openVideoSheet(activity, b.buttonListVideo)
        // Two rows, one for each muxed stream.
        assertEquals(2, rows.childCount)
        for (i in 0..1) {
            assertEquals("Clip", rows.getChildAt(i).findViewById<TextView>(R.id.tv_file_name)!!.text.toString())
            assertEquals("mp4", rows.getChildAt(i).findViewById<TextView>(R.id.tv_file_type)!!.text.toString())
        }

        // No TV yet: one connect screen opens.
        rows.getChildAt(0).performClick()
        assertEquals(CTDeviceConnectActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertNull(shadowOf(app).nextStartedActivity)

        val tv = LoopbackKit.castFirstRow(activity, b.buttonListVideo)
        assertEquals("$base/v/22.mp4", tv.service.lastFetchedUrl) // the 720p stream, first row
        // The title from videoDetails becomes the playing media's name in the shared view model.
        assertEquals("Clip", TestMedia.viewModel().mediaPlaying.value!!.mediaName)
        assertEquals(200, tv.service.lastResponseCode)
    }
}
