package com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast

import android.os.Looper
import android.widget.ImageView
import com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast.presentation.dialog.DialogLoading
import com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast.presentation.setting.CTSettingActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** The loading and downloading dialogs (the exit dialog is tested from the main screen). */
@RunWith(RobolectricTestRunner::class)
class DialogTest {
    @After
    fun tearDown() = resetAppStatics()

    private val looper get() = shadowOf(Looper.getMainLooper())

    private fun screen() = Robolectric.buildActivity(CTSettingActivity::class.java).setup().get()

    @Test
    fun loadingDialogFromItsBuilderShowsAndReportsItsDismissal() {
        var dismissed = 0
        val dialog = DialogLoading.ExtendBuilder(screen()).apply { dismissDialogListener = { dismissed++ } }.build()
        dialog.show()
        assertTrue(dialog.isShowing)
        assertSame(dialog, ShadowDialog.getLatestDialog())
        assertNotNull(dialog.findViewById(R.id.circularProgressBar))
        dialog.cancel()
        looper.idle()
        assertFalse(dialog.isShowing)
        assertEquals(1, dismissed)
    }

    @Test
    fun downloadingDialogStepsItsFrames() {
        val dialog = screen().dialogDownloading
        dialog.show()
        looper.idle()
        fun shown(id: Int) = shadowOf(dialog.findViewById<ImageView>(id)!!.drawable).createdFromResId
        assertEquals(R.drawable.ic_loading_phone_connected, shown(R.id.ic_phone))
        looper.idleFor(Duration.ofMillis(800))
        assertEquals(R.drawable.ic_loading_tv_selected, shown(R.id.ic_tv))
        assertEquals(R.drawable.ic_loading_dot_selected, shown(R.id.dot_1))
        looper.idleFor(Duration.ofMillis(800))
        assertEquals(R.drawable.ic_loading_wifi_selected, shown(R.id.ic_wifi))
        assertEquals(R.drawable.ic_loading_tv, shown(R.id.ic_tv))
        dialog.dismiss()
        // Dismissed, the frames stand still; shown again, they step from the first.
        looper.idleFor(Duration.ofMillis(1600))
        assertEquals(R.drawable.ic_loading_phone, shown(R.id.ic_phone))
        dialog.show()
        looper.idle()
        assertEquals(R.drawable.ic_loading_phone_connected, shown(R.id.ic_phone))
        dialog.dismiss()
    }
}
