// Stand-in for the stream library's com.ezteam.streamconnection.common.AppSettingsImpl: the
// AppSettings kept in the app's settings DataStore (shared with MjpegSettingsImpl).
package com.ezteam.streamconnection.common

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

class AppSettingsImpl(private val dataStore: DataStore<Preferences>) : AppSettings
