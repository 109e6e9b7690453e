/*
 * Drives the video, audio and cast-control screens against a connected TV whose service records
 * the last fetch, play state, position and volume. castScreen opens the cast screen that a list
 * started and waits for the fetch. position and state read the TV through its listener callbacks.
 * The video test covers play and pause, 15-second seeks bounded by the clip, held volume and
 * teardown. The audio test covers phone playback through ShadowMediaPlayer before casting.
 */
package com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast

import android.app.Activity
import android.media.MediaPlayer
import android.net.Uri
import android.view.MotionEvent
import android.widget.ImageView
import com.connectsdk.device.ConnectableDevice
import com.connectsdk.service.capability.MediaControl
import com.connectsdk.service.command.ServiceCommandError
import com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast.TestMedia.app
import com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast.TestMedia.idle
import com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast.TestMedia.idleUntil
import com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast.TestMedia.media
import com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast.common.CTCommonUtils
import com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast.presentation.audios.CTAudiosActivity
import com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast.presentation.cast.CTCastMediaActivity
import com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast.presentation.videos.CTVideosActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.io.File
import java.util.TimeZone

/** A video and an audio cast to the stand-in TV; an audio played on the phone. */
@RunWith(RobolectricTestRunner::class)
class CastMediaTest {
    @After
    fun tearDown() = TestMedia.reset()

    /**
     * createdFromResId gives the drawable resource the ImageView shows, which tells the play icon
     * apart from the pause icon.
     */
    private fun icon(view: ImageView) = shadowOf(view.drawable).createdFromResId

    private fun position(tv: ConnectableDevice): Long {
        // The value is read right after the call, so the TV must answer synchronously. -1 remains
        // if it reports an error or never calls back.
        var answer = -1L
        tv.service.getPosition(object : MediaControl.PositionListener {
            override fun onSuccess(position: Long?) { answer = position!! }
            override fun onError(error: ServiceCommandError?) {}
        })
        return answer
    }

    private fun state(tv: ConnectableDevice): MediaControl.PlayStateStatus? {
        // Works the same way as position: null means no state arrived before the call returned.
        var answer: MediaControl.PlayStateStatus? = null
        tv.service.getPlayState(object : MediaControl.PlayStateListener {
            override fun onSuccess(state: MediaControl.PlayStateStatus?) { answer = state }
            override fun onError(error: ServiceCommandError?) {}
        })
        return answer
    }

    /** Opens the cast screen that [from] started and waits until the TV fetched [path]. */
    private fun castScreen(from: Activity, tv: ConnectableDevice, path: String): ActivityController<CTCastMediaActivity> {
        idle()
        // Builds the cast screen from the Intent the list screen started, so it gets the same
        // extras as in the app.
        val cast = Robolectric.buildActivity(CTCastMediaActivity::class.java, shadowOf(from).nextStartedActivity).setup()
        idleUntil { tv.service.lastFetchedUrl?.endsWith(path) == true }
        // A byte count equal to the file size means the TV fetched the whole file.
        assertEquals(File(path).length(), tv.service.lastFetchedByteCount)
        return cast
    }

