/*
 * Shows devices from the view model in a list and lets the user connect or disconnect by tapping a
 * row. The devices observer refills the list and toggles the empty view. The deviceConnection
 * observer tells the adapter which device gets a disconnect button. Row taps come back from the
 * adapter through itemClickListener into the view model. Both observers write to the lateinit
 * adapter, so initView must run before initData.
 */
package com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast.presentation.connect

import android.view.LayoutInflater
import androidx.core.view.isVisible

import com.connectsdk.device.ConnectableDevice
import com.google.android.gms.ads.ez.analytics.FirebaseAnalTool
import com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast.databinding.ActivityDeviceConnectBinding
import com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast.presentation.base.CTBaseActivity
import com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast.presentation.mirror.CTBrowserMirrorScreenActivity

class CTDeviceConnectActivity : CTBaseActivity<ActivityDeviceConnectBinding>() {

    private lateinit var adapter: CTDeviceItemAdapter
    override fun initView() {
        FirebaseAnalTool.getInstance(this).trackEvent("DeviceConnect_Open")
        adapter =
            CTDeviceItemAdapter(this, mutableListOf(), ::itemClickListener)
        binding.rcvDevices.adapter = adapter

    }

    override fun initData() {
        viewModel.devices.observe(this) {
            if (it.isEmpty()) {
                FirebaseAnalTool.getInstance(this).trackEvent("DeviceConnect__Empty_Devices")
            } else {
                FirebaseAnalTool.getInstance(this).trackEvent("DeviceConnect__Have_Devices")
            }
            // The empty view is visible exactly when the emitted list has no items.
            binding.emptyView.isVisible = it.isEmpty()
            adapter.setList(it)
            // Every row is rebound, which also refreshes each row's disconnect button against
            // deviceConnected.
            adapter.notifyDataSetChanged()
        }
        viewModel.deviceConnection.observe(this) {
            if (it) {
                FirebaseAnalTool.getInstance(this).trackEvent("DeviceConnect__Connected")
            }
            // The adapter takes viewModel.device rather than the emitted boolean, and it is
            // refreshed on either value.
            adapter.deviceConnected = viewModel.device
            adapter.notifyDataSetChanged()
        }
    }

    // Disconnects the current device if there is one, otherwise connects to the clicked device
    private fun itemClickListener(device: ConnectableDevice) {
        // apply returns the non-null device, so the elvis branch runs only when no device is set;
        // while one is set, tapping any row disconnects, whichever device was tapped.
        viewModel.device?.apply { viewModel.deviceDisconnect() } ?: viewModel.deviceConnecting(device)
    }

    override fun initListener() {
        binding.icBack.setOnClickListener { finish() }
        binding.btnCastBrowser.setOnClickListener {
            // The browser mirror screen is started only from inside the callback passed to
            // showAdsCallback.
            showAdsCallback {
                CTBrowserMirrorScreenActivity.start(this)
            }

        }

    }

    override fun viewBinding(): ActivityDeviceConnectBinding {
        return ActivityDeviceConnectBinding.inflate(LayoutInflater.from(this))
    }

}
