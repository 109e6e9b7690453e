/*
 * Loads photo buckets from CTMediaStore on the IO dispatcher and publishes the result through
 * imageBuckets. The work runs in viewModelScope, so it is cancelled when the view model is
 * cleared.
 */
package com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast.presentation.images.bucket

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast.common.CTBucket
import com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast.common.CTMediaStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CTImageBucketViewModel(application: Application,  private val mediaStore: CTMediaStore) : AndroidViewModel(application){

    var imageBuckets : MutableLiveData<List<CTBucket>> = MutableLiveData(arrayListOf())

    fun loadImageBuckets(){

        // postValue is needed because this runs off the main thread; every call launches another
        // load, and overlapping loads may post in either order.
        viewModelScope.launch ( Dispatchers.IO){
            val result = mediaStore.loadPhotoBucket()
            imageBuckets.postValue(result)
        }
    }
}
