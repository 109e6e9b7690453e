/*
 * Summary of one photo album: id, cover path, name, modification time and image count.
 */
package com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast.common

import java.io.Serializable

data class CTBucket(
    var id: String? = null,
    var path: String? = null,
    var title: String? = null,
    var lastModified : Long? = null,
    var count: Int = 0

) : Serializable
