/*
 * Hosts a WebView that browses YouTube, collects castable video entries from it and hands a chosen
 * entry to casting. Data enters through MyWebViewClient: shouldInterceptRequest adds URLs whose
 * extension maps to a video MIME type and blocks hosts found in the raw ad-server list, while
 * onLoadResource passes YouTube page URLs to processUrlYoutube, which extracts streams and adds up
 * to three entries. Both paths append to the shared videos list, which the bottom sheet displays
 * and which is cleared when a page starts loading or a new YouTube URL is processed. readAdServers
 * must run before the client handles requests, because shouldInterceptRequest reads adservers.
 */
package com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast.presentation.web

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.util.Log
import android.util.SparseArray
import android.view.LayoutInflater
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
import com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast.databinding.ActivityWebMediaBinding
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

class CTYoutubeActivity : CTBaseActivity<ActivityWebMediaBinding>() {

    /**
     * Holds the whole block list as one string with one ":::::host" line per entry, each ended by
     * a newline, so the lookup in shouldInterceptRequest matches a host only as a complete line,
     * never as part of a longer host.
     */
    private lateinit var adservers: StringBuilder
    /**
     * Entries shown by CTWebVideoBottomSheet; filled by addVideo and addYoutubeVideo, cleared by
     * onPageStarted and processUrlYoutube.
     */
    private val videos: MutableList<CTMediaModel> = mutableListOf()
    /**
     * Last YouTube page URL passed to processUrlYoutube; repeated onLoadResource calls for the
     * same page then skip a second extraction.
     */
    private var latestPath: String = ""
    /**
     * All three buttons start disabled: onPageFinished later sets back and forward from the
     * history, and the extraction result sets the list button.
     */
    override fun initView() {
        binding.apply {
            buttonBack.isEnabled = false
            buttonForward.isEnabled = false
            buttonListVideo.isEnabled = false
        }

    }

    override fun initData() {
        // Must come before any page load: adservers is lateinit, and reading it in
        // shouldInterceptRequest before this assignment would throw.
        readAdServers()

        val webSettings: WebSettings = binding.webView.settings
        webSettings.javaScriptEnabled = true
        webSettings.pluginState = WebSettings.PluginState.ON
        webSettings.domStorageEnabled = true
        webSettings.useWideViewPort = true
        webSettings.loadWithOverviewMode = true

        // The client is attached before loadUrl so that requests from the first page already go
        // through interception and blocking.
        binding.webView.webViewClient = MyWebViewClient()

        binding.webView.loadUrl("https://youtube.com")
    }

    override fun initListener() {
        binding.apply {
            icBack.setOnClickListener {
                finish()
            }
            buttonBack.setOnClickListener {
                if (webView.canGoBack()) webView.goBack()
            }
            buttonForward.setOnClickListener {
                if (webView.canGoForward()) webView.goForward()
            }

            buttonHome.setOnClickListener {
                webView.loadUrl("https://youtube.com")
            }

            buttonReload.setOnClickListener {
                webView.reload()
            }

            buttonListVideo.setOnClickListener {
                // The sheet receives the live videos list and calls castVideo with the entry the
                // user picks.
                CTWebVideoBottomSheet(videos) {
                    castVideo(it)
                }
                    .show(supportFragmentManager, CTWebVideoBottomSheet::class.java.name)
            }

            icCast.setOnClickListener {
                showAdsCallback {
                    startActivity(Intent(this@CTYoutubeActivity, CTDeviceConnectActivity::class.java))
                }
            }
        }
    }

    /**
     * With no connected device or no path, opens the connect screen; otherwise it posts the entry
     * as mediaPlaying and opens CTCastMediaActivity flagged as web casting. The second check
     * repeats the same condition, so the cast screen opens only in the else case.
     */
    fun castVideo(model: CTMediaModel){
        Log.e("TAG", "castVideo: ${model.path}", )
        if (viewModel.device == null || model.path == null) {
            showAdsCallback { startActivity(Intent(this, CTDeviceConnectActivity::class.java)) }
        } else {
            viewModel.mediaPlaying.postValue(model)
        }
        val url = model.path
        if (viewModel.device != null && url != null) {
            startActivity(Intent(this@CTYoutubeActivity, CTCastMediaActivity::class.java).apply {
                this.putExtra(CTCastMediaActivity.IS_CAST_WEB, true)
            })

        }
    }

