/*
 * Shows a list of media items as tappable rows, each with a picture, a name and a type. A row's
 * picture is loaded with Glide from the item's thumbnails field when it is set, and otherwise from
 * its path. The drawable ic_web_media is shown while loading and if the load fails. Tapping a row
 * passes that row's item to itemClickListener. The context and list come from the base adapter.
 */
package com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast.presentation.web

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast.R
import com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast.databinding.ItemWebMediaBinding
import com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast.presentation.base.CTBaseRecyclerAdapter
import com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast.presentation.main.CTMediaModel

class CTItemWebMediaAdapter(
    context: Context,
    list: List<CTMediaModel>,
    var itemClickListener: (CTMediaModel) -> Unit,
) : CTBaseRecyclerAdapter<CTMediaModel, CTItemWebMediaAdapter.ViewHolder>(context, list) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemWebMediaBinding.inflate(LayoutInflater.from(mContext), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindData(list[position])
    }

    /**
     * Inner, so each holder can reach the adapter's context and its click callback.
     */
    inner class ViewHolder(var binding: ItemWebMediaBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bindData(model: CTMediaModel) {
            // A null or empty thumbnail value falls through to loading from the item's path.
            if (!model.thumbnals.isNullOrEmpty()) {
                Glide.with(mContext)
                    .load(model.thumbnals)
                    .thumbnail(0.1f)
                    .thumbnail(Glide.with(mContext).load(R.drawable.ic_web_media))
                    .error(R.drawable.ic_web_media)
                    .into(binding.ivVideo)
            } else {
                Glide.with(mContext)
                    .load(model.path)
                    .thumbnail(0.1f)
                    .thumbnail(Glide.with(mContext).load(R.drawable.ic_web_media))
                    .error(R.drawable.ic_web_media)
                    .into(binding.ivVideo)
            }
            binding.tvFileName.text = model.mediaName
            binding.tvFileType.text = model.type

            // Set again on every bind, so a recycled row reports the item it now shows rather than
            // an earlier one.
            binding.root.setOnClickListener {
                itemClickListener.invoke(model)
            }
        }
    }
}
