/*
 * Lets the user pick an app language from a fixed list and applies it. The adapter starts with the
 * saved code marked. Done applies the adapter's current code through updateResources, opens the
 * main screen and closes the task's other activities. Back only closes this screen.
 */
package com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast.presentation.language

import android.content.Intent
import android.content.res.Configuration
import android.view.LayoutInflater
import com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast.common.CTLanguage
import com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast.common.CTPreferencesUtils
import com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast.databinding.ActivityLanguageBinding
import com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast.presentation.base.CTBaseActivity
import com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast.presentation.main.CTMainActivity
import java.util.Locale

class CTLanguageActivity : CTBaseActivity<ActivityLanguageBinding>() {
    private lateinit var adapter: CTLanguageAdapter
    override fun initView() {
        adapter = CTLanguageAdapter(this, CTLanguage.listLanguage.toMutableList())
        // With nothing saved, the empty string matches no row's code, so no row shows checked
        // until one is tapped.
        adapter.setLanguageSelected(CTPreferencesUtils.getString("language_config") ?: "")
        binding.rcvData.adapter = adapter
    }

    override fun initData() {
    }

    override fun initListener() {
        binding.ivDone.setOnClickListener {
            // Reads the code last tapped, or the one set at start; updateResources saves it, so
            // the next visit starts with it marked.
            updateResources(adapter.getLanguageSelected())
            activityLauncher.launch(
                Intent(this@CTLanguageActivity, CTMainActivity::class.java)
            )
            // The main screen is launched first; then this activity and those below it in the task
            // with the same affinity are finished.
            finishAffinity()
        }

        binding.icBack.setOnClickListener {
            finish()
            // On the first run, going back still leads to the main screen after the ad
            if (CTPreferencesUtils.getBoolean("first_intro", true)) showAdsCallback {
                startActivity(
                    Intent(
                        this@CTLanguageActivity,
                        CTMainActivity::class.java
                    )
                )
            }
        }
    }

    override fun viewBinding(): ActivityLanguageBinding {
        return ActivityLanguageBinding.inflate(LayoutInflater.from(this))
    }

    private fun updateResources(language: String?) {
        // A null or empty language (none saved and no row tapped) leaves the locale and the saved
        // preference unchanged.
        if (!language.isNullOrEmpty()) {
            val locale = Locale(language)
            Locale.setDefault(locale)
            // Changes a copy of the current configuration and passes it to updateConfiguration
            // with the new locale set.
            val configuration = Configuration(resources.configuration)
            configuration.locale = locale
            resources.updateConfiguration(configuration, resources.displayMetrics)
            CTPreferencesUtils.putString("language_config", language)
        }
    }
}