    @Test
    fun videoCastPlaysPausesSeeksAndStopsOnClose() {
        val path = TestMedia.file("clip.mp4", 2000)
        // 20_000 is the clip length in ms, the point where forward seeks stop below.
        TestMedia.provider().rows["video"] = listOf(media(path, 20_000, 1))
        val tv = TestMedia.connectedTv()
        val videos = Robolectric.buildActivity(CTVideosActivity::class.java).setup().get()
        idleUntil { videos.binding.rcvVideos.childCount == 1 }
        videos.binding.rcvVideos.getChildAt(0).performClick()
        val controller = castScreen(videos, tv, path)
        val screen = controller.get().binding
        assertTrue(tv.service.lastFetchedContentType.startsWith("video/"))
        // Playback starts only after the fetch, so the test waits for the button to show the pause
        // icon.
        idleUntil { icon(screen.icPlay) == R.drawable.ic_pause }
        assertEquals(MediaControl.PlayStateStatus.Playing, state(tv))

        screen.icPlay.performClick()
        idle()
        assertEquals(MediaControl.PlayStateStatus.Paused, state(tv))
        assertEquals(R.drawable.ic_play, icon(screen.icPlay))
        screen.icPlay.performClick()
        idle()
        assertEquals(MediaControl.PlayStateStatus.Playing, state(tv))
        assertEquals(R.drawable.ic_pause, icon(screen.icPlay))
        // Pausing keeps the position fixed between seek steps. While playing, the 300 ms idles
        // would add to each reading.
        screen.icPlay.performClick()
        idle(300)
        val paused = position(tv)
        // Each button moves 15 s. The first forward gives paused+15000, and the second stops at
        // the 20000 length. Backward then gives 5000, and the next step stops at 0.
        val seeks = listOf(screen.icForward, screen.icForward, screen.icBackward, screen.icBackward).map {
            it.performClick()
            idle(300)
            position(tv)
        }
        assertEquals(listOf(paused + 15_000, 20_000L, 5_000L, 0L), seeks)

        // A held volume button steps until its gesture ends, a cancelled gesture too.
        val volume = tv.service.volumeLevel
        // ACTION_DOWN starts repeated volume steps. The 500 ms idle must let at least one step
        // run.
        screen.icVolumePlus.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0f, 0f, 0))
        idle(500)
        screen.icVolumePlus.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_CANCEL, 0f, 0f, 0))
        val raised = tv.service.volumeLevel
        assertTrue(raised > volume)
        // After the cancel, two more seconds of idle time must bring no further step.
        idle(2000)
        assertEquals(raised, tv.service.volumeLevel)

        // finish alone doesn't run the later lifecycle callbacks here, so the controller drives
        // pause, stop and destroy.
        screen.icBack.performClick()
        assertTrue(controller.get().isFinishing)
        controller.pause().stop().destroy()
        idle()
        // Destroying the cast screen stops playback on the TV and leaves it Idle.
        assertEquals(MediaControl.PlayStateStatus.Idle, state(tv))
        // The closed screen polls the position no more.
        val shown = screen.tvCurrentTime.text.toString()
        // Moving the TV's position after the destroy must leave the shown time unchanged.
        tv.service.seek(12_000, null)
        idle(1000)
        assertEquals(shown, screen.tvCurrentTime.text.toString())
    }

    @Test
    fun durationsShowTheirHoursWithNoTimeZoneShift() {
        val zone = TimeZone.getDefault()
        // The half-hour offset would show up in the output if the formatter used local time.
        TimeZone.setDefault(TimeZone.getTimeZone("GMT+07:30"))
        try {
            // 123_000 ms is 2 min 3 s, shown without an hour part.
            assertEquals("02:03", CTCommonUtils.formatDurationLong(123_000))
            // 46_923_000 ms is 13 h 2 min 3 s, so the hour part appears once it is nonzero.
            assertEquals("13:02:03", CTCommonUtils.formatDurationLong(46_923_000))
            // 3_723_000 ms is 1 h 2 min 3 s, and the Int variant uses the same format.
            assertEquals("01:02:03", CTCommonUtils.formatDurationInt(3_723_000))
        } finally {
            TimeZone.setDefault(zone)
        }
    }

    @Test
    fun audioPlaysOnThePhoneStopsOnSecondTapAndCasts() {
        val path = TestMedia.file("song.mp3", 1500)
        TestMedia.provider().rows["audio"] = listOf(media(path, 30_000, 1))
        // ShadowMediaPlayer needs registered info for a data source before it can play it. Here
        // the info is a 30 s length and a preparation delay of 0.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, Uri.parse(path)), ShadowMediaPlayer.MediaInfo(30_000, 0))
        val players = mutableListOf<MediaPlayer>()
        // Collects every MediaPlayer the screen creates, so each instance's state can be checked.
        ShadowMediaPlayer.setCreateListener { player, _ -> players += player }
        val tv = TestMedia.connectedTv()
        val controller = Robolectric.buildActivity(CTAudiosActivity::class.java).setup()
        val audios = controller.get()
        // A lambda looks up the row again on each use, because the adapter may rebind it after a
        // tap.
        val row = { audios.binding.rcvAudios.getChildAt(0)!! }
        idleUntil { audios.binding.rcvAudios.childCount == 1 }

        row().findViewById<ImageView>(R.id.ic_play)!!.performClick()
        idle()
        // single() also checks that the first tap created exactly one player.
        assertTrue(players.single().isPlaying)
        assertEquals(R.drawable.ic_pause, icon(row().findViewById(R.id.ic_play)!!))
        row().findViewById<ImageView>(R.id.ic_play)!!.performClick()
        idle()
        // The second tap releases the player, putting it in state END, rather than only pausing
        // it.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(players.single()).state)
        assertEquals(R.drawable.ic_play, icon(row().findViewById(R.id.ic_play)!!))
        row().findViewById<ImageView>(R.id.ic_play)!!.performClick()
        idle()
        // The third tap creates a new player, so the check moves to players.last().
        assertTrue(players.last().isPlaying)

        row().findViewById<ImageView>(R.id.ic_cast)!!.performClick()
        castScreen(audios, tv, path)
        assertTrue(tv.service.lastFetchedContentType.startsWith("audio/"))
        // Destroying the audios screen also releases the phone's player.
        controller.pause().stop().destroy()
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(players.last()).state)
    }
}
