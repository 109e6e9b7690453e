/*
 * Binds ConnectableDevice rows that show the model name and service names. Row taps and disconnect
 * taps both go to the single callback supplied by the activity. deviceConnected is set from
 * outside, and after notifyDataSetChanged only the matching row shows its disconnect button. The
 * casting indicator is hidden on every bind and shown locally on a row tap, so the next rebind
 * hides it again.
 */
package com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast.presentation.connect

import android.content.Context
import android.view.ViewGroup
import androidx.core.view.isVisible

import androidx.recyclerview.widget.RecyclerView

import com.connectsdk.device.ConnectableDevice
import com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast.R
import com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast.databinding.ItemDeviceBinding
import com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast.presentation.base.CTBaseRecyclerAdapter

class CTDeviceItemAdapter(
    val context: Context,
    list: List<ConnectableDevice>,
    val onItemClickListener: (model: ConnectableDevice) -> Unit
) :
    CTBaseRecyclerAdapter<ConnectableDevice, CTDeviceItemAdapter.ViewHolder>(context, list) {

    /**
     * Compared with == in bindData; null hides the disconnect button on every row.
     */
    var deviceConnected: ConnectableDevice? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        val binding = ItemDeviceBinding.bind(layoutInflater.inflate(R.layout.item_device, parent, false))
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = list[position]
        holder.bindData(model)
    }

    inner class ViewHolder(private val binding: ItemDeviceBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindData(model: ConnectableDevice) {
            with(binding) {
                tvDeviceName.text = model.modelName
                tvService.text = model.connectedServiceNames
                // Reset on each bind because view holders are reused and may still show the
                // indicator from another row.
                casting.isVisible = false
                root.setOnClickListener {
                    onItemClickListener.invoke(model)
                    // Shown right after the tap without waiting for the connection result.
                    casting.isVisible = true
                }
                btnDisconnect.setOnClickListener {
                    // Same callback as a row tap; the activity decides whether this disconnects.
                    onItemClickListener.invoke(model)
                }
                btnDisconnect.isVisible = deviceConnected == model
            }
        }
    }
}
