/*
 * Runs an in-app browser that gathers video links while pages load and lets the user cast one of
 * them to a connected device. initData loads the ad-host list before it installs the WebView
 * client, because that client's request hook reads the list. Page events reset and refill one
 * shared video list: direct video requests are added as they pass, and YouTube pages are run
 * through YouTubeExtractor. The list button opens a bottom sheet over that same list, and a picked
 * entry goes to castVideo, which either starts playback or asks for a device first.
 */
package com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast.presentation.web

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View.GONE
import android.view.View.VISIBLE
import android.webkit.MimeTypeMap
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.lifecycle.lifecycleScope

import at.huber.youtubeExtractor.VideoMeta
import at.huber.youtubeExtractor.YouTubeExtractor
import at.huber.youtubeExtractor.YtFile

import com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast.R
import com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast.databinding.ActivityBrowserBinding
import com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast.presentation.base.CTBaseActivity
import com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast.presentation.cast.CTCastMediaActivity
import com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast.presentation.connect.CTDeviceConnectActivity
import com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast.presentation.main.CTMediaModel

import java.io.BufferedReader
import java.io.ByteArrayInputStream
import java.io.IOException
import java.io.InputStreamReader

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.apache.commons.io.FilenameUtils

class CTWebBrowserActivity : CTBaseActivity<ActivityBrowserBinding>() {
    /**
     * Shared between request interception, YouTube extraction and the bottom sheet; it is cleared
     * at each page start and before each new YouTube extraction.
     */
    private val videos = ArrayList<CTMediaModel>()
    /**
     * Holds one ":::::host" entry per line; lateinit, so readAdServers must run before the first
     * request reaches shouldInterceptRequest.
     */
    private lateinit var adservers: StringBuilder
    /**
     * Last YouTube page URL handed to processUrlYoutube, so the many onLoadResource calls for one
     * page do not restart extraction.
     */
    private var latestPath = ""
    override fun initView() {
        // These start disabled; onPageFinished enables the history buttons, and video detection
        // enables the list button.
        binding.buttonBack.isEnabled = false
        binding.buttonForward.isEnabled = false
        binding.buttonListVideo.isEnabled = false
    }

    override fun initData() {
        // Must come before the client is set below, since the client's request hook reads
        // adservers.
        readAdServers()

        val webSettings = binding.webView.settings
        webSettings.javaScriptEnabled = true
        webSettings.pluginState = WebSettings.PluginState.ON
        webSettings.domStorageEnabled = true
        webSettings.useWideViewPort = true
        webSettings.loadWithOverviewMode = true

        binding.webView.webViewClient = MyWebViewClient()
        binding.webView.loadUrl("")
    }

