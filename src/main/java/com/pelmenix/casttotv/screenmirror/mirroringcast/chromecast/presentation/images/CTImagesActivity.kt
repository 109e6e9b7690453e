/*
 * Lists the images of one bucket and hands a tapped image on for casting. The bucket id comes from
 * the BUCKET_ID intent extra and is given to the injected CTImagesViewModel. Each emission of
 * imagesData replaces the adapter's list, redraws it, and shows the banner ad only when the list
 * is not empty. Because adapter is lateinit, initView must build it before any imagesData emission
 * reaches the observer set up in initData.
 */
package com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast.presentation.images

import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.Observer
import com.google.android.gms.ads.ez.IAPUtils
import com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast.databinding.ActivityImagesBinding
import com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast.presentation.base.CTBaseActivity
import com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast.presentation.connect.CTDeviceConnectActivity
import com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast.presentation.images.cast.CTCastImagesActivity
import com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast.presentation.main.CTMediaModel
import com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast.presentation.premium.CTPremiumActivity
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class CTImagesActivity : CTBaseActivity<ActivityImagesBinding>() {

    companion object {
        const val BUCKET_ID = "BUCKET_ID"
    }

    /**
     * Read lazily, on first use, when the intent is already set; a missing extra becomes an empty
     * string, not null.
     */
    private val bucketId: String by lazy {
        intent.getStringExtra(BUCKET_ID) ?: ""
    }

    /**
     * Koin passes bucketId to the view model's constructor, so the view model is tied to this one
     * bucket.
     */
    private val imagesViewModel: CTImagesViewModel by inject {
        parametersOf(bucketId)
    }

    private lateinit var adapter: CTItemImageAdapter

    override fun initView() {
        adapter = CTItemImageAdapter(this, ArrayList()) {
            itemClickListener(it)
        }
        binding.rcvImages.adapter = adapter
        // The VIP button is hidden for premium users.
        binding.ivVip.visibility = if (!IAPUtils.getInstance().isPremium()) View.VISIBLE else View.GONE
    }

    override fun initData() {
        imagesViewModel.loadImages()
        // imagesData starts as an empty list, so the observer first sees zero items and hides the
        // banner, then sees the loaded images.
        imagesViewModel.imagesData.observe(this, Observer {
            adapter.list = it
            adapter.notifyDataSetChanged()
            if (adapter.list.size == 0) {
                binding.bannerAd.visibility = View.GONE
            } else {
                binding.bannerAd.visibility = View.VISIBLE
            }
        })
    }

    override fun initListener() {
        binding.icBack.setOnClickListener { finish() }
        binding.ivVip.setOnClickListener {
            launchActivity<CTPremiumActivity> { }
        }
        binding.ivCast.setOnClickListener {
            showAdsCallback {
                launchActivity<CTDeviceConnectActivity> { }
            }

        }
    }

    /**
     * With no device in the shared viewModel, a tap only opens device connection. Otherwise the
     * tapped item and the full loaded list are posted to the shared viewModel, and then the cast
     * screen is opened inside showAdsCallback's callback.
     */
    private fun itemClickListener(mediaModel: CTMediaModel) {
        if (viewModel.device == null) {
            launchActivity<CTDeviceConnectActivity> { }
        } else {
            viewModel.mediaPlaying.postValue(mediaModel)
            // The queue gets every loaded image, not just the tapped one; nothing is posted if the
            // value is null.
            imagesViewModel.imagesData.value?.let {
                viewModel.mediaQueue.postValue(it)
            }
            showAdsCallback {
                launchActivity<CTCastImagesActivity> { }
            }


        }
    }

    override fun viewBinding(): ActivityImagesBinding = ActivityImagesBinding.inflate(LayoutInflater.from(this))
}