    private fun processUrlYoutube(youtubeUrl: String) {
        // Same URL as last time: the entries already extracted for it are kept.
        if(youtubeUrl == latestPath) return
        // Drops entries collected from intercepted requests on this page, so the list ends up
        // holding the extracted streams.
        videos.clear()
        lifecycleScope.launch(Dispatchers.IO) {
            object : YouTubeExtractor(this@CTYoutubeActivity) {
                override fun onExtractionComplete(
                    ytFiles: SparseArray<YtFile>?,
                    vMeta: VideoMeta?
                ) {
                    if (ytFiles != null) {
                        // Example: if the streams with audio are mp4 at 720, 360 and 240 and webm
                        // at 480 and 360, the list gets mp4 720, mp4 360 and webm 480, three
                        // entries in that order.
                        ytFiles.asList()?.toMutableList()?.let {
                            // keep only streams that carry audio
                            it.filter { stream ->
                                stream?.format?.audioBitrate!! > 0
                            }.also { streams ->
                                // up to two highest mp4 streams
                                streams.filter { file ->
                                    file?.format?.ext == "mp4"
                                }.sortedByDescending { item ->
                                    item?.format?.height
                                }.also {
                                    if(it.isNotEmpty()){
                                        it[0]?.let { file ->
                                            addYoutubeVideo(
                                                file,
                                                vMeta?.title ?: "",
                                                vMeta?.thumbUrl ?: ""
                                            )
                                        }
                                    }
                                    if(it.size>1){
                                        it[1]?.let { file ->
                                            addYoutubeVideo(
                                                file,
                                                vMeta?.title ?: "",
                                                vMeta?.thumbUrl ?: ""
                                            )
                                        }
                                    }
                                }
                                // highest webm stream
                                streams.filter { file ->
                                    file?.format?.ext == "webm"
                                }.sortedByDescending { item ->
                                    item?.format?.height
                                }.also {
                                    if(it.isNotEmpty()){
                                        it[0]?.let { file ->
                                            addYoutubeVideo(
                                                file,
                                                vMeta?.title ?: "",
                                                vMeta?.thumbUrl ?: ""
                                            )
                                        }
                                    }
                                }
                            }

                        }
                        // Enabled only when the filtered streams added an entry for the sheet.
                        binding.buttonListVideo.isEnabled = videos.isNotEmpty()
                    } else {
                        // No streams came back, so there is nothing for the sheet to show.
                        binding.buttonListVideo.isEnabled = false
                    }

                }
            }.extract(youtubeUrl)
        }
    }

    /**
     * Copies values in SparseArray index order, which is ascending key order; a null receiver
     * gives null, so the safe-call chain in processUrlYoutube skips the filtering.
     */
    fun <C> SparseArray<C>?.asList(): List<C>? {
        if (this == null) {
            return null
        }
        val result: MutableList<C> = java.util.ArrayList(size())
        for (i in 0 until size()) {
            result.add(valueAt(i))
        }
        return result
    }

    /**
     * The entry takes the stream URL as its path, the format extension (such as "mp4") as its
     * type, and the title and thumbnail passed in, which are empty strings when metadata is
     * missing.
     */
    fun addYoutubeVideo(model: YtFile, name: String, thumbnail: String) {
        val ytVideo = CTMediaModel(
            mediaName = name,
            path = model.url,
            thumbnals = thumbnail,
            type = model.format.ext
        )
        videos.add(ytVideo)
    }

    /**
     * Name and type come from the encoded path alone, so a URL ending "/media/clip.mp4?x=1" has
     * path "/media/clip.mp4", giving name "clip" and type "mp4"; the query string is ignored.
     */
    private fun addVideo(url: String) {
        val uri = Uri.parse(url)
        val videoModel =
            CTMediaModel(
                mediaName = FilenameUtils.getBaseName(uri.encodedPath),
                path = url,
                type = FilenameUtils.getExtension(uri.encodedPath)
            )
        videos.add(videoModel)
    }

