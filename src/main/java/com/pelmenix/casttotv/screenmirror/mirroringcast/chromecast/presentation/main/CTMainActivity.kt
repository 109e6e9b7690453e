/*
 * The main screen sends the user on to casting, mirroring, media, web, YouTube, settings and
 * premium screens, and keeps device discovery running so that found devices reach the view model.
 * initView adds this activity as a DiscoveryManager listener and starts discovery, and onDestroy
 * removes the listener again. In between, the onDevice callbacks pass each non-null device to
 * viewModel. A native ad is requested at start and held in nativeAds, which the exit dialog
 * receives on back press. The image, video and audio buttons first ask for a read permission that
 * depends on the SDK level, and only a granted result goes on through showAdsCallback to the
 * target screen.
 */
package com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast.presentation.main

import android.Manifest
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout

import com.connectsdk.device.ConnectableDevice
import com.connectsdk.discovery.DiscoveryManager
import com.connectsdk.discovery.DiscoveryManagerListener
import com.connectsdk.service.command.ServiceCommandError
import com.google.android.gms.ads.ez.IAPUtils
import com.google.android.gms.ads.ez.analytics.FirebaseAnalTool
import com.google.android.gms.ads.ez.listenner.NativeAdListener
import com.google.android.gms.ads.ez.nativead.AdmobNativeAdView
import com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast.common.CTPreferencesUtils
import com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast.databinding.ActivityMainBinding
import com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast.presentation.base.CTBaseActivity
import com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast.presentation.connect.CTDeviceConnectActivity
import com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast.presentation.dialog.DialogExitApp
import com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast.presentation.premium.CTPremiumActivity
import com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast.presentation.mirror.CTMirrorScreenActivity
import com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast.presentation.web.CTWebBrowserActivity
import com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast.presentation.web.CTYoutubeActivity
import com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast.presentation.setting.CTSettingActivity
import com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast.presentation.audios.CTAudiosActivity
import com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast.presentation.images.bucket.CTImageBucketActivity
import com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast.presentation.videos.CTVideosActivity

class CTMainActivity : CTBaseActivity<ActivityMainBinding>(), DiscoveryManagerListener {
    /**
     * Only the ad listener's onLoaded sets this. It stays null until then, and stays as it was
     * after onError. The exit dialog gets whatever value it holds at the moment of the back press,
     * which may be null.
     */
    private var nativeAds: RelativeLayout? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun initData() {

    }

    override fun initView() {
        // Writes false under "first_intro" each time this screen builds its view.
        CTPreferencesUtils.putBoolean("first_intro", false)
        // The listener is added before start, so that callbacks caused by the discovery that start
        // begins reach this activity.
        DiscoveryManager.getInstance().addListener(this)
        DiscoveryManager.getInstance().start()
        // Premium users don't see the VIP entry. This class checks premium status only here, so a
        // change made later is not shown until initView runs again.
        binding.ivVip.visibility = if (IAPUtils.getInstance().isPremium()) View.GONE else View.VISIBLE
        loadAds()
    }

    private fun loadAds() {
        // onClickAd and onError do nothing, so a failed load leaves nativeAds unchanged.
        AdmobNativeAdView.getNativeAd(this, com.google.android.gms.ads.ez.R.layout.native_admob_main, object : NativeAdListener {
            override fun onLoaded(nativeAd: RelativeLayout) {
                nativeAds = nativeAd
            }

            override fun onClickAd() {
            }

            override fun onError() {

            }
        })
    }

