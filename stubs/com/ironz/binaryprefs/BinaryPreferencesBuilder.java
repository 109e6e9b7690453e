// Stand-in for the binaryprefs library's com.ironz.binaryprefs.BinaryPreferencesBuilder: builds the
// old settings store that SettingsDataMigration empties into the DataStore. The store is Android's
// SharedPreferences, which loads its values into memory at once, works across processes and
// reports no failures of its own, so the three options below need nothing further.
package com.ironz.binaryprefs;

import android.content.Context;

/**
 * The three options are ignored here, unlike binaryprefs, which applies them, and build() returns
 * Android SharedPreferences instead of binaryprefs storage.
 */
public final class BinaryPreferencesBuilder {

    /** The SharedPreferences file that holds the old settings. */
    public static final String DEFAULT_NAME = "binaryprefs_default";

    public enum MemoryCacheMode { LAZY, EAGER }

    /** Told of a failure to read or write the store. */
    public interface ExceptionHandler {
        void handle(Exception e);
    }

    private final Context context;

    public BinaryPreferencesBuilder(Context context) {
        this.context = context;
    }

    public BinaryPreferencesBuilder supportInterProcess(boolean support) {
        return this;
    }

    public BinaryPreferencesBuilder memoryCacheMode(MemoryCacheMode mode) {
        return this;
    }

    public BinaryPreferencesBuilder exceptionHandler(ExceptionHandler handler) {
        return this;
    }

    public Preferences build() {
        return new Preferences(context.getSharedPreferences(DEFAULT_NAME, Context.MODE_PRIVATE));
    }
}