    inner class MyWebViewClient : WebViewClient() {

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            // Each new page starts with an empty list, so the sheet shows only what the current
            // page yields.
            videos.clear()
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            val webView = binding.webView
            binding.apply {
                // Runs after every finished load, keeping the buttons in step with the WebView
                // history.
                buttonBack.isEnabled = webView.canGoBack()
                buttonForward.isEnabled = webView.canGoForward()
            }

        }

        override fun shouldInterceptRequest(
            view: WebView?,
            request: WebResourceRequest
        ): WebResourceResponse? {
            val url = request.url.toString()
            val fileExtensionFromUrl = MimeTypeMap.getFileExtensionFromUrl(url)
            val mimeTypeFromExtension =
                MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtensionFromUrl)
            Log.e("Web URL", url)
            // Only URLs whose extension maps to a video/ MIME type are collected. For example
            // ".../clip.mp4" gives "video/mp4" and is added, while a URL with no extension is not.
            // This runs on the WebView's request thread: the list is changed on the main thread.
            if (mimeTypeFromExtension != null && mimeTypeFromExtension.startsWith("video/")) {
                Log.e("Video File", url)
                runOnUiThread { addVideo(url) }
            }
            // For a blocked host this empty body is returned, so the request completes with no
            // content instead of reaching the server.
            val empty = ByteArrayInputStream("".toByteArray())
            val adServers = adservers.toString()
            Log.e("Ads Url", request.url.host.toString())
            // The host is wrapped in the same delimiters used by readAdServers, so host "ads.x"
            // matches only the stored line ":::::ads.x". Any other host goes to the default
            // handling, and the WebView loads it normally.
            return if (adServers.contains(":::::" + request.url.host + "\n")) {
                WebResourceResponse("text/plain", "utf-8", empty) // block ads
            } else super.shouldInterceptRequest(view, request)
        }

        override fun onLoadResource(view: WebView?, url: String?) {
            super.onLoadResource(view, url)
            // Uses the page URL, not the resource URL, so every resource loaded by a YouTube page
            // triggers this check; latestPath keeps it from restarting extraction each time.
            view?.url?.let {
                // Only pages on youtube.com, the mobile home page aside, start stream extraction.
                // Other sites rely on the MIME check in shouldInterceptRequest.
                if (it.contains("youtube.com") && it.substringAfter("://").trimEnd('/') != "m.youtube.com") {
                    processUrlYoutube(it)
                    // Set after the call, so inside processUrlYoutube latestPath still holds the
                    // previous page and a new URL passes the comparison.
                    latestPath = it
                }
            }

        }
    }

    override fun onBackPressed() {
        // Back steps through WebView history first and closes the screen only when there is no
        // history left.
        if (binding.webView.canGoBack()) binding.webView.goBack() else super.onBackPressed()
    }

    private fun readAdServers() {
        adservers = StringBuilder()
        val streamIn = resources.openRawResource(R.raw.adblockserverlist)
        val reader = BufferedReader(InputStreamReader(streamIn))
        try {
            var line: String? = null
            while (reader.readLine().also { line = it } != null) {
                // Normalizes each line so that a plain "ads.x" and an already prefixed
                // ":::::ads.x" both become ":::::ads.x" followed by a newline, the form the lookup
                // expects.
                if (line!!.startsWith(":::::")) adservers.append(line) else adservers.append(":::::$line")
                adservers.append("\n")
            }
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            // Closes the reader in finally, so the stream is released even after an IOException;
            // lines read before the error stay in adservers.
            reader.close()
        }
    }

    /**
     * Supplies the binding that CTBaseActivity exposes as binding, inflated from the web media
     * layout.
     */
    override fun viewBinding(): ActivityWebMediaBinding =
        ActivityWebMediaBinding.inflate(LayoutInflater.from(this))
}
