/*
 * Binds language rows and tracks a single selected code for CTLanguageActivity. Each bind sets a
 * row's title and flag, and marks it checked by comparing its code with languageSelected. Tapping
 * a row replaces that code and rebinds every row, so only rows with the new code stay checked.
 */
package com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast.presentation.language

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast.R
import com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast.databinding.ItemLanguageBinding
import com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast.presentation.base.CTBaseRecyclerAdapter

class CTLanguageAdapter(context: Context, list: MutableList<CTLanguageModel>) :
    CTBaseRecyclerAdapter<CTLanguageModel, CTLanguageAdapter.ViewHolder>(context, list) {
    /**
     * CTLanguageActivity replaces this with setLanguageSelected before the list is shown, so the
     * default matters only if that call is skipped.
     */
    private var languageSelected: String = "en"
    var context: Context = context

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding: ItemLanguageBinding = ItemLanguageBinding.bind(itemView)

        @SuppressLint("NotifyDataSetChanged")
        fun bindData(languageModel: CTLanguageModel) {
            binding.tvLanguage.text = context.resources.getString(languageModel.title)

            // Plain string equality: a saved code like "en" checks only rows whose code is exactly
            // "en".
            if (languageModel.code == languageSelected) {
                binding.rdChecked.isChecked = true
                binding.ivBackground.setImageResource(R.drawable.bg_language_selected)
            } else {
                binding.rdChecked.isChecked = false
                binding.ivBackground.setImageResource(R.drawable.bg_language_unselect)
            }
            // Loads the row's icon resource id, resized to 50 by 50 pixels.
            Glide.with(context).load(languageModel.icon)
                .apply(RequestOptions().override(50, 50)).into(binding.ivFlag)
            itemView.setOnClickListener {
                languageSelected = languageModel.code
                // Rebinds all rows so the previous choice shows unchecked; the click listener is
                // set again on every bind.
                notifyDataSetChanged()
            }
        }

        /**
         * Takes the part after the underscore of a two-part tts tag, for example "en_US" gives
         * "us"; an empty tts or any other shape, such as "en" or "a_b_c", falls back to flag.
         */
        private fun getCountryCode(languageModel: CTLanguageModel): String {
            if (TextUtils.isEmpty(languageModel.tts)) return languageModel.flag
            else {
                val parts = languageModel.tts.split("_")
                return if (parts.size == 2) parts[1].lowercase() else languageModel.flag
            }
        }
    }

    fun getLanguageSelected() = languageSelected
    fun setLanguageSelected(language: String) {
        languageSelected = language
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindData(list[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_language, parent, false)
        )
    }

}
