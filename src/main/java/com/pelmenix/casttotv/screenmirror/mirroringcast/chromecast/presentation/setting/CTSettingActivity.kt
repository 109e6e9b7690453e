/*
 * Shows the settings screen. The premium row is hidden for premium users. The other rows open the
 * language screen after the base class's ad call, share a plain-text link to the app's store page,
 * or open CTPremiumActivity. Premium status is read only in initView, and nothing else here
 * updates the row's visibility.
 */
package com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast.presentation.setting

import android.content.Intent
import android.view.LayoutInflater
import androidx.core.view.isVisible
import com.google.android.gms.ads.ez.IAPUtils
import com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast.databinding.ActivitySettingBinding
import com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast.presentation.base.CTBaseActivity
import com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast.presentation.language.CTLanguageActivity
import com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast.presentation.premium.CTPremiumActivity

class CTSettingActivity: CTBaseActivity<ActivitySettingBinding>() {
    override fun initData() {
    }

    override fun initView() {
        // Hidden when isPremium is true, shown otherwise.
        binding.clPremium.isVisible = !IAPUtils.getInstance().isPremium
    }

    override fun initListener() {
        binding.icBack.setOnClickListener {
            finish()
        }

        binding.clLanguage.setOnClickListener {
            // The language screen starts only inside the lambda passed to showAdsCallback, not
            // directly from the click.
            this.showAdsCallback {
                startActivity(Intent(this, CTLanguageActivity::class.java))
            }
        }

        binding.clShare.setOnClickListener {
            shareApp()
        }

        binding.clPremium.setOnClickListener {
            // Opened directly, with no ad, unlike the language row.
            startActivity(Intent(this, CTPremiumActivity::class.java))
        }
    }

    /**
     * Sends an implicit ACTION_SEND intent. The link is built from this app's packageName, so it
     * follows the installed package id. No chooser is wrapped around the intent, so the system
     * resolves the handler.
     */
    private fun shareApp() {
        val sendIntent = Intent()
        sendIntent.action = Intent.ACTION_SEND
        sendIntent.putExtra(
            Intent.EXTRA_TEXT,
            "Check out the App at: https://play.google.com/store/apps/details?id=$packageName"
        )
        sendIntent.type = "text/plain"
        startActivity(sendIntent)
    }

    override fun viewBinding(): ActivitySettingBinding {
        return ActivitySettingBinding.inflate(LayoutInflater.from(this))
    }
}
