/*
 * Binds audio entries to list rows that show the name, the formatted duration and a play or pause
 * icon. The icon depends on whether the entry's path equals currentPlay. Tapping the row or the
 * cast icon goes to onItemClickListener. Tapping the play icon calls playOnPhone with whether that
 * entry is the current one. The host sets currentPlay and refreshes the adapter itself; binding
 * only reads it.
 */
package com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast.presentation.audios

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast.R
import com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast.common.CTCommonUtils
import com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast.databinding.ItemAudioBinding
import com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast.presentation.base.CTBaseRecyclerAdapter
import com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast.presentation.main.CTMediaModel

class CTAudioItemAdapter(
    val context: Context,
    list: List<CTMediaModel>,
    val onItemClickListener: (CTMediaModel) -> Unit,
    val playOnPhone: (CTMediaModel, isPlaying: Boolean) -> Unit,
) : CTBaseRecyclerAdapter<CTMediaModel, CTAudioItemAdapter.ViewHolder>(context, list) {
    /**
     * Written by the host activity with the path of the entry being played on the phone and read
     * on every bind; changing it does not redraw rows until the adapter is notified.
     */
    var currentPlay: String = ""

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bindData(list[position])

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemAudioBinding.bind(layoutInflater.inflate(R.layout.item_audio, parent, false)))


    inner class ViewHolder(private val binding: ItemAudioBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindData(model: CTMediaModel) {
            binding.tvAudioName.text = model.mediaName
            binding.tvDuration.text = CTCommonUtils.formatDurationLong(model.duration)
            // Rows whose model path matches currentPlay show the pause icon and all others show
            // play, so after a refresh at most one path is marked.
            binding.icPlay.setImageResource(if (currentPlay == model.path) R.drawable.ic_pause else R.drawable.ic_play)
            binding.root.setOnClickListener { onItemClickListener(model) }
            binding.icPlay.setOnClickListener {
                // The flag is computed at click time from the current currentPlay, not from bind
                // time, so the host learns whether this tap should stop the entry that is already
                // playing.
                playOnPhone(model, currentPlay == model.path)
            }
            binding.icCast.setOnClickListener { onItemClickListener(model) }

        }
    }
}
