package com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast

import android.content.Intent
import android.os.Looper
import android.view.View
import com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast.common.CTPreferencesUtils
import com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast.presentation.language.CTLanguageActivity
import com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast.presentation.language.CTLanguageAdapter
import com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast.presentation.main.CTMainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.Locale

/** The language screen. */
@RunWith(RobolectricTestRunner::class)
class LanguageTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val locale = Locale.getDefault()

    @After
    fun tearDown() {
        Locale.setDefault(locale)
        resetAppStatics()
    }

    private fun language() = Robolectric.buildActivity(CTLanguageActivity::class.java).setup().get()

    /** Lays out every row and gives the positions whose radio button is checked. */
    private fun checkedRows(activity: CTLanguageActivity): List<Int> {
        shadowOf(Looper.getMainLooper()).idle()
        val rows = activity.binding.rcvData
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        rows.layout(0, 0, 1080, 20000)
        assertEquals(12, rows.adapter!!.itemCount)
        return (0 until 12).filter { (rows.findViewHolderForAdapterPosition(it) as CTLanguageAdapter.ViewHolder).binding.rdChecked.isChecked }
    }

    @Test
    fun savedLanguageIsCheckedATapSelectsAndDoneOpensMainInIt() {
        CTPreferencesUtils.putString("language_config", "vi")
        val language = language()
        assertEquals(listOf(2), checkedRows(language))
        language.binding.rcvData.findViewHolderForAdapterPosition(8)!!.itemView.performClick()
        assertEquals(listOf(8), checkedRows(language))

        language.binding.ivDone.performClick()
        assertEquals("fr", CTPreferencesUtils.getString("language_config"))
        assertTrue(language.isFinishing)
        val started = shadowOf(app).nextStartedActivity
        assertEquals(CTMainActivity::class.java.name, started.component!!.className)
        val main = Robolectric.buildActivity(CTMainActivity::class.java, started).setup().get()
        assertEquals("fr", main.resources.configuration.locales[0].language)
    }

    @Test
    fun emptySavedValueChecksNoRowAndDoneKeepsTheLocale() {
        CTPreferencesUtils.putString("language_config", "")
        val language = language()
        assertEquals(emptyList<Int>(), checkedRows(language))
        language.binding.ivDone.performClick()
        assertEquals(locale, Locale.getDefault())
        assertEquals(CTMainActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun backOpensMainOnlyOnTheFirstRun() {
        val first = language()
        first.binding.icBack.performClick()
        assertTrue(first.isFinishing)
        assertEquals(CTMainActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)

        Robolectric.buildActivity(CTMainActivity::class.java, Intent(app, CTMainActivity::class.java)).setup()
        val later = language()
        later.binding.icBack.performClick()
        assertTrue(later.isFinishing)
        assertNull(shadowOf(app).nextStartedActivity)
    }
}
