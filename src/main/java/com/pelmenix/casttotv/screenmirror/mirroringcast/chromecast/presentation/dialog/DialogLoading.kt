/*
 * A loading dialog built on BaseDialog that supplies only its binding and an empty initListener.
 * None of the view getters are overridden, so the builder's title, message and buttons are never
 * applied.
 */
package com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast.presentation.dialog

import android.content.Context
import android.view.LayoutInflater

import com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast.databinding.DialogLoadingBinding

class DialogLoading(context: Context, builder: ExtendBuilder) :
    BaseDialog<DialogLoadingBinding, DialogLoading.ExtendBuilder>(builder, context) {


    override fun initListener() {
    }


    override fun getViewBinding(): DialogLoadingBinding {
        return DialogLoadingBinding.inflate(LayoutInflater.from(context))
    }

    class ExtendBuilder(context: Context) : BuilderDialog(context) {
        /**
         * Hands itself to the dialog as its builder, so any settings on this builder reach
         * BaseDialog.
         */
        override fun build(): BaseDialog<*, *> {
            return DialogLoading(context, this)
        }
    }
}
