/*
 * Shows a swipeable pager of images from the view model's queue and casts whichever image is
 * current. The queue LiveData replaces the adapter's list. Swiping posts the selected item to
 * mediaPlaying, whose observer moves the pager to it and serves the file through MyServer. Once
 * the server reports its address, the observer asks the view model to show the image, and the
 * progress dialog is dismissed on success, failure, error or exception. Playback is stopped when
 * the activity is destroyed.
 */
package com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast.presentation.images.cast

import android.view.LayoutInflater
import androidx.viewpager.widget.ViewPager

import com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast.databinding.ActivityCastImagesBinding
import com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast.presentation.base.CTBaseActivity
import com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast.server.ConnectServerCallback
import com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast.server.MyServer

class CTCastImagesActivity: CTBaseActivity<ActivityCastImagesBinding>() {
    private lateinit var adapter: CTImageSlideAdapter
    override fun viewBinding(): ActivityCastImagesBinding {
        return ActivityCastImagesBinding.inflate(LayoutInflater.from(this@CTCastImagesActivity))
    }

    override fun initView() {
        // The adapter starts with an empty list, so the pager has no pages until the queue
        // observer supplies one.
        adapter = CTImageSlideAdapter(this@CTCastImagesActivity, listOf())
        binding.viewPager.adapter = adapter
    }

    override fun initData() {
        viewModel.mediaQueue.observe(this) { newList ->
            adapter.list = newList
            // getCount reads list.size, so the pager sees the new list only after this
            // notification.
            adapter.notifyDataSetChanged()
        }
        viewModel.mediaPlaying.observe(this) {
            // If the item is missing from the list, indexOf gives -1, which ViewPager clamps to
            // the first page.
            binding.viewPager.currentItem = adapter.list.indexOf(it)
            dialogDownloading.show()
            MyServer.setFileToCast(this, it.path, object : ConnectServerCallback {
                override fun onStartSuccess(ip: String) {
                    // The cast URL is the reported address followed directly by the file path,
                    // with no separator added.
                    val mediaInfo = getMediaInfo(
                        it.mediaName.toString(),
                        ip + it.path,
                        it.mediaType
                    )
                    try {
                        viewModel.showImage(mediaInfo, success = {
                            dialogDownloading.dismiss()
                        }, failure = {
                            dialogDownloading.dismiss()
                        })
                    } catch (e: Exception) {
                        e.printStackTrace()
                        dialogDownloading.dismiss()
                    }
                }

                override fun onError(error: String) {
                    dialogDownloading.dismiss()
                }

                // This path only dismisses the dialog; no image is sent.
                override fun onConnectSuccess(mess: String) {
                    dialogDownloading.dismiss()

                }
            })
        }
    }

    override fun initListener() {
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // postValue delivers the item to the mediaPlaying observer asynchronously on the
                // main thread.
                viewModel.mediaPlaying.postValue(adapter.list[position])
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

        })
    }

    override fun onDestroy() {
        // Playback is stopped before the activity's own teardown; the completion callback is
        // empty.
        viewModel.stopMedia {  }
        super.onDestroy()
    }
}
