/*
 * Builds one page per queue item and loads that item's path into the page's image view with Glide.
 * Each page's root view is also the key object returned by instantiateItem, so isViewFromObject
 * compares by equality and destroyItem removes that same root. Because list is a public var,
 * callers can swap it, and they must then call notifyDataSetChanged.
 */
package com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast.presentation.images.cast

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.PagerAdapter

import com.bumptech.glide.Glide
import com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast.R
import com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast.databinding.ItemImageSliderBinding
import com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast.presentation.main.CTMediaModel

class CTImageSlideAdapter(val context: Context, var list: List<CTMediaModel>) : PagerAdapter() {
    private val layoutInflater =
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    override fun getCount(): Int = list.size

    override fun isViewFromObject(view: View, `object`: Any): Boolean = view == `object`

    /**
     * The page is inflated without attaching it, then added to the container explicitly, so it
     * joins the container exactly once.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val binding =
            ItemImageSliderBinding.bind(
                layoutInflater.inflate(
                    R.layout.item_image_slider, container, false
                )
            )
        Glide.with(context)
            .load(list[position].path)
            .into(binding.imageView)

        container.addView(binding.root)
        return binding.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // The cast assumes the page layout's root is a ConstraintLayout; any other root type would
        // throw ClassCastException.
        container.removeView(`object` as ConstraintLayout?)
    }
}
