/*
 * Lists the videos loaded by CTVideosViewModel and starts casting the one the user taps. initView
 * builds the adapter with an empty list and shows the premium icon only to non-premium users.
 * initData starts the load and observes videosData, refreshing the rows and the banner on each
 * change. A tap goes to the device-connect screen when no device is set. Otherwise it publishes
 * the chosen item and the whole list through the shared viewModel and then opens the cast screen.
 */
package com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast.presentation.videos

import android.content.Intent
import android.view.LayoutInflater
import android.view.View

import com.google.android.gms.ads.ez.IAPUtils
import com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast.databinding.ActivityVideosBinding
import com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast.presentation.base.CTBaseActivity
import com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast.presentation.cast.CTCastMediaActivity
import com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast.presentation.connect.CTDeviceConnectActivity
import com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast.presentation.main.CTMediaModel
import com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast.presentation.premium.CTPremiumActivity

import org.koin.android.ext.android.inject

class CTVideosActivity : CTBaseActivity<ActivityVideosBinding>() {
    private val videosViewModel: CTVideosViewModel by inject()
    /**
     * lateinit, so initView must run before initData's observer first uses it.
     */
    private lateinit var adapter: CTVideoItemAdapter
    override fun initView() {
        adapter = CTVideoItemAdapter(this, mutableListOf(), ::itemClickListener)
        binding.rcvVideos.adapter = adapter
        binding.ivVip.setVisibility(if (IAPUtils.getInstance().isPremium) View.GONE else View.VISIBLE)

    }

    override fun initData() {
        videosViewModel.loadVideos()
        // LiveData delivers its current value on observe, so the initial empty list hides the
        // banner until the load posts results.
        videosViewModel.videosData.observe(this) {
            adapter.setList(it)
            // The whole list is replaced, so every row is redrawn.
            adapter.notifyDataSetChanged()
            // Hide the banner ad while there are no videos to show
            if (adapter.list.size == 0) {
                binding.bannerAd.setVisibility(View.GONE)
            } else {
                binding.bannerAd.setVisibility(View.VISIBLE)
            }
        }
    }

    override fun initListener() {
        binding.icBack.setOnClickListener {
            finish()
        }
        binding.ivVip.setOnClickListener {
            startActivity(Intent(this, CTPremiumActivity::class.java))
        }
        binding.ivCast.setOnClickListener {
            showAdsCallback {
                startActivity(Intent(this, CTDeviceConnectActivity::class.java))
            }
        }
    }

    private fun itemClickListener(media: CTMediaModel) {
        // Without a device, redirect to connection and return before touching the playing item or
        // queue.
        if (viewModel.device == null) {
            startActivity(Intent(this, CTDeviceConnectActivity::class.java))
            return
        }
        viewModel.mediaPlaying.postValue(media)
        // The queue is the full loaded list, not only the items after the tapped one; a null value
        // leaves the queue unchanged.
        videosViewModel.videosData.value?.let {
            viewModel.mediaQueue.postValue(it)
        }
        // Navigation happens only inside the callback passed to showAdsCallback.
        showAdsCallback {
            startActivity(Intent(this, CTCastMediaActivity::class.java))
        }
    }

    override fun viewBinding(): ActivityVideosBinding {
        return ActivityVideosBinding.inflate(LayoutInflater.from(this))
    }
}
