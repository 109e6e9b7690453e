// Stand-in for the binaryprefs library's com.ironz.binaryprefs.Preferences: the old settings store,
// with the members SettingsDataMigration calls, handed on to Android's SharedPreferences.
package com.ironz.binaryprefs;

import android.content.SharedPreferences;

import java.util.Map;

/**
 * Only getAll and edit exist here, unlike binaryprefs' full SharedPreferences interface.
 */
public final class Preferences {

    private final SharedPreferences prefs;

    Preferences(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    /** Every key with its value (Boolean, Integer, Long, Float, String or Set of String). */
    public Map<String, ?> getAll() {
        return prefs.getAll();
    }

    public SharedPreferences.Editor edit() {
        return prefs.edit();
    }
}
