/*
 * Drives playback of one media item on a remote cast device and mirrors its state on screen. Each
 * media item emitted by the view model is handed to MyServer; on its start callback, whatever is
 * playing remotely is stopped and the item is played, either from its own path or from the
 * returned ip joined with that path. A self-restarting 200 ms timer polls the remote position into
 * the time label and seek bar, while buttons and the seek bar send play, pause, stop, seek and
 * volume commands. The fields position, duration, isPlaying and seekBarOnTouch are shared between
 * the polling timer, the listeners and the play-state observer.
 */
package com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast.presentation.cast

import android.os.CountDownTimer
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.SeekBar
import com.connectsdk.service.capability.MediaControl
import com.connectsdk.service.capability.listeners.ResponseListener
import com.connectsdk.service.command.ServiceCommandError
import com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast.R
import com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast.common.CTCommonUtils
import com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast.databinding.ActivityCastMediaBinding
import com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast.presentation.base.CTBaseActivity
import com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast.server.ConnectServerCallback
import com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast.server.MyServer

class CTCastMediaActivity : CTBaseActivity<ActivityCastMediaBinding>() {

    /**
     * Assigned on each ACTION_DOWN of either volume button and shared by both, so ACTION_UP or
     * ACTION_CANCEL cancels whichever timer was built most recently.
     */
    private lateinit var volumeHoldTimer: CountDownTimer
    private var isPlaying = false
    /**
     * Last polled remote position in milliseconds, used as the base for the 15 second skip
     * buttons.
     */
    private var position: Long = 0
    private var seekBarOnTouch = false
    /**
     * Starts at 1 and is later set from the emitted model or from the controller's duration reply;
     * it is the divisor for seek bar progress and the upper bound for forward skips.
     */
    private var duration: Long = 1
    /**
     * Read once from the launching intent and false when the extra is absent; it selects how the
     * media is played in onStartSuccess.
     */
    private val isCastWeb by lazy {
        intent.getBooleanExtra(IS_CAST_WEB, false)
    }

    override fun initView() {

    }

