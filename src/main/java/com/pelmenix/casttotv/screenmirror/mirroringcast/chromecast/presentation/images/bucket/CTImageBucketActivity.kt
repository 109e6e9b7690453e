/*
 * Shows the device's photo buckets as a list and opens the image list for the one the user taps.
 * initData starts the load in CTImageBucketViewModel and observes imageBuckets. Each emitted list
 * replaces the adapter's contents and redraws every row. A tap reaches itemClickListener through
 * the adapter, which starts CTImagesActivity with that bucket's id.
 */
package com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast.presentation.images.bucket

import android.content.Intent
import android.view.LayoutInflater
import com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast.common.CTBucket
import com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast.databinding.ActivityImageBucketBinding
import com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast.presentation.base.CTBaseActivity
import com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast.presentation.images.CTImagesActivity
import org.koin.android.ext.android.inject

class CTImageBucketActivity : CTBaseActivity<ActivityImageBucketBinding>() {

    private val bucketViewModel by inject<CTImageBucketViewModel>()
    /**
     * lateinit, so the observer in initData fails if it fires before initView has assigned this.
     */
    private lateinit var adapter: CTItemBucketAdapter

    override fun initView() {
        adapter = CTItemBucketAdapter(this, ArrayList(), ::itemClickListener)
        binding.rcvBucket.adapter = adapter
    }

    override fun initData() {
        bucketViewModel.loadImageBuckets()
        // imageBuckets starts holding an empty list, so the first callback may show nothing; the
        // loaded buckets arrive later through postValue.
        bucketViewModel.imageBuckets.observe(this) {
            adapter.setList(it)
            adapter.notifyDataSetChanged()
        }
    }


    override fun initListener() {
        binding.icBack.setOnClickListener {
            this@CTImageBucketActivity.finish()
        }
    }

    private fun itemClickListener(model: CTBucket) {
        val intent = Intent(this, CTImagesActivity::class.java).apply {
            // Only the bucket id is passed, under the BUCKET_ID key, not the whole bucket.
            putExtra(CTImagesActivity.BUCKET_ID, model.id)
        }

        startActivity(intent)

    }

    override fun viewBinding(): ActivityImageBucketBinding {
        return ActivityImageBucketBinding.inflate(LayoutInflater.from(this))
    }
}
