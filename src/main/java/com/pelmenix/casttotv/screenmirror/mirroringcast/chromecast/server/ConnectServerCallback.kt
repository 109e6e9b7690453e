package com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast.server

/**
 * What MyServer.setFileToCast reports to a cast screen.
 */
interface ConnectServerCallback {
    /** The file is served: ip + path is a URL the TV can fetch (ip is "" for a path that is a URL). */
    fun onStartSuccess(ip: String)

    fun onConnectSuccess(mess: String)

    /** Nothing is served; error is the message to show. */
    fun onError(error: String)
}