    override fun initData() {
        // The loading dialog is shown for each emitted item and is dismissed by whichever callback
        // below finishes or fails.
        viewModel.mediaPlaying.observe(this, { model ->
            dialogDownloading.show()
            binding.tvTitle.text = model.mediaName
            binding.tvTotalTime.text = CTCommonUtils.formatDurationLong(model.duration)
            duration = model.duration
            MyServer.setFileToCast(this, model.path, object : ConnectServerCallback {
                override fun onStartSuccess(ip: String) {
                    // The web branch plays model.path as given with a fixed video/mp4 type and
                    // ignores the ip; when path is null, nothing is played and this branch does
                    // not dismiss the dialog.
                    if (isCastWeb) {
                        viewModel.stopMedia {
                            model.path?.let { path ->
                                viewModel.playMediaFromWeb(
                                    path,
                                    "video/mp4",
                                    success = {
                                        dialogDownloading.dismiss()
                                    },
                                    failure = {
                                        dialogDownloading.dismiss()
                                    })
                            }
                        }
                    } else {
                        // The URL is plain concatenation with no separator added, so any slash or
                        // scheme must already be part of ip or path.
                        val mediaInfo = getMediaInfo(
                            model.mediaName.toString(), ip + model.path, model.mediaType
                        )
                        // Exceptions thrown while stopping or starting playback are caught so that
                        // the dialog is still dismissed.
                        try {
                            viewModel.stopMedia {
                                viewModel.playMedia(mediaInfo, success = {
                                    dialogDownloading.dismiss()
                                }, failure = {
                                    dialogDownloading.dismiss()
                                })
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            dialogDownloading.dismiss()
                        }
                    }
                }

                override fun onConnectSuccess(mess: String) {
                    dialogDownloading.dismiss()
                }

                override fun onError(error: String) {
                    dialogDownloading.dismiss()
                }
            })
        })
        // Asked once during initData; if the reply arrives after an item is emitted, it overwrites
        // the duration taken from the model, and a null duration is ignored.
        viewModel.getMediaController()?.getDuration(object : MediaControl.DurationListener {
            override fun onSuccess(duration: Long?) {
                Log.e("Duration", duration.toString())
                if (duration != null) {
                    this@CTCastMediaActivity.duration = duration
                }
            }

            override fun onError(error: ServiceCommandError?) {
            }
        })
        // Finished is shown the same way as Paused, and any other state leaves the button
        // unchanged.
        viewModel.mediaPlayState.observe(this) {
            when (it) {
                MediaControl.PlayStateStatus.Playing -> {
                    updateButtonPlay(true)
                }

                MediaControl.PlayStateStatus.Paused -> {
                    updateButtonPlay(false)
                }

                MediaControl.PlayStateStatus.Finished -> {
                    updateButtonPlay(false)
                }

                else -> {}
            }
        }
        // A single 200 ms window that restarts itself in onFinish. This polls the position until
        // onDestroy cancels it.
        positionPollTimer.start()
    }

    // Polls the playback position every 200 ms, restarting itself when finished
    private val positionPollTimer = object : CountDownTimer(200L, 200L) {
        override fun onTick(millisUntilFinished: Long) {
            // Skipped while the user drags the seek bar, so polled progress does not pull the
            // thumb away from the finger.
            if (seekBarOnTouch) return
            viewModel.getMediaController()?.getPosition(object : MediaControl.PositionListener {
                override fun onSuccess(position: Long?) {
                    position?.let {
                        this@CTCastMediaActivity.position = position
                        binding.tvCurrentTime.text = CTCommonUtils.formatDurationLong(position)
                        if (duration > 0) {
                            // Progress is a percentage of duration, for example position 30000
                            // with duration 120000 gives 25; the guard avoids dividing by zero.
                            binding.seekBar.setProgress(
                                (100 * position / duration).toInt(), true
                            )
                        }
                    }
                }

                override fun onError(error: ServiceCommandError?) {
                }
            })
        }

        override fun onFinish() {
            start()
        }
    }

    override fun initListener() {
        binding.icBack.setOnClickListener {
            finish()
        }
        binding.icStop.setOnClickListener {
            // The icon is not changed here and follows the next state reported to the play-state
            // observer.
            viewModel.getMediaController()?.stop(null)
        }
        binding.icPlay.setOnClickListener {
            playStopMedia()
        }
        binding.icVolumePlus.setOnTouchListener { _, event ->
            when (event.action and MotionEvent.ACTION_MASK) {
                MotionEvent.ACTION_DOWN -> {
                    // CountDownTimer ticks once right away and then every 200 ms. onFinish
                    // restarts it, so the volume keeps stepping until ACTION_UP or ACTION_CANCEL
                    // cancels it. A new timer is built on every press.
                    volumeHoldTimer = object : CountDownTimer(1000L, 200L) {
                        override fun onTick(millisUntilFinished: Long) {
                            viewModel.getVolumeController()?.volumeUp(null)
                        }

                        override fun onFinish() {
                            start()
                        }
                    }.start()
                }

                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    volumeHoldTimer.cancel()
                }
            }
            // Returning true consumes ACTION_DOWN, which is what makes Android deliver the
            // matching ACTION_UP or ACTION_CANCEL that stops the repeat.
            return@setOnTouchListener true
        }
        binding.icVolumeMinus.setOnTouchListener { _, event ->
            when (event.action and MotionEvent.ACTION_MASK) {
                MotionEvent.ACTION_DOWN -> {
                    // Same repeat-while-held pattern as volume up, stepping volume down and
                    // writing to the same shared timer field.
                    volumeHoldTimer = object : CountDownTimer(1000L, 200L) {
                        override fun onTick(millisUntilFinished: Long) {
                            viewModel.getVolumeController()?.volumeDown(null)
                        }

                        override fun onFinish() {
                            start()
                        }
                    }.start()
                }

                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    volumeHoldTimer.cancel()
                }
            }
            return@setOnTouchListener true
        }
        binding.icBackward.setOnClickListener {
            // Skips back 15 seconds and clamps at zero, so a position of 10000 seeks to 0.
            var newPos = position - 15 * 1000
            if (newPos < 0) {
                newPos = 0
            }
            viewModel.getMediaController()?.seek(newPos, null)
        }
        binding.icForward.setOnClickListener {
            // Skips forward 15 seconds and clamps at duration, so with duration 120000 a position
            // of 110000 seeks to 120000.
            var newPos = position + 15 * 1000
            if (newPos > duration) {
                newPos = duration
            }
            viewModel.getMediaController()?.seek(newPos, null)
        }
        binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                if (fromUser) {
                    // Maps the 0 to 100 progress back to milliseconds, multiplying before dividing
                    // so the long math keeps precision; duration 120000 at progress 25 seeks to
                    // 30000, and a seek is sent on every user step while dragging.
                    val newPos = duration * progress / 100
                    viewModel.getMediaController()?.seek(newPos, null)
                }
            }

            // Pauses position polling while the finger is on the bar.
            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                seekBarOnTouch = true
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                seekBarOnTouch = false
            }
        })

    }

    /**
     * Chooses pause or play from isPlaying, which reflects the last state set through
     * updateButtonPlay, and changes the icon only when the remote command succeeds.
     */
    private fun playStopMedia() {
        val mediaController = viewModel.getMediaController()
        mediaController?.let {
            if (isPlaying) {
                mediaController.pause(object : ResponseListener<Any> {
                    override fun onSuccess(response: Any?) {
                        updateButtonPlay(false)
                    }

                    override fun onError(error: ServiceCommandError?) {
                        System.out.print("Error")
                    }
                })
            } else {
                mediaController.play(object : ResponseListener<Any> {
                    override fun onSuccess(response: Any?) {
                        updateButtonPlay(true)
                    }

                    override fun onError(error: ServiceCommandError?) {
                        System.out.print("Error")
                    }
                })
            }
        }

    }

    /**
     * The one place that keeps the play button icon and the isPlaying flag in step, called from
     * both the play-state observer and the play and pause callbacks.
     */
    private fun updateButtonPlay(isPlaying: Boolean) {
        if (isPlaying) {
            binding.icPlay.setImageResource(R.drawable.ic_pause)
            this.isPlaying = true
        } else {
            binding.icPlay.setImageResource(R.drawable.ic_play)
            this.isPlaying = false
        }
    }

    override fun viewBinding(): ActivityCastMediaBinding {
        return ActivityCastMediaBinding.inflate(LayoutInflater.from(this))
    }

    override fun onDestroy() {
        // Position polling and remote playback are stopped when this screen is destroyed.
        positionPollTimer.cancel()
        // The completion callback is left empty because the screen is already closing.
        viewModel.stopMedia {

        }
        super.onDestroy()
    }

    companion object {
        /**
         * Intent extra key read by isCastWeb, so launchers must use this constant to select the
         * web playback branch.
         */
        const val IS_CAST_WEB = "is_cast_web"
    }

}
