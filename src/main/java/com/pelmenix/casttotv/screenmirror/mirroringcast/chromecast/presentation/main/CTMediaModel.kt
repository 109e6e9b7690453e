/*
 * Holds one media item's name, signer, path, duration, recency, thumbnail and favorite and ad
 * flags; it is Serializable, so it can travel in an Intent or Bundle.
 */
package com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast.presentation.main

import java.io.Serializable

data class CTMediaModel(
    var mediaType: Int = 0,
    var mediaName: String? = null,
    var signer: String? = null,
    var path: String? = null,
    var duration: Long = 0,
    var timeRecent: Long = 0,
    var isFavorite: Boolean = false,
    var thumbnals: String? = null,
    var type: String? = null,
    var isAds: Boolean = false
): Serializable
