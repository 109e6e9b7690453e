package com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.connectsdk.device.ConnectableDevice
import com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast.presentation.cast.CTCastMediaActivity
import com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast.presentation.web.CTWebVideoBottomSheet
import com.sun.net.httpserver.HttpServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.InetAddress
import java.net.InetSocketAddress

/**
 * Shared by the web and YouTube tests: files served on loopback, the screens' video sheet and
 * the cast of its first video.
 */
object LoopbackKit {
    val loopback: InetAddress = InetAddress.getByName("127.0.0.1")

    /** Serves each path's (content type, bytes) on 127.0.0.1 at a free port, 404 for any other. */
    fun serve(routes: Map<String, Pair<String, ByteArray>>): HttpServer =
        HttpServer.create(InetSocketAddress(loopback, 0), 0).apply {
            createContext("/") { exchange ->
                val route = routes[exchange.requestURI.path]
                if (route == null) exchange.sendResponseHeaders(404, -1) else {
                    exchange.responseHeaders.add("Content-Type", route.first)
                    exchange.sendResponseHeaders(200, route.second.size.toLong())
                    exchange.responseBody.write(route.second)
                }
                exchange.close()
            }
            start()
        }

    fun base(server: HttpServer) = "http://127.0.0.1:${server.address.port}"




    /** Taps the screen's video-list button and gives the bottom sheet's rows. */
    fun openVideoSheet(activity: AppCompatActivity, listButton: View): RecyclerView {
        listButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = activity.supportFragmentManager.findFragmentByTag(CTWebVideoBottomSheet::class.java.name)!!
        return sheet.requireView().findViewById(R.id.rcv_item)!!
    }


    /**
     * Connects the stand-in TV, picks the sheet's first video and opens the cast screen that the
     * pick starts (with is_cast_web); gives the TV once it has fetched the video.
     */
    fun castFirstRow(activity: AppCompatActivity, listButton: View): ConnectableDevice {
        val tv = TestMedia.connectedTv()
        openVideoSheet(activity, listButton).getChildAt(0).performClick()
        val cast = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(CTCastMediaActivity::class.java.name, cast.component!!.className)
        assertTrue(cast.getBooleanExtra(CTCastMediaActivity.IS_CAST_WEB, false))
        Robolectric.buildActivity(CTCastMediaActivity::class.java, cast).setup()
        TestMedia.idleUntil { tv.service.lastFetchedUrl != null }
        return tv
    }
}
