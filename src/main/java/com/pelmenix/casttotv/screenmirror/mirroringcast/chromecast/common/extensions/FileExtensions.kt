package com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast.common.extensions

import android.webkit.MimeTypeMap

/**
 * MIME subtype for the file's extension, e.g. "a/b.mp3" gives "mpeg"; an extension the system
 * does not know is returned as is ("jpg" when MimeTypeMap has no table).
 */
fun fileType(path: String): String {
    val extension = path.substringAfterLast('/').substringAfterLast('.', "").lowercase()
    return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)?.substringAfter('/') ?: extension
}
