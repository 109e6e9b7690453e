/*
 * A menu screen with two mirroring routes. The system route opens a device settings screen for
 * wireless display or casting. The browser route calls CTBrowserMirrorScreenActivity.start and
 * also opens the premium screen.
 */
package com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast.presentation.mirror

import android.content.ActivityNotFoundException
import android.content.Intent
import android.provider.Settings
import android.view.LayoutInflater
import android.widget.Toast

import com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast.databinding.ActivityMirrorScreenBinding
import com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast.presentation.base.CTBaseActivity
import com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast.presentation.premium.CTPremiumActivity

class CTMirrorScreenActivity : CTBaseActivity<ActivityMirrorScreenBinding>() {

    override fun viewBinding(): ActivityMirrorScreenBinding = ActivityMirrorScreenBinding.inflate(LayoutInflater.from(this))

    override fun initListener(){
        binding.icBack.setOnClickListener {
            finish()

        }

        binding.btnMirrorScreen.setOnClickListener {
            openScreenMirror()
        }
        binding.btnMirrorBrowser.setOnClickListener {
            CTBrowserMirrorScreenActivity.start(this)
            // Runs straight after start returns, without waiting for the capture-consent result
            // that start may still be waiting on.
            startActivity(Intent(this, CTPremiumActivity::class.java))

        }
    }

    /**
     * Tries the wireless display settings first, then the Samsung picker, then cast settings, and
     * the first launch that works ends the chain. The first step catches only
     * ActivityNotFoundException, while the later ones catch any Exception. If all three fail, a
     * toast is shown instead.
     */
    private fun openScreenMirror() {
        try {
            startActivity(Intent("android.settings.WIFI_DISPLAY_SETTINGS"))
        } catch (e: ActivityNotFoundException) {
            try {
                startActivity(Intent("com.samsung.wfd.LAUNCH_WFD_PICKER_DLG"))
            } catch (e: Exception) {
                try {
                    startActivity(Intent(Settings.ACTION_CAST_SETTINGS))
                } catch (e: Exception) {
                    Toast.makeText(
                        this, "Device not supported",
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
        }
    }
    override fun initData() {

    }
    override fun initView() {
    }
}
