/*
 * Runs the splash screen: it logs analytics events, loads and shows an open ad, and then sends the
 * user on to CTMainActivity. Control moves through callbacks in a chain: the load callback leads
 * to the open-ad show callback, which leads to startAct. For non-premium users, startAct goes on
 * to the intro screen and then an interstitial ad's show callback. Premium users skip the intro
 * and go straight to CTMainActivity. When the launching intent carries an EXTRA_STREAM Uri with a
 * path, that same intent is redirected to CTMainActivity so its extras are passed on. Otherwise a
 * fresh intent opens CTMainActivity after 100 ms.
 */
package com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast.presentation.splash

import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import com.example.intromodule.MyIntroActivity
import com.google.android.gms.ads.ez.EzAdControl
import com.google.android.gms.ads.ez.IAPUtils
import com.google.android.gms.ads.ez.LogUtils
import com.google.android.gms.ads.ez.analytics.FirebaseAnalTool
import com.google.android.gms.ads.ez.listenner.LoadAdCallback
import com.google.android.gms.ads.ez.listenner.ShowAdCallback
import com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast.common.CTPreferencesUtils
import com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast.databinding.ActivitySplashBinding
import com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast.presentation.base.CTBaseActivity
import com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast.presentation.main.CTMainActivity

class CTSplashActivity : CTBaseActivity<ActivitySplashBinding>() {
    override fun viewBinding(): ActivitySplashBinding {
        return ActivitySplashBinding.inflate(LayoutInflater.from(this))
    }

    override fun initView() {
        // The whole splash flow starts here, because initData and initListener are empty.
        openMain()
    }

    private fun openMain() {
        FirebaseAnalTool.getInstance(this).trackEvent("Splash__Open")

        FirebaseAnalTool.getInstance(this).trackEvent("Splash__Load_Open_Ad")
        // The load callback is set on the shared EzAdControl instance. Both onError and onLoaded
        // lead to startAct, so the splash only moves on once one of them fires.
        EzAdControl.getInstance(this).setLoadAdCallback(object : LoadAdCallback() {
            override fun onError() {
                FirebaseAnalTool.getInstance(this@CTSplashActivity)
                    .trackEvent("Splash__Load_Open_Ad_Error")

                LogUtils.logString(CTSplashActivity::class.java, "onError")
                startAct()
            }

            override fun onLoaded() {
                LogUtils.logString(CTSplashActivity::class.java, "onLoaded")

                FirebaseAnalTool.getInstance(this@CTSplashActivity)
                    .trackEvent("Splash__Load_Open_Ad_Loaded")

                // The show callback is registered just before showOpenAds. onDisplay only logs an
                // event; navigation waits for onDisplayFaild or onClosed.
                EzAdControl.getInstance(this@CTSplashActivity).setShowAdCallback(
                    object : ShowAdCallback() {
                        override fun onDisplay() {
                            FirebaseAnalTool.getInstance(this@CTSplashActivity)
                                .trackEvent("Splash__Open_Ad_Display")
                        }

                        override fun onDisplayFaild() {
                            // The premium check only chooses which failure event and log line are
                            // written. Both branches still go on to startAct.
                            if (IAPUtils.getInstance().isPremium) {
                                FirebaseAnalTool.getInstance(this@CTSplashActivity)
                                    .trackEvent("Splash__Open_Ad_Display_Fail_Purchased")
                                LogUtils.logString(CTSplashActivity::class.java, "onDisplayFaild_Premium")
                            } else {
                                FirebaseAnalTool.getInstance(this@CTSplashActivity)
                                    .trackEvent("Splash__Open_Ad_Display_Fail")
                            }


                            startAct()
                        }

                        override fun onClosed() {
                            FirebaseAnalTool.getInstance(this@CTSplashActivity)
                                .trackEvent("Splash__Open_Ad_Close")

                            startAct()
                        }
                    }).showOpenAds()
            }
        })

    }


    override fun initData() {

    }

    override fun initListener() {

    }

    fun startAct() {
        // This only logs the first_intro preference (default true). Its value does not affect
        // which route is taken below.
        Log.e("TAG", "startAct: ${CTPreferencesUtils.getBoolean("first_intro", true)}")
        // Only non-premium users see the intro and the interstitial after it. Premium users go to
        // the else branch with no ad.
        if (!IAPUtils.getInstance().isPremium) {
            FirebaseAnalTool.getInstance(this).trackEvent("Splash__Show_Intro")

            // The lambda receives the intro activity, which is used as the context for analytics
            // and the interstitial. Navigation still uses the splash activity and the splash's own
            // intent.
            MyIntroActivity.startIntroActivity(this) { activity ->

                FirebaseAnalTool.getInstance(activity).trackEvent("Splash__Intro_Success")

                EzAdControl.getInstance(activity).setShowAdCallback(object : ShowAdCallback() {
                    override fun onDisplay() {
                        FirebaseAnalTool.getInstance(activity)
                            .trackEvent("Splash__Inter_After_Intro_Display")
                    }

                    override fun onDisplayFaild() {
                        FirebaseAnalTool.getInstance(activity)
                            .trackEvent("Splash__Inter_After_Intro_Display_Fail")

                        // If the splash was opened with an EXTRA_STREAM Uri that has a non-null
                        // path, the original intent is retargeted with setClass. This keeps the
                        // shared content for CTMainActivity, which is started at once.
                        if (intent.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)?.path != null) {
                            intent.setClass(this@CTSplashActivity, CTMainActivity::class.java)

                            this@CTSplashActivity.startActivity(intent)
                            finish()
                        } else {
                            // Without a stream path, a new plain intent opens CTMainActivity after
                            // a 100 ms delay posted on a Handler, and the splash is then finished.
                            Handler().postDelayed({
                                val intent = Intent(this@CTSplashActivity, CTMainActivity::class.java)
                                this@CTSplashActivity.startActivity(intent)
                                finish()
                            }, 100)
                        }
                    }

                    override fun onClosed() {
                        FirebaseAnalTool.getInstance(activity)
                            .trackEvent("Splash__Inter_After_Intro_Close")

                        // Closing the interstitial uses the same stream-or-delay routing as a
                        // failed display.
                        if (intent.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)?.path != null) {
                            intent.setClass(this@CTSplashActivity, CTMainActivity::class.java)

                            this@CTSplashActivity.startActivity(intent)
                            finish()
                        } else {
                            Handler().postDelayed({
                                val intent = Intent(this@CTSplashActivity, CTMainActivity::class.java)
                                this@CTSplashActivity.startActivity(intent)
                                finish()
                            }, 100)
                        }
                    }
                }).showAds()
            }
        } else {
            // For premium users, the same stream check decides between forwarding the original
            // intent and a delayed plain launch, with no ad shown.
            if (intent.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)?.path != null) {
                intent.setClass(this, CTMainActivity::class.java)

                startActivity(intent)
                finish()
            } else {
                Handler().postDelayed({
                    val intent = Intent(this, CTMainActivity::class.java)
                    startActivity(intent)
                    finish()
                }, 100)
            }
        }
    }

}
