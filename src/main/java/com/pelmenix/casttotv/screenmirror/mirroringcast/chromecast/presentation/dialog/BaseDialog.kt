/*
 * Provides a full-screen Dialog base with a transparent window background and dimmed backdrop.
 * Subclasses supply the ViewBinding and may expose title, message, button and container views,
 * which initView fills from the builder's text and wires to its listeners. onCreate sets the
 * binding before calling initView and then initListener, so both can use binding. Each button
 * click runs the builder callback and then dismisses, and show forwards every dismissal to the
 * builder's dismissDialogListener.
 */
package com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast.presentation.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView

import androidx.viewbinding.ViewBinding

abstract class BaseDialog<BD : ViewBinding, B : BuilderDialog>(var builder: B, context: Context) :
    Dialog(context) {
    lateinit var binding: BD

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before setContentView below, because Android rejects window feature requests
        // once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = getViewBinding()
        setContentView(binding.root)


        val window = this.window
        if (window != null) {
            val params = window.attributes
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            params.dimAmount = 0.7f
            window.setAttributes(params)
            setCancelable(true)
            setCanceledOnTouchOutside(true)
            // Color value 0 is fully transparent, so only the inflated layout is drawn over the
            // 0.7 dim.
            window.setBackgroundDrawable(ColorDrawable(0))
        }
        initView()
        initListener()

    }

    override fun show() {
        super.show()
        // Registered after super.show() and replaced on every show; any dismissal (button,
        // container tap, back press, outside tap) reaches the builder's listener.
        setOnDismissListener {
            builder.dismissDialogListener?.invoke()
        }
    }
    protected abstract fun getViewBinding(): BD

    protected abstract fun initListener()

    open fun initView() {
        getTitle()?.text = builder.title ?: ""
        getPositiveButton()?.let {
            // A null or empty label leaves the button's layout text in place and attaches no click
            // listener, so tapping it does nothing.
            if (!builder.positiveButton.isNullOrEmpty()){
                it.text = builder.positiveButton
                it.setOnClickListener {
                    // The base passes an empty map; an overriding subclass can pass its own
                    // entries through to positiveButtonListener.
                    handleClickPositiveButton(hashMapOf())
                }
            }
        }
        getNegativeButton()?.let {
            if (!builder.negativeButton.isNullOrEmpty()){
                it.text = builder.negativeButton
                it.setOnClickListener {
                    handleClickNegativeButton(it)
                }
            }
        }
        getMessage()?.text = builder.message ?: ""
        // Tapping the container dismisses without calling either button listener.
        getContainer()?.setOnClickListener {
            dismiss()
        }
    }

    protected open fun handleClickNegativeButton(view: View) {
        builder.negativeButtonListener?.invoke(this)
        dismiss()
    }

    protected open fun handleClickPositiveButton(data: HashMap<String,Any>){
        builder.positiveButtonListener?.invoke(this,data)
        dismiss()
    }

    /**
     * These getters default to null, and initView skips any view they leave null.
     */
    protected open fun getContainer(): View? {
        return null
    }
    protected open fun getTitle(): TextView? {
        return null
    }
    protected open fun getMessage(): TextView? {
        return null
    }
    protected open fun getPositiveButton(): TextView? {
        return null
    }

    protected open fun getNegativeButton(): TextView? {
        return null
    }
}
