/*
 * Holds the state of a casting session with a Connect SDK device: the devices found so far, the
 * one being used, and the launch session and media control returned by the last media started on
 * it. deviceConnecting attaches a listener that sets deviceConnection to true when the device is
 * ready, and clears the session fields and sets it to false on disconnect. playMediaFromWeb,
 * playMedia and showImage get the MediaPlayer capability from the current device and, on success,
 * store the launch session and media control that stopMedia, getMediaController and
 * onPlayMediaState later read. Queue navigation reads mediaPlaying and mediaQueue and only hands
 * the chosen item to a callback; this class never sets mediaPlaying itself. Callback and
 * background updates go through postValue, so they can come from any thread.
 */
package com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast.presentation.main

import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.connectsdk.core.MediaInfo
import com.connectsdk.device.ConnectableDevice
import com.connectsdk.device.ConnectableDeviceListener
import com.connectsdk.service.DeviceService
import com.connectsdk.service.capability.MediaControl
import com.connectsdk.service.capability.MediaPlayer
import com.connectsdk.service.capability.VolumeControl
import com.connectsdk.service.capability.listeners.ResponseListener
import com.connectsdk.service.command.ServiceCommandError
import com.connectsdk.service.sessions.LaunchSession
import com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast.common.CTMediaStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CTMainViewModel(application: Application, private val mediaStore: CTMediaStore) : AndroidViewModel(application) {

    /**
     * Changed in place by addDevice and removeDevice and then posted again, so observers receive
     * the same list instance each time.
     */
    var devices = MutableLiveData<MutableList<ConnectableDevice>>(mutableListOf())
    /**
     * Set by deviceConnecting and again by onDeviceReady; cleared by deviceDisconnect and by the
     * disconnect listener.
     */
    var device: ConnectableDevice? = null

    var deviceConnection = MutableLiveData<Boolean>(false)

    var mediaPlaying = MutableLiveData<CTMediaModel>()
    /**
     * Non-null only between a successful launch and a disconnect; stopMedia uses it to decide
     * whether anything needs closing.
     */
    internal var launchSession: LaunchSession? = null
    internal var mediaControl: MediaControl? = null

    /**
     * Updated only by onPlayMediaState, which asks for the state once and does not subscribe to
     * changes.
     */
    var mediaPlayState = MutableLiveData<MediaControl.PlayStateStatus>(MediaControl.PlayStateStatus.Unknown)

    var mediaQueue = MutableLiveData<List<CTMediaModel>>(mutableListOf())

    var audiosData = MutableLiveData<List<CTMediaModel>>(mutableListOf())

    fun loadAudios() {
        // The media store query runs on the IO dispatcher, which is why the result is posted
        // rather than set.
        viewModelScope.launch(Dispatchers.IO) {
            val audios = mediaStore.loadAudios()

            this@CTMainViewModel.audiosData.postValue(audios)
        }
    }

    // region Public Func

    fun playMediaFromWeb(url: String, type: String, success: () -> Unit, failure: () -> Unit) {
        // If there is no device or it lacks the MediaPlayer capability, this call is skipped and
        // neither success nor failure runs. Title, description and icon are passed empty and
        // looping is off.
        getMediaPlayer()?.playMedia(
            url,
            type,
            "",
            "",
            "",
            false,
            object : MediaPlayer.LaunchListener {
                override fun onSuccess(media: MediaPlayer.MediaLaunchObject?) {
                    // A null launch object leaves both fields null, so the play state query that
                    // follows does nothing.
                    launchSession = media?.launchSession
                    mediaControl = media?.mediaControl
                    
                    onPlayMediaState()
                    success()
                }

                override fun onError(error: ServiceCommandError?) {
                    failure()
                }
            })
    }

    /**
     * complete runs once on every path: at once when there is no session, through the elvis when
     * there is no MediaPlayer, or after closeMedia reports success or error. launchSession is left
     * as is; only the disconnect listener clears it.
     */
    fun stopMedia(complete: () -> Unit) {
        if (launchSession != null) {
            val mediaPlayer = getMediaPlayer()
            val mediaController = getMediaController()
            // The stop result is ignored and not awaited before closeMedia is sent.
            mediaController?.stop(null)

            mediaPlayer?.closeMedia(launchSession, object :
                ResponseListener<Any> {
                override fun onSuccess(response: Any?) {
                    complete()
                }

                override fun onError(error: ServiceCommandError?) {
                    complete()
                }
            }) ?: complete()
        } else {
            complete()
        }
    }

    /**
     * Wraps around the queue: with 3 items and the playing item at index 2, nextIndex 3 exceeds 2
     * and becomes 0. If the playing item is not in the queue, indexOf gives -1, so nextIndex is 0
     * and the first item is chosen.
     */
    fun onNextMedia(success: (CTMediaModel) -> Unit) {
        val playing = mediaPlaying.value ?: return
        val currentIndex = mediaQueue.value?.indexOf(playing) ?: return

        var nextIndex = currentIndex + 1

        if (nextIndex > ((mediaQueue.value?.size ?: 0) - 1)) {
            nextIndex = 0
        }

        // An empty queue leaves nextIndex at 0, which fails this bound, so success is never called.
        if (nextIndex < (mediaQueue.value?.size ?: 0)) {
            if (mediaQueue.value?.isNotEmpty() == true)
                mediaQueue.value?.get(nextIndex)?.let {
                    success(it)
                }
        }
    }

    /**
     * Wraps backwards: at index 0 of 3 items, -1 becomes 2. A playing item missing from the queue
     * gives -1, then -2, which also wraps to the last item.
     */
    fun onPreviousMedia(success: (CTMediaModel) -> Unit) {
        val playing = mediaPlaying.value ?: return
        val currentIndex = mediaQueue.value?.indexOf(playing) ?: return

        var previousIndex = currentIndex - 1

        if (previousIndex < 0) {
            previousIndex = (mediaQueue.value?.size ?: 0) - 1
        }

        // An empty queue gives previousIndex -1, which passes this bound, so the isNotEmpty check is
        // what prevents get(-1).
        if (previousIndex < (mediaQueue.value?.size ?: 0)) {
            if (mediaQueue.value?.isNotEmpty() == true)
                mediaQueue.value?.get(previousIndex)?.let {
                    success(it)
                }
        }
    }

    /**
     * Does nothing when no media control is held. On error it only logs, so mediaPlayState keeps
     * its last value.
     */
    fun onPlayMediaState() {
        mediaControl?.getPlayState(object : MediaControl.PlayStateListener {
            override fun onSuccess(status: MediaControl.PlayStateStatus?) {
                mediaPlayState.postValue(status)
            }

            override fun onError(serviceCommandError: ServiceCommandError?) {
                Log.e("Play State", serviceCommandError?.localizedMessage ?: "")
            }
        })
    }

    /**
     * Unlike the play methods, this does not query the play state after launching.
     */
    fun showImage(mediaInfo: MediaInfo, success: () -> Unit, failure: () -> Unit) {
        Log.d("MediaPlayer", "Show Image")
        getMediaPlayer()?.displayImage(
            mediaInfo,
            object : MediaPlayer.LaunchListener {
                override fun onSuccess(media: MediaPlayer.MediaLaunchObject?) {
                    launchSession = media?.launchSession
                    mediaControl = media?.mediaControl

                    success()
                }

                override fun onError(error: ServiceCommandError?) {
                    failure()
                }
            })
    }

    fun playMedia(mediaInfo: MediaInfo, success: () -> Unit, failure: () -> Unit) {
        Log.d("MediaPlayer", "Play Video/Audio")

        getMediaPlayer()?.playMedia(
            mediaInfo,
            false,
            object : MediaPlayer.LaunchListener {
                override fun onSuccess(media: MediaPlayer.MediaLaunchObject?) {
                    launchSession = media?.launchSession
                    mediaControl = media?.mediaControl

                    success()
                    onPlayMediaState()
                }

                override fun onError(error: ServiceCommandError?) {
                    failure()
                }
            })
    }

    fun getMediaPlayer(): MediaPlayer? {
        // Looked up on every call, so it returns null until a device is set.
        return device?.getCapability(MediaPlayer::class.java)
    }

    fun getMediaController(): MediaControl? {
        // Returns the control from the last launch, not a device capability, so it is null before
        // any media starts.
        return mediaControl
    }

    fun getVolumeController(): VolumeControl? {
        return device?.getCapability(VolumeControl::class.java)
    }

    fun deviceConnecting(device: ConnectableDevice) {
        // The earlier device's callbacks must not reach this view model any more.
        this.device?.removeListener(deviceListener)
        this.device = device

        this.device?.addListener(deviceListener)
        // Connecting is asynchronous; deviceConnection turns true only when onDeviceReady fires.
        this.device?.connect()
    }

    fun deviceDisconnect() {
        // Media is closed first and the device is disconnected only in the completion, so the
        // close is sent while the connection is still open.
        stopMedia {
            device?.disconnect()
            device = null
        }
    }

    fun addDevice(device: ConnectableDevice) {
        val list = devices.value
        if (list != null) {
            // Matches on IP address, friendly name and service id, so a device found again
            // replaces its old entry and moves to the end of the list.
            list.find { it.ipAddress == device.ipAddress && it.friendlyName == device.friendlyName && it.serviceId == device.serviceId}?.let {
                list.remove(it)
            }
            list.add(device)
            devices.postValue(list)
        }

        devices.value?.let {
            Log.e("DeviceConnect", it.toString())
        }
    }

    fun removeDevice(device: ConnectableDevice) {
        val list = devices.value
        if (list != null) {
            // Removal uses equality of the device object, not the field match that addDevice uses.
            list.remove(device)
            devices.postValue(list)
        }
    }

    //endregion

    //region Listener

    private val deviceListener = object : ConnectableDeviceListener {
        override fun onDeviceReady(device: ConnectableDevice?) {
            // Stores the device that reported ready, replacing whatever deviceConnecting set.
            this@CTMainViewModel.device = device
            deviceConnection.postValue(true)
        }

        override fun onDeviceDisconnected(device: ConnectableDevice?) {
            // Detaching here and clearing the session fields keeps a later stopMedia from trying
            // to close a session on a device that is gone.
            device?.removeListener(this)
            this@CTMainViewModel.device = null
            launchSession = null
            mediaControl = null
            deviceConnection.postValue(false)
        }

        override fun onPairingRequired(
            device: ConnectableDevice?,
            service: DeviceService?,
            pairingType: DeviceService.PairingType?
        ) {
        }

        override fun onCapabilityUpdated(
            device: ConnectableDevice?,
            added: MutableList<String>?,
            removed: MutableList<String>?
        ) {
        }

        // Left empty, so a failed connection never posts false to deviceConnection.
        override fun onConnectionFailed(
            device: ConnectableDevice?,
            error: ServiceCommandError?
        ) {
        }
    }

    //endregion

}
