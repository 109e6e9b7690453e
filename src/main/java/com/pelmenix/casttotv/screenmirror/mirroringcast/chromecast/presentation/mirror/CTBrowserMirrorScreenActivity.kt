/*
 * Starts and stops browser mirroring by sending commands to ForegroundService. On create the
 * activity registers itself with the service, and on each resume it asks the service for its
 * state. receiverAddress and receiverStatus update the shown IP, the button label and isStreaming.
 * isStreaming decides whether a button tap stops the stream or asks for screen-capture permission.
 * That permission result goes back to the service as CastIntent or CastPermissionsDenied. On API
 * 34 and above, the companion start method gets capture consent before opening this screen, unless
 * the service is already running.
 */
package com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast.presentation.mirror

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.media.projection.MediaProjectionManager
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater

import com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast.R
import com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast.databinding.ActivityBrowserMirrorBinding
import com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast.presentation.base.CTBaseActivity
import com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast.service.ForegroundService
import com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast.service.helper.IntentAction

class CTBrowserMirrorScreenActivity :
    CTBaseActivity<ActivityBrowserMirrorBinding>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ForegroundService.setAppActivity(this)
    }

    override fun onResume() {
        super.onResume()
        IntentAction.GetServiceState.sendToAppService(this)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Starts as false, so until receiverStatus is called a tap on btnStart asks for capture
     * permission instead of stopping anything.
     */
    private var isStreaming = false

    override fun viewBinding(): ActivityBrowserMirrorBinding = ActivityBrowserMirrorBinding.inflate(LayoutInflater.from(this))
    override fun initListener() {
        binding.icBack.setOnClickListener { finish() }
        // The button is a toggle, and which branch runs depends only on the last value passed to
        // receiverStatus.
        binding.btnStart.setOnClickListener {
            Log.e("TAG", "receiverStatus: ${isStreaming}", )
            if (isStreaming) {
                IntentAction.StopStream.sendToAppService(this)
            } else {
                requestCastPermission()
            }
        }



    }
    @SuppressLint("SetTextI18n")
    fun receiverAddress(address: String?) {
        binding.tvIp.text = address
    }

    /**
     * Sets the flag and the label together so the button text always matches what a tap will do,
     * for example true shows the stop label and a tap sends StopStream.
     */
    fun receiverStatus(receiverStatus: Boolean) {
        this.isStreaming = receiverStatus

        binding.btnStart.text = if (receiverStatus) {
            getString(R.string.stop_mirroring)
        } else {
            getString(R.string.start_mirroring)
        }
    }
    override fun initData() {
    }


    override fun initView() {
    }

    companion object {
        const val REQUEST_RECORD = 10001
        fun getAppActivityIntent(context: Context) =
            Intent(context, CTBrowserMirrorScreenActivity::class.java)

        var intentCapture: Intent? = null

        @SuppressLint("InlineApi")
        fun start(activity: CTBaseActivity<*>) {
            // On UPSIDE_DOWN_CAKE (API 34) and later, the screen opens directly only if the
            // service is already running, otherwise only after the user grants capture consent;
            // older versions open it at once.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                if (ForegroundService.isRunning()) {
                    activity.startActivity(Intent(activity, CTBrowserMirrorScreenActivity::class.java))

                } else {
                    val captureIntent = (activity.getSystemService(Context.MEDIA_PROJECTION_SERVICE) as MediaProjectionManager).createScreenCaptureIntent()
                    activity.activityLauncher.launch(captureIntent) {
                        // Stored before the result code is checked, so intentCapture is replaced
                        // on every reply, including a declined one.
                        intentCapture = it.data
                        if (it.resultCode == Activity.RESULT_OK) {
                            activity.startActivity(Intent(activity, CTBrowserMirrorScreenActivity::class.java))
                        }
                    }

                }
            } else {
                activity.startActivity(Intent(activity, CTBrowserMirrorScreenActivity::class.java))

            }
        }
    }

    /**
     * Uses the request code REQUEST_RECORD so that onActivityResult can pick this reply out from
     * others.
     */
    private fun requestCastPermission() {
        startActivityForResult(
            (getSystemService(MEDIA_PROJECTION_SERVICE) as MediaProjectionManager)
                .createScreenCaptureIntent(),
            REQUEST_RECORD
        )
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
       super.onActivityResult(requestCode, resultCode, intent)
        if (requestCode == REQUEST_RECORD) {
            // Needs both RESULT_OK and a non-null intent; a cancel, or an OK reply with no data,
            // is reported to the service as denied.
            if (resultCode == Activity.RESULT_OK && intent != null) {
                IntentAction.CastIntent(intent)
                    .sendToAppService(this)
            } else {
                IntentAction.CastPermissionsDenied.sendToAppService(this)
            }
        }
    }


}
