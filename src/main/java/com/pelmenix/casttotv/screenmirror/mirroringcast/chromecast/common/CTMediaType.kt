/*
 * Media kinds; each Int value is passed as CTMediaModel's first argument.
 */
package com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast.common

enum class CTMediaType(val value : Int) {
    Video(0),
    Audio(1),
    Image(2)
}
