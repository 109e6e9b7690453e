/*
 * Shows a full-screen exit confirmation with a 0.8 dim that can host an ad view supplied by the
 * caller. onCreate inflates the binding and sets up the window, then moves the ad view into the
 * layout and wires the buttons. Yes dismisses and then runs exit, while Cancel only dismisses.
 */
package com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast.presentation.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout

import com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast.databinding.DialogExitAppBinding

class DialogExitApp(
    context: Context,
    var nativeAds: RelativeLayout?,
    var exit: () -> Unit,
) : Dialog(context) {
    private lateinit var binding: DialogExitAppBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogExitAppBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)
        val window = this.window
        if (window != null) {
            val params = window.attributes
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            params.dimAmount = 0.8f
            window.setAttributes(params)
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

        initViews()
        initListener()

    }

    private fun initViews() {
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        nativeAds?.let {
            // A View can have only one parent, and addView throws if it already has one, so the ad
            // view is detached from wherever it currently sits.
            if (it.parent != null) {
                val parent: ViewGroup = it.parent as ViewGroup
                parent.removeView(it)
            }
            binding.nativeAds.addView(it)
        }

    }

    private fun initListener() {
        binding.btnYes.setOnClickListener {
            // Dismissed first, so the dialog is closed before the exit callback runs.
            dismiss()
            exit()
        }
        binding.btnCancel.setOnClickListener { dismiss() }
    }
}
