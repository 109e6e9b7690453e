/*
 * Checks the daily casting-turn counter in CTCommonUtils. It starts at five, plus and minus change
 * it by one, and minus stops at zero.
 */
package com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast

import com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast.common.CTCommonUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The day's casting turns. */
@RunWith(RobolectricTestRunner::class)
class CastingTurnTest {
    @After
    fun tearDown() = resetAppStatics()

    @Test
    fun fiveTurnsADayThatNeverGoBelowZero() {
        assertEquals(5, CTCommonUtils.getCastingTurn())
        CTCommonUtils.plusCastingTurn()
        assertEquals(6, CTCommonUtils.getCastingTurn())
        // From 6, seven decrements would reach -1, but the counter stops at 0, and the next
        // increment gives 1.
        repeat(7) { CTCommonUtils.minusCastingTurn() }
        assertEquals(0, CTCommonUtils.getCastingTurn())
        CTCommonUtils.plusCastingTurn()
        assertEquals(1, CTCommonUtils.getCastingTurn())
    }
}
