/*
 * Loads the images of the bucket given at construction from CTMediaStore on the IO dispatcher and
 * publishes them through imagesData; postValue is used because the load runs off the main thread.
 */
package com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast.presentation.images

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast.common.CTMediaStore
import com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast.presentation.main.CTMediaModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CTImagesViewModel(
    private val application: Application,
    private val mediaStore: CTMediaStore,
    private val bucketId: String
) : AndroidViewModel(application) {

    /**
     * Starts with an empty list, so observers get a value before any load finishes; each
     * loadImages call posts a fresh list.
     */
    var imagesData: MutableLiveData<List<CTMediaModel>> =
        MutableLiveData<List<CTMediaModel>>(ArrayList())

    fun loadImages() {
        // The load runs in viewModelScope, so it is cancelled when the view model is cleared.
        viewModelScope.launch(Dispatchers.IO) {
            val data = mediaStore.loadImages(bucketId)
            imagesData.postValue(data)
        }
    }


}
