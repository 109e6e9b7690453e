/*
 * Turns a list of CTBucket into item_bucket rows, each with a Glide-loaded thumbnail taken from
 * the bucket's path and its title. A tap on a row hands that bucket to the onItemClickListener
 * passed into the constructor. The list, mContext and layoutInflater are inherited from
 * CTBaseRecyclerAdapter.
 */
package com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast.presentation.images.bucket

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast.R
import com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast.common.CTBucket
import com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast.databinding.ItemBucketBinding
import com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast.presentation.base.CTBaseRecyclerAdapter

class CTItemBucketAdapter(
    val context: Context, list: MutableList<CTBucket>,
    val onItemClickListener: (CTBucket) -> Unit
) : CTBaseRecyclerAdapter<CTBucket, CTItemBucketAdapter.ViewHolder>(context, list) {
    inner class ViewHolder(private val binding: ItemBucketBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindData(model: CTBucket) {
            // into() replaces any earlier request on this reused ImageView, so a recycled row does
            // not show the previous bucket's image.
            Glide.with(mContext).load(model.path).into(binding.ivThumb)
            binding.tvBucket.text = model.title
            // The listener is set again on every bind, so a recycled row reports the bucket it
            // currently shows.
            binding.root.setOnClickListener {
                onItemClickListener(model)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView adds the row view itself.
        val binding = ItemBucketBinding.bind (layoutInflater.inflate(R.layout.item_bucket, parent, false))
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindData(list[position])
    }

}
