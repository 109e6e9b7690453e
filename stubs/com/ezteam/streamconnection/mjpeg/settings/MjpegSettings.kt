// Stand-in for the stream library's com.ezteam.streamconnection.mjpeg.settings.MjpegSettings: the
// MJPEG stream settings that the mirror service (service.ForegroundService) reads.
package com.ezteam.streamconnection.mjpeg.settings

import androidx.datastore.preferences.core.intPreferencesKey
import kotlinx.coroutines.flow.Flow

interface MjpegSettings {

    object Key {
        val SERVER_PORT = intPreferencesKey("server_port")
        val JPEG_QUALITY = intPreferencesKey("jpeg_quality")
    }

    object Default {
        // Not 8080: the file server (server.LocalServer) holds that port.
        const val SERVER_PORT = 8081
        const val JPEG_QUALITY = 80
    }

    /** The HTTP port the stream is served on. */
    val serverPortFlow: Flow<Int>

    /** JPEG quality of each frame, 0..100. */
    val jpegQualityFlow: Flow<Int>
}
