// Stand-in for the stream library's info.dvkr.screenstream.mjpeg.settings.MjpegSettingsImpl: the
// MjpegSettings kept in the app's settings DataStore, each with its default until one is stored.
package info.dvkr.screenstream.mjpeg.settings

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import com.ezteam.streamconnection.mjpeg.settings.MjpegSettings
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class MjpegSettingsImpl(private val dataStore: DataStore<Preferences>) : MjpegSettings {

    override val serverPortFlow: Flow<Int> =
        dataStore.data.map { it[MjpegSettings.Key.SERVER_PORT] ?: MjpegSettings.Default.SERVER_PORT }

    override val jpegQualityFlow: Flow<Int> =
        dataStore.data.map { it[MjpegSettings.Key.JPEG_QUALITY] ?: MjpegSettings.Default.JPEG_QUALITY }
}