    override fun initListener() {
        binding.btnYoutube.setOnClickListener {
            binding.webView.loadUrl("https://youtube.com")
        }
        binding.btnGoogle.setOnClickListener {
            binding.webView.loadUrl("https://google.com")
        }
        binding.btnTed.setOnClickListener {
            binding.webView.loadUrl("https://ted.com")
        }
        binding.btnImdb.setOnClickListener {
            binding.webView.loadUrl("https://m.imdb.com")
        }
        binding.edtSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // The home view stays hidden while the field is empty and shows once it has text;
                // onPageFinished relies on this firing when it sets the text.
                binding.homeView.visibility = if(s.toString().isNotEmpty()) VISIBLE else GONE
            }

        })
        binding.icBack.setOnClickListener {
            finish()
        }
        binding.buttonBack.setOnClickListener {
            if (binding.webView.canGoBack()) binding.webView.goBack()
        }
        binding.buttonForward.setOnClickListener {
            if (binding.webView.canGoForward()) binding.webView.goForward()
        }
        binding.buttonHome.setOnClickListener {
            binding.webView.loadUrl("")
        }
        binding.buttonReload.setOnClickListener {
            binding.webView.reload()
        }
        // The sheet gets the live list, so entries added after it opens are the same objects it
        // holds.
        binding.buttonListVideo.setOnClickListener {
            CTWebVideoBottomSheet(videos) {
                castVideo(it)
            }.show(supportFragmentManager, CTWebVideoBottomSheet::class.java.name)
        }
        binding.icCast.setOnClickListener {
            showAdsCallback {
                // A negative request code means no result is delivered back to this activity.
                startActivityForResult(Intent(this, CTDeviceConnectActivity::class.java), -1, null)
            }
        }
    }

    inner class MyWebViewClient : WebViewClient() {
        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            // Drops videos from the previous page; the list button's enabled state is left
            // unchanged here.
            videos.clear()
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            if (url == "about:blank") {
                // setText triggers afterTextChanged at once, which hides the home view; the next
                // line then shows it, so these two lines must stay in this order.
                binding.edtSearch.setText("")
                binding.homeView.visibility = VISIBLE
            } else {
                // Any non-empty URL makes the watcher show the home view, and the next line hides
                // it again; swapping the two lines would leave it visible.
                binding.edtSearch.setText(url)
                binding.homeView.visibility = GONE
            }
            // The history buttons are recomputed after every finished load.
            binding.buttonBack.isEnabled = binding.webView.canGoBack()
            binding.buttonForward.isEnabled = binding.webView.canGoForward()
        }

        override fun shouldInterceptRequest(
            view: WebView?,
            request: WebResourceRequest
        ): WebResourceResponse? {
            val webUrl = request.url.toString()
            val extension = MimeTypeMap.getFileExtensionFromUrl(webUrl)
            val type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
            Log.e("Web URL", webUrl)
            // The MIME type comes only from the URL's file extension, so a video served from a URL
            // without a known video extension is not collected.
            // This runs on the WebView's request thread: the list and the button are changed on
            // the main thread.
            if (type != null && type.startsWith("video/")) {
                Log.e("Video File", webUrl)
                runOnUiThread {
                    addVideo(webUrl)
                    binding.buttonListVideo.isEnabled = true
                }
            }
            val emptyResponse =
                ByteArrayInputStream("".toByteArray())
            Log.e("Ads Url", request.url.host.toString())
            // Requests to listed ad hosts get an empty response; the newline makes the whole
            // entry match, not its leading part.
            if (adservers.toString().contains(":::::" + request.url.host + "\n")) {
                // A non-null response takes the place of the real fetch, so the page gets an empty
                // body for that host.
                return WebResourceResponse("text/plain", "utf-8", emptyResponse)
            }

            // Returning the default lets the WebView load every other request normally.
            return super.shouldInterceptRequest(view, request)
        }

        override fun onLoadResource(view: WebView?, url: String?) {
            super.onLoadResource(view, url)
            // This uses the page URL rather than the resource URL, so each resource loaded on a
            // YouTube page leads here.
            val currentUrl = view?.url
            if (currentUrl?.contains("youtube.com") == true && currentUrl != "m.youtube.com") {
                processUrlYoutube(currentUrl)
                // This is set after the call, so processUrlYoutube compares the URL against the
                // previous page's URL.
                latestPath = currentUrl
            }
        }
    }

    private fun processUrlYoutube(url: String) {
        // A repeat of the last URL returns here, so the list built for that page is kept.
        if (url == latestPath) return
        videos.clear()
        // The extractor object is built and started inside a coroutine on the IO dispatcher of
        // lifecycleScope.
        lifecycleScope.launch(Dispatchers.IO) {
            object : YouTubeExtractor(this@CTWebBrowserActivity) {
                override fun onExtractionComplete(
                    ytFiles: SparseArray<YtFile>?,
                    vMeta: VideoMeta?
                ) {
                    if (ytFiles != null) {
                        // Enabled whenever any format came back, even if none survive the filters
                        // below.
                        binding.buttonListVideo.isEnabled = ytFiles.size() > 0
                        ytFiles.asList()?.toMutableList()?.run {
                            // Only formats that carry audio are offered
                            val sourceVideos =
                                filter { it.format?.audioBitrate!! > 0 }
                            // At most three entries come out of this: the two tallest mp4 formats
                            // and the tallest webm. For example, mp4 heights 720, 360 and 240 add
                            // 720 and 360.
                            val sourceMp4 =
                                sourceVideos.filter { it.format?.ext == "mp4" }
                                    .sortedByDescending { it.format?.height }
                            if (sourceMp4.isNotEmpty()) {
                                sourceMp4[0]?.let {
                                    addYoutubeVideo(it, vMeta?.title ?: "", vMeta?.thumbUrl ?: "")
                                }
                            }
                            if (sourceMp4.size > 1) {
                                sourceMp4[1]?.let {
                                    addYoutubeVideo(it, vMeta?.title ?: "", vMeta?.thumbUrl ?: "")
                                }
                            }

                            val sourceWebM = sourceVideos.filter { it.format?.ext == "webm" }
                                .sortedByDescending { it.format?.height }
                            if (sourceWebM.isNotEmpty()) {
                                sourceWebM[0]?.let {
                                    addYoutubeVideo(it, vMeta?.title ?: "", vMeta?.thumbUrl ?: "")
                                }
                            }
                        }
                    } else {
                        binding.buttonListVideo.isEnabled = false
                    }
                }
            }.extract(url)

        }
    }

    /**
     * Copies the values in index order; a null array gives null, and an empty one gives an empty
     * list.
     */
    fun <C> SparseArray<C>?.asList() : List<C>? {
        if(this == null) return null
        val list = ArrayList<C>(this.size())
        for (index in 0 until  this.size()){
            list.add(this.valueAt(index))
        }
        return list
    }

    /**
     * Missing title or thumbnail values arrive as empty strings from the caller; the format's
     * extension becomes the media type.
     */
    private fun addYoutubeVideo(model: YtFile, name: String, thumbnail:String) {
        videos.add(
            CTMediaModel(
                mediaName = name,
                path = model.url,
                type = model.format.ext,
                thumbnals = thumbnail
            )
        )
    }

    private fun addVideo(videoUrl: String) {
        val uri = Uri.parse(videoUrl)
        val baseName = FilenameUtils.getBaseName(uri.encodedPath)
        val extension = FilenameUtils.getExtension(uri.encodedPath)
        videos.add(
            CTMediaModel(
                mediaName = baseName,
                path = videoUrl,
                type = extension
            )
        )
    }

    /**
     * With a connected device, a model with a path is posted for playback and the cast screen opens
     * with is_cast_web set; a model without one is ignored. With no device, the connect screen
     * opens after the ad callback instead.
     */
    private fun castVideo(model: CTMediaModel) {
        // A non-null device counts as connected; a model whose path is null does nothing inside
        // this branch.
        viewModel.device?.let {
            model.path?.let { path ->
                viewModel.mediaPlaying.postValue(model)
                startActivity(Intent(this, CTCastMediaActivity::class.java).putExtra(CTCastMediaActivity.IS_CAST_WEB, true))
            }
        } ?: run {
            showAdsCallback {
                startActivityForResult(Intent(this, CTDeviceConnectActivity::class.java), -1, null)
            }

        }
    }

    /**
     * The back key walks the WebView history first and leaves the screen only when there is none.
     */
    override fun onBackPressed() {
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else super.onBackPressed()
    }

    private fun readAdServers() {
        // A fresh builder on each call keeps entries from being appended twice.
        adservers = StringBuilder()
        val streamIn = this.resources.openRawResource(R.raw.adblockserverlist)
        val reader = BufferedReader(InputStreamReader(streamIn))

        try {
            // Every host line is stored with a ":::::" prefix for lookup
            var line = reader.readLine()
            while (line != null) {
                // A line "ads.example.com" is stored as ":::::ads.example.com" plus a newline; a
                // line that already has the prefix is kept as it is.
                if (line.startsWith(":::::")) {
                    adservers.append(line)
                } else {
                    adservers.append(":::::$line")
                }
                adservers.append("\n")
                line = reader.readLine()
            }
        } catch (e: IOException) {
            // On a read error, the entries read so far stay in use; the reader is closed in
            // finally either way.
            e.printStackTrace()
        } finally {
            reader.close()
        }

    }

    override fun viewBinding(): ActivityBrowserBinding {
        // The returned binding is what every "binding" reference in this activity uses.
        return ActivityBrowserBinding.inflate(LayoutInflater.from(this))
    }
}
