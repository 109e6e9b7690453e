/*
 * Starts the app under Robolectric with a chosen device locale and checks what
 * CastApplication.onCreate stores and registers in Koin. The first test checks that a listed
 * locale is saved as language_config and that both screens receive one CTMainViewModel. The second
 * checks the English fallback and that running onCreate again keeps a choice already saved.
 */
package com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast

import com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast.common.CTPreferencesUtils
import com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast.presentation.main.CTMainActivity
import com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast.presentation.main.CTMainViewModel
import com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast.presentation.setting.CTSettingActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** CastApplication.onCreate. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @After
    fun tearDown() = resetAppStatics()

    @Test
    @Config(qualifiers = "fr")
    fun listedDeviceLanguageIsStoredAndScreensShareOneViewModel() {
        assertEquals("fr", CTPreferencesUtils.getString("language_config"))
        val main = Robolectric.buildActivity(CTMainActivity::class.java).setup().get()
        val setting = Robolectric.buildActivity(CTSettingActivity::class.java).setup().get()
        // assertSame demands the very same instance, so both activities share the view model that
        // Koin holds.
        assertSame(main.viewModel, setting.viewModel)
        assertSame(GlobalContext.get().get<CTMainViewModel>(), main.viewModel)
    }

    @Test
    @Config(qualifiers = "de")
    fun unlistedLanguageFallsBackToEnglishAndAStoredChoiceIsKept() {
        assertEquals("en", CTPreferencesUtils.getString("language_config"))
        CTPreferencesUtils.putString("language_config", "vi")
        // Koin is stopped before onCreate runs again, since starting Koin while it is already
        // running fails.
        stopKoin()
        (RuntimeEnvironment.getApplication() as CastApplication).onCreate()
        // The stored "vi" survives the second onCreate, so onCreate writes the device language
        // only when no choice is saved yet.
        assertEquals("vi", CTPreferencesUtils.getString("language_config"))
    }
}
