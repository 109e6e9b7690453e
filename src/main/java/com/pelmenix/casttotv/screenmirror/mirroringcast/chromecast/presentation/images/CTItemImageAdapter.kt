/*
 * Binds each CTMediaModel to an item_image row: Glide loads the item's path into the thumbnail,
 * and a tap on the row goes to the callback given at construction. The list lives in
 * CTBaseRecyclerAdapter; the owning activity replaces it and calls notifyDataSetChanged, so this
 * adapter does no diffing of its own.
 */
package com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast.presentation.images

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast.R
import com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast.databinding.ItemImageBinding
import com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast.presentation.base.CTBaseRecyclerAdapter
import com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast.presentation.main.CTMediaModel

class CTItemImageAdapter(
    val context: Context,
    list: List<CTMediaModel>,
    val onItemClickListener: ((CTMediaModel) -> Unit),
) :
    CTBaseRecyclerAdapter<CTMediaModel, CTItemImageAdapter.ViewHolder>(
        context,
        list
    ) {
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindData(list[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself; parent is still
        // passed so the layout params resolve.
        return ViewHolder(ItemImageBinding.bind(layoutInflater.inflate(R.layout.item_image,
            parent, false)))
    }

    inner class ViewHolder(private val binding: ItemImageBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * The click listener is set again on every bind, so a recycled row reports the item it now
         * shows and not the one it showed before.
         */
        fun bindData(mediaModel: CTMediaModel) {
            Glide.with(mContext)
                .load(mediaModel.path)
                .into(binding.ivThumb)
            binding.root.setOnClickListener {
                onItemClickListener.invoke(mediaModel)
            }
        }

    }
}
