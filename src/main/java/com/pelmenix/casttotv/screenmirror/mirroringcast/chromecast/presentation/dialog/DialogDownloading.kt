/*
 * Shows a transparent dialog that animates a phone-to-TV connection graphic by cycling through
 * three sets of image swaps. A CountDownTimer built during onCreate drives the cycle. onStart
 * starts it, onStop cancels it, and onFinish restarts it so the loop repeats while the dialog is
 * visible. The frame field holds the next frame to draw and keeps its value across restarts, so
 * after a stop and start the animation resumes where it left off.
 */
package com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast.presentation.dialog

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater

import com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast.R
import com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast.databinding.DialogDownloadingBinding

class DialogDownloading(context: Context) : AlertDialog(context) {
    private lateinit var binding: DialogDownloadingBinding

    /**
     * Next frame to draw, cycling 0 → 1 → 2 → 0; each tick draws the current frame and then
     * advances it.
     */
    private var frame = 0

    /**
     * The frame timer: built in initListener, running only while the dialog shows.
     */
    private var timer: CountDownTimer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCancelable(true)
        // This order matters: the timer built in initListener reads binding, which is a lateinit
        // set in initView.
        initData()
        initView()
        initListener()
    }

    private fun initView() {
        binding = DialogDownloadingBinding.inflate(LayoutInflater.from(context))
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setContentView(binding.root)
    }


    private fun initListener() {
        // Duration is 800 ms and the interval is far longer, so the loop's pace comes from
        // onFinish restarting the timer every 800 ms.
        timer = object : CountDownTimer(800, 1000000) {
            override fun onTick(millisUntilFinished: Long) {
                when (frame) {
                    0 -> {
                        // Frame 0 resets all five icons, including icDot2 and icWifi, which frame
                        // 1 leaves untouched and relies on this reset for.
                        binding.icPhone.setImageResource(R.drawable.ic_loading_phone_connected)
                        binding.dot1.setImageResource(R.drawable.ic_loading_dot)
                        binding.icTv.setImageResource(R.drawable.ic_loading_tv)
                        binding.icDot2.setImageResource(R.drawable.ic_loading_dot)
                        binding.icWifi.setImageResource(R.drawable.ic_loading_wifi)
                        frame = 1
                    }

                    1 -> {
                        binding.icPhone.setImageResource(R.drawable.ic_loading_phone)
                        // Frame 1 highlights the first dot and the TV.
                        binding.dot1.setImageResource(R.drawable.ic_loading_dot_selected)
                        binding.icTv.setImageResource(R.drawable.ic_loading_tv_selected)
                        frame = 2
                    }

                    2 -> {

                        binding.icTv.setImageResource(R.drawable.ic_loading_tv)
                        // Frame 2 moves the highlight to wifi and the second dot and clears the TV
                        // and first dot.
                        binding.icWifi.setImageResource(R.drawable.ic_loading_wifi_selected)
                        binding.dot1.setImageResource(R.drawable.ic_loading_dot)
                        binding.icDot2.setImageResource(R.drawable.ic_loading_dot_selected)
                        frame = 0

                    }


                }
            }

            // Restarts the timer so the animation keeps looping until the dialog stops
            override fun onFinish() {
                start()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Started on each onStart, so the animation runs only while the dialog is started.
        timer?.start()
    }

    override fun onStop() {
        // Cancelled before super.onStop so no further ticks or restarts touch the views once the
        // dialog has stopped.
        timer?.cancel()
        super.onStop()
    }

    private fun initData() {

    }
}
