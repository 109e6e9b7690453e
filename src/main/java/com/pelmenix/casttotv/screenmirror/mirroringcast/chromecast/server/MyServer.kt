package com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast.server

import android.content.Context
import android.net.wifi.WifiManager
import com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast.R
import java.io.IOException
import java.net.URLConnection

/**
 * Serves the file of the current cast to the TV, one file at a time, through LocalServer.
 */
object MyServer {
    private const val PORT = 8080
    private var server: LocalServer? = null

    /**
     * Stops the previous cast's server and serves path. A path that is already an http(s) URL is
     * sent to the TV as it is, so onStartSuccess gets "" and ip + path stays that URL.
     */
    fun setFileToCast(context: Context, path: String?, callback: ConnectServerCallback) {
        server?.stop()
        server = null
        if (path == null) {
            callback.onError(context.getString(R.string.error_title))
            return
        }
        if (path.startsWith("http://") || path.startsWith("https://")) {
            callback.onStartSuccess("")
            return
        }
        val address = wifiAddress(context)
        if (address == null) {
            callback.onError(context.getString(R.string.error_ip_address_not_found))
            return
        }
        // "image/jpeg" gives image; a type that is neither image nor audio is served as video.
        val style = URLConnection.guessContentTypeFromName(path)?.substringBefore('/')
            ?.takeIf { it == "image" || it == "audio" } ?: "video"
        val localServer = LocalServer(path, style)
        try {
            localServer.start()
        } catch (e: IOException) {
            callback.onError(context.getString(R.string.error_port_in_use))
            return
        }
        server = localServer
        callback.onStartSuccess("http://$address:$PORT")
    }

    /**
     * The device's Wi-Fi IPv4 address as text, or null when it has none. WifiInfo gives it as an
     * int with the first byte lowest.
     */
    fun wifiAddress(context: Context): String? {
        val wifiManager = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        @Suppress("DEPRECATION")
        val ip = wifiManager.connectionInfo?.ipAddress ?: 0
        if (ip == 0) return null
        return "${ip and 0xff}.${ip shr 8 and 0xff}.${ip shr 16 and 0xff}.${ip ushr 24 and 0xff}"
    }
}
