/*
 * One language row: title string id, code, flag, tts tag, icon resource.
 */
package com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast.presentation.language

data class CTLanguageModel(
    var title: Int = 0,
    var code: String,
    var flag: String = "",
    var tts: String = "",
    var icon: Int
)
