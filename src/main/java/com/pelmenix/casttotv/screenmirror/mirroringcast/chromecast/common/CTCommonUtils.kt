/*
 * Shared helpers that format media durations, read embedded album art and keep a per-day casting
 * counter in preferences, keyed by today's date string.
 */
package com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast.common

import android.content.Context
import android.media.MediaMetadataRetriever
import android.net.Uri

import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

object CTCommonUtils {

    const val TYPE_IMAGE = "TYPE_IMAGE"
    const val TYPE_VIDEO = "TYPE_VIDEO"
    const val TYPE_AUDIO = "TYPE_AUDIO"
    const val FIRST_INTRO = "FIRST_INTRO"


    /**
     * Duration in milliseconds; below one hour (3,600,000 ms) only minutes and seconds are shown.
     * Formatted in UTC with 24-hour hours, so no time zone offset is added.
     */
    fun formatDurationLong(duration: Long): String = if (duration < (1000 * 60 * 60)) {
        durationFormat("mm:ss").format(duration)
    } else {
        durationFormat("HH:mm:ss").format(duration)
    }

    /**
     * Same split as formatDurationLong, for Int milliseconds: 75,000 gives "01:15" and 3,723,000
     * gives "01:02:03".
     */
    fun formatDurationInt(duration: Int): String = if (duration < (1000 * 60 * 60)) {
        durationFormat("mm:ss").format(duration)
    } else {
        durationFormat("HH:mm:ss").format(duration)
    }

    private fun durationFormat(pattern: String) =
        SimpleDateFormat(pattern).apply { timeZone = TimeZone.getTimeZone("UTC") }

    /**
     * Returns the embedded picture bytes of the media at path. It returns null when there is no
     * picture or when any exception occurs, and the retriever is released in every case.
     */
    fun getAlbumArt(path: String, context: Context): ByteArray? {
        var art: ByteArray? = null
        val retriever = MediaMetadataRetriever()
        try {
            retriever.setDataSource(context, Uri.parse(path))
            art = retriever.embeddedPicture
        } catch (_: Exception) {
        } finally {
            retriever.release()
        }
        return art
    }

    fun dateKey(): String {
        val date = Date()
        val format = SimpleDateFormat("dd/MM/yyy")
        return format.format(date)
    }

    /**
     * Each calendar day has its own key, so a day with no stored value reads the default of 5.
     */
    fun getCastingTurn(): Int {
        return CTPreferencesUtils.getInteger(dateKey(), 5)
    }

    fun plusCastingTurn(){
        var turn = CTPreferencesUtils.getInteger(dateKey(), 5)
        turn++
        CTPreferencesUtils.putInteger(dateKey(), turn)
    }

    fun minusCastingTurn(){
        var turn = CTPreferencesUtils.getInteger(dateKey(), 5)
        // Decrements but never goes below zero. On a fresh day the first call reads 5 and stores
        // 4.
        if (turn > 0) {
            turn--
        }
        CTPreferencesUtils.putInteger(dateKey(), turn)
    }

}
