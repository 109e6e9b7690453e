/*
 * Provides the fixtures for the cast tests. MediaProvider answers MediaStore queries from
 * in-memory rows, and TestMedia registers it under the MediaStore authority, writes real files and
 * builds the image and media rows. TestMedia also points the Wi-Fi address at loopback and
 * connects a TV device through the view model taken from Koin. Tests drive the paused main looper
 * with idle or idleUntil, and call reset between tests to clear the cast server file, app statics
 * and banner flags.
 */
package com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.net.wifi.WifiManager
import android.os.Looper
import android.provider.MediaStore
import com.connectsdk.device.ConnectableDevice
import com.connectsdk.discovery.DiscoveryManager
import com.google.android.gms.ads.ez.banner.BannerAd
import com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast.presentation.main.CTMainViewModel
import com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast.server.ConnectServerCallback
import com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast.server.MyServer
import org.junit.Assert.assertTrue
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowWifiInfo
import java.io.File
import java.net.InetAddress
import java.time.Duration

/** MediaStore's provider ("media") for tests: rows per table, "column =?" selections, "column DESC" orders. */
class MediaProvider : ContentProvider() {
    /** Rows by table: "images", "video", "audio" (the second segment of the content Uri). */
    val rows = mutableMapOf<String, List<Map<String, Any>>>()

    /**
     * Only the first selection argument is compared, against the column named before '='. For
     * example, "bucket_id =?" with args ["7"] keeps rows whose bucket_id equals the String "7". A
     * selection without args throws on args!!.
     */
    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sortOrder: String?): Cursor {
        var list = rows[uri.pathSegments[1]].orEmpty()
        if (selection != null) list = list.filter { it[selection.substringBefore('=').trim()] == args!![0] }
        // Only descending order on a Long column works: a value that is not a Long, or a row
        // missing the column, makes the cast throw.
        if (sortOrder != null) list = list.sortedByDescending { it[sortOrder.substringBefore(' ')] as Long }
        // Columns come from the projection, else from the first row's keys, else DATA alone, so an
        // empty result still has one column; a row missing a column gets null there.
        val columns = projection ?: list.firstOrNull()?.keys?.toTypedArray() ?: arrayOf(MediaStore.MediaColumns.DATA)
        return MatrixCursor(columns).apply { list.forEach { row -> addRow(columns.map { row[it] }) } }
    }

    /**
     * Returning true reports the provider as loaded; the other operations change nothing and
     * answer null or 0.
     */
    override fun onCreate() = true
    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
}

/** Set-up shared by the cast tests: media files and rows, the Wi-Fi address, the stand-in TV. */
object TestMedia {
    val app get() = RuntimeEnvironment.getApplication()

    /**
     * Registers the provider under MediaStore.AUTHORITY so the app's resolver queries reach it;
     * tests fill rows on the returned instance.
     */
    fun provider(): MediaProvider = Robolectric.setupContentProvider(MediaProvider::class.java, MediaStore.AUTHORITY)

    /** A file of size bytes in the app's files folder; returns its path. */
    fun file(name: String, size: Int): String =
        File(app.filesDir, name).apply { writeBytes(ByteArray(size) { it.toByte() }) }.path

    /**
     * Both date columns get the same value, which the provider's DESC order reads as a Long;
     * bucket "7" gives the display name "Album 7".
     */
    fun image(path: String, bucket: String, added: Long) = mapOf<String, Any>(
        MediaStore.Images.Media.DATA to path, MediaStore.Images.Media.BUCKET_ID to bucket,
        MediaStore.Images.Media.BUCKET_DISPLAY_NAME to "Album $bucket",
        MediaStore.Images.Media.DATE_ADDED to added, MediaStore.Images.Media.DATE_MODIFIED to added
    )

    /** A video or audio row. */
    fun media(path: String, duration: Long, added: Long) = mapOf<String, Any>(
        MediaStore.MediaColumns.DATA to path, MediaStore.MediaColumns.DISPLAY_NAME to File(path).name,
        MediaStore.Audio.Media.ARTIST to "Artist", MediaStore.MediaColumns.DURATION to duration,
        MediaStore.MediaColumns.DATE_ADDED to added, MediaStore.MediaColumns.DATE_MODIFIED to added
    )

    /** The device's Wi-Fi address, as MyServer reads it, becomes 127.0.0.1. */
    fun wifiOnLoopback() {
        // Robolectric's WifiManager shadow hands this WifiInfo to any code asking for the
        // connection info, so the address it reads is 127.0.0.1.
        val info = ShadowWifiInfo.newInstance()
        shadowOf(info).setInetAddress(InetAddress.getByName("127.0.0.1"))
        shadowOf(app.getSystemService(WifiManager::class.java)).setConnectionInfo(info)
    }

    /**
     * Resolves CTMainViewModel from the global Koin container, so Koin must already be started
     * when this is called.
     */
    fun viewModel(): CTMainViewModel = GlobalContext.get().get()

    /** The stand-in TV handed to discovery and connected, with the Wi-Fi address on loopback. */
    fun connectedTv(): ConnectableDevice {
        wifiOnLoopback()
        // The device is added to discovery first and then handed to the view model's
        // deviceConnecting; idle runs the main-looper work that call posts.
        val tv = ConnectableDevice("127.0.0.1", "Living room", "TV")
        DiscoveryManager.getInstance().addDevice(tv)
        viewModel().deviceConnecting(tv)
        idle()
        return tv
    }

    /**
     * Advances the paused main looper by ms of simulated time and runs whatever falls due, 100 ms
     * by default.
     */
    fun idle(ms: Long = 100) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** Idles the main looper until condition holds (background threads answer), at most 10 s. */
    fun idleUntil(condition: () -> Boolean) {
        // Real time bounds the wait because the answers come from real threads. Each round sleeps
        // 20 ms and then runs 20 ms of looper time, so the loop makes at most about 500 rounds
        // before the final assert decides.
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            idle(20)
        }
        assertTrue(condition())
    }

    /** Resets the statics the tests touch: the cast server, the app's statics, the banners. */
    fun reset() {
        // MyServer is handed a null file with callbacks that ignore every answer.
        MyServer.setFileToCast(app, null, object : ConnectServerCallback {
            override fun onStartSuccess(ip: String) {}
            override fun onConnectSuccess(mess: String) {}
            override fun onError(error: String) {}
        })
        resetAppStatics()
        // Turns banner showing back on for each of the three media screens, by name.
        listOf("CTImagesActivity", "CTVideosActivity", "CTAudiosActivity").forEach { BannerAd.setAllowShowBanner(it, true) }
    }
}
