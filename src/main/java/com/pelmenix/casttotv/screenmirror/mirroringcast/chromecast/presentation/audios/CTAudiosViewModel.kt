/*
 * Loads the audio list from CTMediaStore on an IO thread and exposes it through audiosData, which
 * holds an empty list until a load completes.
 */
package com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast.presentation.audios

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast.common.CTMediaStore
import com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast.presentation.main.CTMediaModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CTAudiosViewModel(
    private val application: Application,
    private val mediaStore: CTMediaStore,
) : AndroidViewModel(application) {

    var audiosData = MutableLiveData<List<CTMediaModel>>(ArrayList())

    fun loadAudios() {
        viewModelScope.launch(Dispatchers.IO) {
            val listAudio = mediaStore.loadAudios()
            // postValue, not setValue, because this runs off the main thread; observers get the
            // list later on the main thread.
            audiosData.postValue(listAudio)
        }
    }
}
