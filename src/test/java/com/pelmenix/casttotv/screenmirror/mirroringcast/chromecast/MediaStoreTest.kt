package com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast

import android.view.View
import com.google.android.gms.ads.ez.banner.BannerAd
import com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast.TestMedia.app
import com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast.TestMedia.idleUntil
import com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast.TestMedia.image
import com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast.TestMedia.media
import com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast.common.CTMediaStore
import com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast.presentation.videos.CTVideosActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** CTMediaStore over a registered media provider. */
@RunWith(RobolectricTestRunner::class)
class MediaStoreTest {
    @After
    fun tearDown() = TestMedia.reset()

    @Test
    fun readsImagesByBucketVideosAudiosAndBuckets() = runBlocking {
        TestMedia.provider().rows.putAll(mapOf(
            "images" to listOf(image("/a.jpg", "1", 100), image("/b.jpg", "1", 300), image("/c.jpg", "2", 200)),
            "video" to listOf(media("/v1.mp4", 1000, 1), media("/v2.mp4", 2000, 2)),
            "audio" to listOf(media("/s.mp3", 3000, 1))
        ))
        val store = CTMediaStore(app)
        assertEquals(listOf("/b.jpg", "/a.jpg"), store.loadImages("1").map { it.path })
        assertEquals(listOf("/b.jpg", "/c.jpg", "/a.jpg"), store.loadImages(null).map { it.path })
        assertEquals(listOf("v2.mp4" to 2000L, "v1.mp4" to 1000L), store.loadVideos().map { it.mediaName to it.duration })
        val audio = store.loadAudios().single()
        assertEquals(listOf("s.mp3", "Artist", "/s.mp3"), listOf(audio.mediaName, audio.signer, audio.path))
        assertEquals(listOf(Triple("1", 2, "/b.jpg"), Triple("2", 1, "/c.jpg")),
            store.loadPhotoBucket().map { Triple(it.id, it.count, it.path) })
        assertTrue(BannerAd.isAllowShowBanner("CTImagesActivity") && BannerAd.isAllowShowBanner("CTVideosActivity"))
    }

    @Test
    fun emptyStoreTurnsTheBannersOff() {
        TestMedia.provider()
        val videos = Robolectric.buildActivity(CTVideosActivity::class.java).setup().get()
        idleUntil { !BannerAd.isAllowShowBanner("CTVideosActivity") }
        assertEquals(View.GONE, videos.binding.bannerAd.visibility)
        runBlocking {
            assertTrue(CTMediaStore(app).loadImages("1").isEmpty() && CTMediaStore(app).loadAudios().isEmpty())
        }
        assertFalse(BannerAd.isAllowShowBanner("CTImagesActivity"))
        assertFalse(BannerAd.isAllowShowBanner("CTAudiosActivity"))
    }
}
