package com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast.presentation.base

import android.content.Context
import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView

/**
 * Holds the rows' list; callers replace it (list = ... or setList(...)) and then notify.
 */
abstract class CTBaseRecyclerAdapter<T, VH : RecyclerView.ViewHolder>(
    val mContext: Context,
    list: List<T>
) : RecyclerView.Adapter<VH>() {
    // A field without a generated setter, so setList below does not clash with it.
    @JvmField
    var list: List<T> = list

    val layoutInflater: LayoutInflater = LayoutInflater.from(mContext)

    fun setList(list: List<T>) {
        this.list = list
    }

    override fun getItemCount(): Int = list.size
}
