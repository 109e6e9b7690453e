/*
 * Application entry point that sets up process-wide services once, in onCreate. It forces light
 * mode, starts XLog with a fixed tag, initialises CTPreferencesUtils, starts Koin, prepares
 * Connect SDK device discovery and picks a default UI language. The steps run in a fixed order
 * because setupLanguage reads and writes preferences, which needs CTPreferencesUtils.init to have
 * run first.
 */
package com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast

import android.app.Application
import android.content.Context
import android.text.TextUtils

import androidx.appcompat.app.AppCompatDelegate

import com.connectsdk.discovery.DiscoveryManager
import com.connectsdk.service.DIALService
import com.elvishew.xlog.LogConfiguration
import com.elvishew.xlog.XLog
import com.elvishew.xlog.printer.AndroidPrinter
import com.google.android.gms.ads.ez.EzApplication
import com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast.common.CTLanguage
import com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast.common.CTPreferencesUtils
import com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast.injection.baseKoinModule

import org.koin.android.ext.koin.androidLogger
import org.koin.core.context.startKoin
import org.koin.dsl.binds
import org.koin.dsl.module

class CastApplication : EzApplication() {


    override fun onCreate() {
        super.onCreate()
        val configuration = LogConfiguration.Builder()
            .tag("SSApp")
            .build()


        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        XLog.init(configuration, AndroidPrinter())


        CTPreferencesUtils.init(this)
        setupKoin()
        setupDiscovery()
        setupLanguage()
    }

    private fun setupLanguage(){
        // Runs only while no language is stored, so a choice saved later is never overwritten on
        // restart. For example, a device language "ru" is stored as "ru", while "de", which is
        // absent from CTLanguage.listLanguage, falls back to "en".
        if (TextUtils.isEmpty(CTPreferencesUtils.getString("language_config"))){
            val currentLang = resources.configuration.locale.language
            val hasLang = CTLanguage.listLanguage.count { it.code == currentLang } > 0
            if (hasLang){
                CTPreferencesUtils.putString("language_config", currentLang)
            } else {
                CTPreferencesUtils.putString("language_config", "en")
            }
        }
    }

    private fun setupKoin() {
        startKoin {
            androidLogger()
            modules(
                module {
                    // Registers this Application instance as one singleton that can be resolved as
                    // either Context or Application, so definitions in baseKoinModule can ask for
                    // either type.
                    single { this@CastApplication } binds (arrayOf(Context::class, Application::class))
                }
            )
            modules(baseKoinModule)
        }
    }


    private fun setupDiscovery(){
        DIALService.registerApp("Levak")
        DiscoveryManager.init(applicationContext)
        DiscoveryManager.getInstance().registerDefaultDeviceTypes()
        DiscoveryManager.getInstance().pairingLevel = DiscoveryManager.PairingLevel.ON
    }
}
