/*
 * Lists audio files from CTAudiosViewModel and lets the user either play one on the phone through
 * a single MediaPlayer or cast it. Casting posts the tapped item and the loaded list to the shared
 * viewModel and opens the cast screen. If no device is connected, it opens the device-connect
 * screen instead. The adapter's currentPlay and the mediaPlayer field are kept in step by the play
 * callback, and the player is released in onDestroy.
 */
package com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast.presentation.audios

import android.content.Intent
import android.media.MediaPlayer
import android.net.Uri
import android.view.LayoutInflater
import androidx.core.view.isVisible
import com.google.android.gms.ads.ez.IAPUtils
import com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast.databinding.ActivityAudiosBinding
import com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast.presentation.base.CTBaseActivity
import com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast.presentation.cast.CTCastMediaActivity
import com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast.presentation.connect.CTDeviceConnectActivity
import com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast.presentation.main.CTMediaModel
import com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast.presentation.premium.CTPremiumActivity
import org.koin.android.ext.android.inject

class CTAudiosActivity : CTBaseActivity<ActivityAudiosBinding>() {

    private lateinit var adapter: CTAudioItemAdapter
    private val audiosViewModel: CTAudiosViewModel by inject()
    private var mediaPlayer: MediaPlayer? = null

    override fun initView() {
        // Play-on-phone callback: it always tears down the existing player first, so playing on
        // row B while A is playing stops A and starts B, while tapping A again (isPlaying true)
        // only stops it and clears currentPlay.
        adapter = CTAudioItemAdapter(this, mutableListOf(), ::itemClickListener, { audio, isPlaying ->
            adapter.currentPlay = audio.path.toString()
            adapter.notifyDataSetChanged()
            if (mediaPlayer?.isPlaying == true) {
                mediaPlayer?.stop()
            }
            // The earlier player is released, playing or not, before another one is created.
            mediaPlayer?.release()
            mediaPlayer = null
            // Tapping the item that is already playing only stops it
            if (isPlaying) {
                adapter.currentPlay = ""
                adapter.notifyDataSetChanged()
            } else {
                mediaPlayer = MediaPlayer.create(this, Uri.parse(audio.path))
                mediaPlayer?.start()
            }
        })
        binding.rcvAudios.adapter = adapter
        // The VIP entry point is shown only to users who are not premium.
        binding.ivVip.isVisible = !IAPUtils.getInstance().isPremium()
    }

    override fun initData() {
        audiosViewModel.loadAudios()
        // Each emission replaces the adapter's whole list, and the banner ad is shown only when
        // the list has at least one entry.
        audiosViewModel.audiosData.observe(this, {
            adapter.list = it
            binding.bannerAd.isVisible = adapter.list.size != 0
            adapter.notifyDataSetChanged()
        })
    }

    override fun initListener() {
        binding.icBack.setOnClickListener { finish() }
        binding.ivVip.setOnClickListener {
            startActivityForResult(Intent(this, CTPremiumActivity::class.java), -1, null)
        }
        binding.ivCast.setOnClickListener {
            showAdsCallback {
                startActivityForResult(Intent(this, CTDeviceConnectActivity::class.java), -1, null)
            }
        }
    }

    /**
     * viewModel comes from the base activity and is shared with the cast screen, so the tapped
     * item and queue are posted to it before that screen is started.
     */
    fun itemClickListener(audio: CTMediaModel) {
        if (viewModel.device == null) {
            startActivityForResult(Intent(this, CTDeviceConnectActivity::class.java), -1, null)
        } else {
            viewModel.mediaPlaying.postValue(audio)
            // The queue is posted only when the audio list has already loaded; otherwise the
            // previous queue stays.
            audiosViewModel.audiosData.value?.let {
                viewModel.mediaQueue.postValue(it)
            }
            showAdsCallback {
                startActivityForResult(Intent(this, CTCastMediaActivity::class.java), -1, null)
            }
        }
    }

    override fun viewBinding() = ActivityAudiosBinding.inflate(LayoutInflater.from(this))

    override fun onDestroy() {
        // Releasing here keeps the phone player from outliving the screen; the field is not
        // cleared because the activity is ending.
        mediaPlayer?.release()
        super.onDestroy()
    }
}
