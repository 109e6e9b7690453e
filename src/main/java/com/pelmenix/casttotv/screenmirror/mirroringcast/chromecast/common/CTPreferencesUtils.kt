package com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast.common

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's key-value settings in its SharedPreferences; init must run first (CastApplication).
 */
object CTPreferencesUtils {

    private lateinit var preferences: SharedPreferences

    fun init(context: Context) {
        preferences = context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)
    }

    fun getString(key: String): String? = preferences.getString(key, null)

    fun putString(key: String, value: String) {
        preferences.edit().putString(key, value).apply()
    }

    fun getBoolean(key: String, default: Boolean): Boolean = preferences.getBoolean(key, default)

    fun putBoolean(key: String, value: Boolean) {
        preferences.edit().putBoolean(key, value).apply()
    }

    fun getInteger(key: String, default: Int): Int = preferences.getInt(key, default)

    fun putInteger(key: String, value: Int) {
        preferences.edit().putInt(key, value).apply()
    }
}
