/*
 * Opens the connect screen from the main screen's cast button, with one TV added to
 * DiscoveryManager. It taps the TV's row once to connect and again to disconnect, checking the
 * device, the view model's deviceConnection and the disconnect button each time. Last it walks the
 * browser-mirror path through the capture-consent result. tearDown clears the static consent on
 * CTBrowserMirrorScreenActivity and the TestMedia state.
 */
package com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast

import android.app.Activity
import android.content.Intent
import android.view.View
import com.connectsdk.device.ConnectableDevice
import com.connectsdk.discovery.DiscoveryManager
import com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast.TestMedia.idle
import com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast.presentation.connect.CTDeviceConnectActivity
import com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast.presentation.main.CTMainActivity
import com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast.presentation.mirror.CTBrowserMirrorScreenActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The connect screen, reached from the main screen's cast button, with the stand-in TV found. */
@RunWith(RobolectricTestRunner::class)
class DeviceConnectTest {
    @After
    fun tearDown() {
        // intentCapture is static and would otherwise carry this test's consent Intent into later
        // tests.
        CTBrowserMirrorScreenActivity.intentCapture = null
        TestMedia.reset()
    }

    @Test
    fun connectScreenConnectsAndDisconnectsTheTv() {
        val main = Robolectric.buildActivity(CTMainActivity::class.java).setup().get()
        val tv = ConnectableDevice("127.0.0.1", "Living room", "TV")
        // Adding the device directly fills the list without running network discovery.
        DiscoveryManager.getInstance().addDevice(tv)
        main.binding.btnCast.performClick()
        val screen = Robolectric.buildActivity(CTDeviceConnectActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        idle()
        val list = screen.binding.rcvDevices
        // One item and a hidden empty view mean the screen lists exactly the TV that was added.
        assertEquals(1, list.adapter!!.itemCount)
        assertEquals(View.GONE, screen.binding.emptyView.visibility)
        // A lambda, so each check finds the button in the current row after rebinding.
        val disconnect = { list.getChildAt(0).findViewById<View>(R.id.btn_disconnect)!! }
        assertEquals(View.GONE, disconnect().visibility)

        // A tap on a disconnected row connects it, and the same tap on a connected row disconnects
        // it.
        list.getChildAt(0).performClick()
        idle()
        assertTrue(tv.isConnected)
        assertEquals(true, screen.viewModel.deviceConnection.value)
        assertEquals(View.VISIBLE, disconnect().visibility)

        list.getChildAt(0).performClick()
        idle()
        assertFalse(tv.isConnected)
        assertEquals(false, screen.viewModel.deviceConnection.value)
        assertEquals(View.GONE, disconnect().visibility)

        // "Cast to browser": capture consent first (API 34+), then the browser mirror screen.
        screen.binding.btnCastBrowser.performClick()
        val consent = shadowOf(screen).nextStartedActivity
        // Answering the consent screen with RESULT_OK and an empty Intent is enough for the screen
        // to start the mirror activity next.
        shadowOf(screen).receiveResult(consent, Activity.RESULT_OK, Intent())
        assertEquals(CTBrowserMirrorScreenActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
    }
}
