/*
 * Shows video entries in a RecyclerView, one row per CTMediaModel. onCreateViewHolder inflates the
 * item_video layout into a ViewHolder, and onBindViewHolder hands it the model at that position.
 * The holder loads a thumbnail from the model's path, writes the name and formatted duration, and
 * sends row taps to the callback given at construction. The list is passed to the base class and
 * read back from it as list.
 */
package com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast.presentation.videos

import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast.R
import com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast.common.CTCommonUtils
import com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast.databinding.ItemVideoBinding
import com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast.presentation.base.CTBaseRecyclerAdapter
import com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast.presentation.main.CTMediaModel

class CTVideoItemAdapter(
    val context: Context,
    list: MutableList<CTMediaModel>,
    val onItemClickListener: (CTMediaModel) -> Unit
) : CTBaseRecyclerAdapter<CTMediaModel, CTVideoItemAdapter.ViewHolder>(context, list) {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Indexes the base class's list directly, so the item count RecyclerView sees must match
        // this list's size.
        holder.bindData(list[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemVideoBinding.bind(
                layoutInflater.inflate(
                    R.layout.item_video,
                    parent,
                    false,
                )
            )
        )
    }

    /**
     * Inner so it can reach the adapter's context and onItemClickListener.
     */
    inner class ViewHolder(private val binding: ItemVideoBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindData(model: CTMediaModel) {
            Glide.with(context)
                .load(model.path)
                .centerCrop()
                .thumbnail(0.1f)
                .into(binding.ivThumb)
            binding.tvVideoName.text = model.mediaName
            binding.tvDuration.text = CTCommonUtils.formatDurationLong(model.duration)
            // The listener is replaced on every bind, so a recycled row always reports the model
            // it currently shows.
            binding.root.setOnClickListener {
                onItemClickListener.invoke(model)
            }
        }

    }
}