    override fun initListener() {
        // Keeps a reference to the activity, because inside binding.apply the receiver is the
        // binding, not the activity.
        val activity = this@CTMainActivity
        binding.apply {
            // Cast, Mirror and Setting wait for showAdsCallback before they launch. Premium,
            // YouTube and Web skip it.
            btnCast.setOnClickListener {
                FirebaseAnalTool.getInstance(activity).trackEvent("Main_Click__Cast")
                showAdsCallback {
                    activity.launchActivity<CTDeviceConnectActivity>()
                }
            }
            btnMirror.setOnClickListener {
                FirebaseAnalTool.getInstance(activity).trackEvent("Main_Click__Mirror")
                showAdsCallback {
                    activity.launchActivity<CTMirrorScreenActivity>()
                }
            }
            ivVip.setOnClickListener {
                FirebaseAnalTool.getInstance(activity).trackEvent("Main_Click__Premium")
                activity.launchActivity<CTPremiumActivity>()
            }
            btnImage.setOnClickListener {
                FirebaseAnalTool.getInstance(activity).trackEvent("Main_Click__Image")
                openImageBucketsScreen()
            }
            btnVideo.setOnClickListener {
                FirebaseAnalTool.getInstance(activity).trackEvent("Main_Click__Video")
                openVideosScreen()
            }
            btnAudio.setOnClickListener {
                FirebaseAnalTool.getInstance(activity).trackEvent("Main_Click__Audio")
                openAudioScreen()
            }
            // The premium check decides whether the premium screen is launched with YouTube inside
            // its lambda, or YouTube is launched alone.
            btnYoutube.setOnClickListener {
                FirebaseAnalTool.getInstance(activity).trackEvent("Main_Click__Youtube")
                if (!(IAPUtils.getInstance().isPremium())) {
                    // The target screen is opened too, with the premium screen on top of it
                    activity.launchActivity<CTPremiumActivity> {
                        activity.launchActivity<CTYoutubeActivity>()
                    }
                } else {
                    activity.launchActivity<CTYoutubeActivity>()
                }
            }
            // Uses the same premium branching as YouTube, here for the web browser screen.
            btnWeb.setOnClickListener {
                FirebaseAnalTool.getInstance(activity).trackEvent("Main_Click__Web")
                if (!(IAPUtils.getInstance().isPremium())) {
                    // The target screen is opened too, with the premium screen on top of it
                    activity.launchActivity<CTPremiumActivity> {
                        activity.launchActivity<CTWebBrowserActivity>()
                    }
                } else {
                    activity.launchActivity<CTWebBrowserActivity>()
                }
            }
            btnSetting.setOnClickListener {
                FirebaseAnalTool.getInstance(activity).trackEvent("Main_Click__Setting")
                showAdsCallback {
                    activity.launchActivity<CTSettingActivity>()
                }
            }
        }
    }

    /**
     * The callback's argument is the grant result. On denial nothing happens and no ad is shown.
     * From Android 13 (TIRAMISU) on, READ_MEDIA_IMAGES is requested; on older versions
     * WRITE_EXTERNAL_STORAGE is requested.
     */
    private fun openImageBucketsScreen() {
        requestPermission(
            {
                if (it) {
                    showAdsCallback {
                        launchActivity<CTImageBucketActivity>()
                    }
                }
            },
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                Manifest.permission.READ_MEDIA_IMAGES else Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
    }

    /**
     * Follows the image flow, with READ_MEDIA_AUDIO from Android 13 on.
     */
    private fun openAudioScreen() {
        requestPermission(
            {
                if (it) {
                    showAdsCallback {
                        launchActivity<CTAudiosActivity>()
                    }
                }
            },
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                Manifest.permission.READ_MEDIA_AUDIO else Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
    }

    /**
     * Follows the image flow, with READ_MEDIA_VIDEO from Android 13 on.
     */
    private fun openVideosScreen() {
        requestPermission(
            {
                if (it) {
                    showAdsCallback {
                        launchActivity<CTVideosActivity>()
                    }
                }
            },
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                Manifest.permission.READ_MEDIA_VIDEO else Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
    }

    /**
     * Inflates the layout from this activity's context; the base class uses the returned binding
     * as binding.
     */
    override fun viewBinding(): ActivityMainBinding = ActivityMainBinding.inflate(LayoutInflater.from(this))

    override fun onDestroy() {
        // The discovery singleton outlives this screen, so the listener added in initView goes.
        DiscoveryManager.getInstance().removeListener(this)
        super.onDestroy()
    }

    /**
     * A null device is skipped. Otherwise the device goes to the view model's addDevice.
     */
    override fun onDeviceAdded(manager: DiscoveryManager?, device: ConnectableDevice?) {
        device?.let { viewModel.addDevice(it) }
    }

    /**
     * Updates go through addDevice as well, so the view model gets the same call for a new device
     * and for a changed one.
     */
    override fun onDeviceUpdated(manager: DiscoveryManager?, device: ConnectableDevice?) {
        device?.let { viewModel.addDevice(it) }
    }

    /**
     * A null device is skipped; otherwise removeDevice is called with the device the manager
     * reports.
     */
    override fun onDeviceRemoved(manager: DiscoveryManager?, device: ConnectableDevice?) {
        device?.let { viewModel.removeDevice(it) }
    }

    /**
     * Discovery errors are dropped here, so this screen gives no sign when discovery fails.
     */
    override fun onDiscoveryFailed(manager: DiscoveryManager?, error: ServiceCommandError?) {

    }

    /**
     * super is not called, so back press alone does not close the screen. The activity finishes
     * only when the dialog runs its callback.
     */
    override fun onBackPressed() {
        showDialogExitApp()
    }

    private fun showDialogExitApp() {
        // Passes the ad view held at this moment, so an ad that loads after the dialog opens does
        // not reach it.
        DialogExitApp(this,nativeAds) {
            finish()
        }.show()
    }

}
