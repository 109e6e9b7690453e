/*
 * Drives the browser-mirror screen against one real ForegroundService instance under Robolectric.
 * deliverToService takes the service Intents the app sent from the shadow application and hands
 * them to that instance, so the screen and the service talk as on a device. Each test therefore
 * calls it after any action that starts the service. The tests cover the MJPEG stream over HTTP
 * and its stop, refused or empty capture consent, and moving old binary preferences into the
 * DataStore.
 */
package com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast.presentation.mirror

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Looper
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import com.ezteam.streamconnection.mjpeg.settings.MjpegSettings
import com.ironz.binaryprefs.BinaryPreferencesBuilder
import com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast.resetAppStatics
import com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast.TestMedia
import com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast.R
import com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast.service.ForegroundService
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class BrowserMirrorTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * One service is created per test and destroyed in tearDown, and every delivered Intent goes
     * to this same instance.
     */
    private val service = Robolectric.buildService(ForegroundService::class.java).create()
    /**
     * Start ids rise from 1 across deliveries, as the system numbers them.
     */
    private var startId = 0

    @After
    fun tearDown() {
        service.destroy() // stops a running server and clears the service's address
        resetAppStatics()
    }

    /** Plays the system: hands every Intent the app sent to the service, in order. */
    private fun deliverToService() {
        while (true) {
            // nextStartedService removes each recorded Intent as it returns it, so the loop ends
            // on an empty queue and no Intent is delivered twice.
            val intent = shadowOf(app).nextStartedService ?: break
            service.withIntent(intent).startCommand(0, ++startId)
        }
        // The main-looper work the service posted then runs before the test looks at the screen.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun open() = Robolectric.buildActivity(CTBrowserMirrorScreenActivity::class.java).setup().get()

    @Test
    fun servesFramesAsMjpegAndStopEndsIt() {
        // Puts the address on loopback so the HTTP client below can reach the server the service
        // starts.
        TestMedia.wifiOnLoopback()
        val activity = open()
        // No MediaProjection under Robolectric: the server is started and fed a frame as the
        // capture would.
        assertTrue(service.get().startServer())
        service.get().publishFrame(Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888))
        deliverToService() // the screen's state request: the service reports its address
        // The address is a full URL, since it is opened directly below.
        val address = ForegroundService.address!!
        assertEquals(address, activity.binding.tvIp.text.toString())

        val connection = URL(address).openConnection() as HttpURLConnection
        connection.connectTimeout = 5000
        connection.readTimeout = 5000
        // multipart/x-mixed-replace is the MJPEG stream type, in which each part replaces the
        // previous frame.
        assertTrue(connection.contentType.startsWith("multipart/x-mixed-replace"))
        val input = connection.inputStream
        val head = StringBuilder()
        // Reads one byte at a time up to the blank line that ends the first part's headers.
        while (!head.endsWith("\r\n\r\n")) head.append(input.read().toChar())
        assertTrue(head.contains("Content-Type: image/jpeg"))
        // 0xFF 0xD8 is the JPEG start-of-image marker, so the published bitmap went out encoded as
        // JPEG.
        assertEquals(0xFF, input.read())
        assertEquals(0xD8, input.read())
        connection.disconnect()

        activity.receiverStatus(true) // what the service reports once capture runs
        assertEquals(app.getString(R.string.stop_mirroring), activity.binding.btnStart.text.toString())
        activity.binding.btnStart.performClick()
        deliverToService()
        assertEquals(app.getString(R.string.start_mirroring), activity.binding.btnStart.text.toString())
        // After the stop, the address is cleared, the label is emptied and the port refuses
        // connections.
        assertNull(ForegroundService.address)
        assertEquals("", activity.binding.tvIp.text.toString())
        assertTrue(runCatching { URL(address).openConnection().getInputStream() }.exceptionOrNull() is ConnectException)
    }

    @Test
    fun refusedOrUnusableConsentLeavesItStopped() {
        TestMedia.wifiOnLoopback()
        val activity = open()
        // The first tap asks for capture consent with REQUEST_RECORD; a RESULT_CANCELED answer
        // with no data must leave nothing running.
        activity.binding.btnStart.performClick()
        val ask = shadowOf(activity).nextStartedActivityForResult
        assertEquals(CTBrowserMirrorScreenActivity.REQUEST_RECORD, ask.requestCode)
        shadowOf(activity).receiveResult(ask.intent, Activity.RESULT_CANCELED, null)
        deliverToService()
        assertFalse(ForegroundService.isRunning())
        assertEquals(app.getString(R.string.start_mirroring), activity.binding.btnStart.text.toString())

        // Granted, but the result holds no projection.
        activity.binding.btnStart.performClick()
        // RESULT_OK with an empty Intent carries no projection data, so the screen shows the
        // invalid-projection toast and stays stopped.
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent())
        deliverToService()
        assertEquals(app.getString(R.string.error_invalid_media_projection), ShadowToast.getTextOfLatestToast())
        assertFalse(ForegroundService.isRunning())
        assertNull(ForegroundService.address)
        assertEquals(app.getString(R.string.start_mirroring), activity.binding.btnStart.text.toString())
    }

    @Test
    fun migrationMovesOldSettingsIntoTheDataStore() {
        val old = BinaryPreferencesBuilder(app).build()
        // The old store holds server_port as an Int and the other two keys as a Boolean and a
        // String.
        old.edit().putInt("server_port", 8090).putBoolean("flag", true).putString("name", "tv").commit()
        val koin = GlobalContext.get()
        runBlocking {
            // The port comes back through the MjpegSettings flow, and the other keys come back
            // through the raw DataStore under the same names and types.
            assertEquals(8090, koin.get<MjpegSettings>().serverPortFlow.first())
            val data = koin.get<DataStore<Preferences>>().data.first()
            assertEquals(true, data[booleanPreferencesKey("flag")])
            assertEquals("tv", data[stringPreferencesKey("name")])
        }
        // The keys that were moved are gone from the old store.
        assertTrue(old.all.isEmpty())
    }
}
