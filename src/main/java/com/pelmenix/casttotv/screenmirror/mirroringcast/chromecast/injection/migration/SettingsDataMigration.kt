package com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast.injection.migration

import android.content.Context
import androidx.datastore.core.DataMigration
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey
import com.ironz.binaryprefs.Preferences as BinaryPreferences

/**
 * Moves the settings that the old binary preferences hold into the DataStore, each under its own
 * key and type, then empties the old store, so it runs once.
 */
class SettingsDataMigration(
    context: Context,
    private val binaryPreferences: BinaryPreferences
) : DataMigration<Preferences> {

    override suspend fun shouldMigrate(currentData: Preferences): Boolean =
        binaryPreferences.all.isNotEmpty()

    override suspend fun migrate(currentData: Preferences): Preferences {
        val preferences = currentData.toMutablePreferences()
        binaryPreferences.all.forEach { (key, value) ->
            when (value) {
                is Boolean -> preferences[booleanPreferencesKey(key)] = value
                is Int -> preferences[intPreferencesKey(key)] = value
                is Long -> preferences[longPreferencesKey(key)] = value
                is Float -> preferences[floatPreferencesKey(key)] = value
                is String -> preferences[stringPreferencesKey(key)] = value
                is Set<*> -> preferences[stringSetPreferencesKey(key)] = value.filterIsInstance<String>().toSet()
            }
        }
        return preferences.toPreferences()
    }

    override suspend fun cleanUp() {
        binaryPreferences.edit().clear().commit()
    }
}
