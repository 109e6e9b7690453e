package com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast.presentation.base

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.webkit.MimeTypeMap
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.connectsdk.core.MediaInfo
import com.google.android.gms.ads.ez.EzAdControl
import com.google.android.gms.ads.ez.listenner.ShowAdCallback
import com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast.common.CTLanguage
import com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast.common.CTMediaType
import com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast.common.CTPreferencesUtils
import com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast.presentation.dialog.DialogDownloading
import com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast.presentation.main.CTMainViewModel
import org.koin.android.ext.android.inject
import java.util.Locale

/**
 * Base of every screen: sets the content from viewBinding(), then runs initView, initData and
 * initListener in that order. Strings follow the language saved under "language_config".
 */
abstract class CTBaseActivity<B : ViewBinding> : AppCompatActivity() {
    lateinit var binding: B

    /** The one CTMainViewModel of the Koin module, shared by all screens. */
    val viewModel: CTMainViewModel by inject()

    val dialogDownloading by lazy { DialogDownloading(this) }

    /** Registered at construction, as the Activity Result API requires. */
    val activityLauncher = ActivityLauncher(this)

    private var permissionCallback: ((Boolean) -> Unit)? = null
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
            // An interrupted request answers an empty map: that counts as denied.
            permissionCallback?.invoke(result.isNotEmpty() && !result.containsValue(false))
        }

    abstract fun viewBinding(): B
    abstract fun initView()
    abstract fun initData()
    abstract fun initListener()

    override fun attachBaseContext(newBase: Context) {
        val language = CTLanguage.listLanguage.find { it.code == CTPreferencesUtils.getString("language_config") }
        if (language == null) {
            super.attachBaseContext(newBase)
            return
        }
        val configuration = Configuration(newBase.resources.configuration)
        configuration.setLocale(Locale(language.code))
        super.attachBaseContext(newBase.createConfigurationContext(configuration))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = viewBinding()
        setContentView(binding.root)
        initView()
        initData()
        initListener()
    }

    /**
     * Asks EzAdControl to show an interstitial; callback runs once the ad closes or fails to
     * display (at once when none is loaded).
     */
    fun showAdsCallback(callback: () -> Unit) {
        EzAdControl.getInstance(this).setShowAdCallback(object : ShowAdCallback() {
            override fun onDisplayFaild() {
                callback()
            }

            override fun onClosed() {
                callback()
            }
        }).showAds()
    }

    /**
     * Starts T; block runs on the Intent before the start, so an activity started inside block
     * lies under T.
     */
    inline fun <reified T : Activity> launchActivity(block: Intent.() -> Unit = {}) {
        startActivity(Intent(this, T::class.java).apply(block))
    }

    /** callback gets true when every permission is granted. */
    fun requestPermission(callback: (Boolean) -> Unit, vararg permissions: String) {
        permissionCallback = callback
        permissionLauncher.launch(arrayOf(*permissions))
    }

    /**
     * The cast screens' MediaInfo; the MIME type comes from the URL's extension, else from the
     * CTMediaType kind.
     */
    fun getMediaInfo(title: String, url: String, mediaType: Int): MediaInfo {
        val mimeType = MimeTypeMap.getSingleton()
            .getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(url))
            ?: when (mediaType) {
                CTMediaType.Image.value -> "image/*"
                CTMediaType.Audio.value -> "audio/*"
                else -> "video/*"
            }
        return MediaInfo.Builder(url, mimeType).setTitle(title).build()
    }

    /** Starts an Intent for a result; the optional callback hears the ActivityResult. */
    class ActivityLauncher(activity: ComponentActivity) {
        private var onResult: ((ActivityResult) -> Unit)? = null
        private val launcher =
            activity.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                onResult?.invoke(it)
            }

        fun launch(intent: Intent, onResult: ((ActivityResult) -> Unit)? = null) {
            this.onResult = onResult
            launcher.launch(intent)
        }
    }
}
