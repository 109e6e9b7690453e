/*
 * Loads videos from CTMediaStore on a background thread and exposes them as LiveData that
 * CTVideosActivity observes.
 */
package com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast.presentation.videos

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast.common.CTMediaStore
import com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast.presentation.main.CTMediaModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CTVideosViewModel(
    private val application: Application,
    private val mediaStore: CTMediaStore
) : AndroidViewModel(application) {
    /**
     * Starts as an empty list, so observers get a non-null value before loading finishes.
     */
    var videosData: MutableLiveData<MutableList<CTMediaModel>> = MutableLiveData(mutableListOf())

    fun loadVideos() {
        // Dispatchers.IO keeps the query off the main thread, which is why postValue is used
        // rather than setValue.
        viewModelScope.launch(Dispatchers.IO) {
            val list = mediaStore.loadVideos()
            videosData.postValue(list)
        }
    }
}
