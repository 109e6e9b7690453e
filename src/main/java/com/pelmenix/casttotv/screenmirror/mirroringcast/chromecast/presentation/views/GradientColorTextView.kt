package com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast.presentation.views

import android.content.Context
import android.graphics.LinearGradient
import android.graphics.Shader
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast.R

/**
 * Draws its text in a left-to-right gradient from startColor to endColor (both default to the
 * text colour).
 */
class GradientColorTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {
    private val startColor: Int
    private val endColor: Int

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.GradientColorTextView)
        startColor = typedArray.getColor(R.styleable.GradientColorTextView_startColor, currentTextColor)
        endColor = typedArray.getColor(R.styleable.GradientColorTextView_endColor, currentTextColor)
        typedArray.recycle()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        paint.shader = LinearGradient(0f, 0f, w.toFloat(), 0f, startColor, endColor, Shader.TileMode.CLAMP)
    }
}
