package com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast

import android.content.Context
import android.net.wifi.WifiManager
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.connectsdk.device.ConnectableDevice
import com.connectsdk.discovery.DiscoveryManager
import com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast.presentation.main.CTMainViewModel
import com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast.presentation.web.CTWebVideoBottomSheet
import com.sun.net.httpserver.HttpServer
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowWifiInfo
import java.net.InetAddress
import java.net.InetSocketAddress

/**
 * Shared by the web, YouTube and browser-mirror tests: files served on loopback, the Wi-Fi address
 * set to 127.0.0.1, the stand-in TV connected as the connect screen does, bounded waits.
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

    fun wifiOnLoopback() {
        val info = ShadowWifiInfo.newInstance()
        shadowOf(info).setInetAddress(loopback)
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.getSystemService(Context.WIFI_SERVICE) as WifiManager).setConnectionInfo(info)
    }

    /** A stand-in TV handed to discovery and connected through the shared view model. */
    fun connectedTv(): ConnectableDevice {
        val tv = ConnectableDevice("127.0.0.1", "Living room", "TV")
        DiscoveryManager.getInstance().addDevice(tv)
        GlobalContext.get().get<CTMainViewModel>().deviceConnecting(tv)
        shadowOf(Looper.getMainLooper()).idle()
        return tv
    }

    /** Runs the main looper until condition holds, failing after 10 s. */
    fun idleUntil(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /** Taps the screen's video-list button and gives the bottom sheet's rows. */
    fun openVideoSheet(activity: AppCompatActivity, listButton: View): RecyclerView {
        listButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = activity.supportFragmentManager.findFragmentByTag(CTWebVideoBottomSheet::class.java.name)!!
        return sheet.requireView().findViewById(R.id.rcv_item)!!
    }

    /** Koin is started by every test's application: stop it so the next one can start. */
    fun reset() {
        stopKoin()
    }
}
