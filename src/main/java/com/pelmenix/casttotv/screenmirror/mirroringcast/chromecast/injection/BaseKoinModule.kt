/*
 * Registers the app's dependencies with Koin: preference storage, settings, a notification helper,
 * a media store and the cast-to-TV view models. A binary preferences store feeds a migration into
 * a Preferences DataStore, and that one DataStore backs both AppSettings and MjpegSettings. Every
 * view model gets the application and a CTMediaStore; only the main view model is shared, the rest
 * are built fresh per request.
 */
package com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast.injection

import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.preferencesDataStoreFile
import com.elvishew.xlog.XLog
import com.ezteam.streamconnection.common.AppSettings
import com.ezteam.streamconnection.common.AppSettingsImpl
import com.ezteam.streamconnection.mjpeg.settings.MjpegSettings
import com.ironz.binaryprefs.BinaryPreferencesBuilder
import com.ironz.binaryprefs.Preferences
import com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast.common.CTMediaStore
import com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast.injection.migration.SettingsDataMigration
import com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast.presentation.audios.CTAudiosViewModel
import com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast.presentation.images.CTImagesViewModel
import com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast.presentation.images.bucket.CTImageBucketViewModel
import com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast.presentation.main.CTMainViewModel
import com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast.presentation.videos.CTVideosViewModel
import com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast.service.helper.NotificationHelper
import info.dvkr.screenstream.mjpeg.settings.MjpegSettingsImpl
import org.koin.android.ext.koin.androidApplication
import org.koin.dsl.module
import androidx.datastore.preferences.core.Preferences as DataStorePreferences

val baseKoinModule = module {
    // --- DataStore ---
    single { BinaryPreferencesBuilder(androidApplication())
        .supportInterProcess(true)
        .memoryCacheMode(BinaryPreferencesBuilder.MemoryCacheMode.EAGER).exceptionHandler { error -> XLog.e(error) }.build() }

    // Declared as single because DataStore allows only one active instance per file in a process;
    // a second instance on the same file fails.
    single<DataStore<DataStorePreferences>> {
        PreferenceDataStoreFactory.create(
            corruptionHandler = ReplaceFileCorruptionHandler { ex ->
                XLog.e(ex)
                // A corrupt file is logged and replaced with empty preferences, so stored values
                // are lost but reads keep working.
                emptyPreferences()
            },
            migrations = listOf(SettingsDataMigration(androidApplication(), get<Preferences>())),
            produceFile = { androidApplication().preferencesDataStoreFile("user_settings") })
    }

    single<AppSettings> {
        AppSettingsImpl(
            get<DataStore<DataStorePreferences>>()
        )
    }
    // Shares the DataStore with AppSettings, so both settings write to the same file.
    single<MjpegSettings> { MjpegSettingsImpl(get<DataStore<DataStorePreferences>>()) }

    //helper
    single { NotificationHelper(androidApplication()) }

    // Media Store
    factory { CTMediaStore(androidApplication()) }
    // viewmodel
    // casttotv
    single {
        // Being single, every injection gets this same instance for the life of the Koin
        // container.
        CTMainViewModel(androidApplication(), get<CTMediaStore>())
    }
    // CTMediaStore is a factory, so each view model built here gets its own new CTMediaStore.
    factory { CTImageBucketViewModel(androidApplication(), get<CTMediaStore>()) }
    // Callers must pass a String as the first parameter; if it is missing or has the wrong type,
    // resolution fails.
    factory { params -> CTImagesViewModel(androidApplication(), get<CTMediaStore>(), params.get<String>(0)) }
    factory { CTVideosViewModel(androidApplication(), get<CTMediaStore>()) }
    factory { CTAudiosViewModel(androidApplication(), get<CTMediaStore>()) }
}
