/*
 * Drives the image flow from end to end: the bucket list, one bucket's images, then the cast
 * screen. At each step it checks what the TV fetched from the phone's local HTTP server. TestMedia
 * supplies the media rows, the files and the connected TV, and reset clears them after each test.
 * idleUntil waits for the asynchronous list loading before each click.
 */
package com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast

import com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast.TestMedia.idle
import com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast.TestMedia.idleUntil
import com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast.TestMedia.image
import com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast.presentation.images.CTImagesActivity
import com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast.presentation.images.bucket.CTImageBucketActivity
import com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast.presentation.images.cast.CTCastImagesActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/** Buckets → images of one bucket → the cast screen, which has the TV show each page. */
@RunWith(RobolectricTestRunner::class)
class CastImagesTest {
    @After
    fun tearDown() = TestMedia.reset()

    @Test
    fun castsTheSelectedImageAndTheNextOnSwipe() {
        val old = TestMedia.file("old.jpg", 300)
        val new = TestMedia.file("new.jpg", 500)
        // old.jpg and new.jpg share bucket "10" and other.png sits in "20", so two buckets appear.
        // The asserts show the images screen lists new.jpg (200) before old.jpg (100).
        TestMedia.provider().rows["images"] =
            listOf(image(old, "10", 100), image(TestMedia.file("other.png", 10), "20", 150), image(new, "10", 200))
        val tv = TestMedia.connectedTv()

        val buckets = Robolectric.buildActivity(CTImageBucketActivity::class.java).setup().get()
        idleUntil { buckets.binding.rcvBucket.childCount == 2 }
        // Child 0 has to be bucket "10", since the next screen must show two images.
        buckets.binding.rcvBucket.getChildAt(0).performClick()
        // The Intent the buckets screen started builds the next screen, so that screen receives
        // the same extras it would get in the app.
        val images = Robolectric.buildActivity(CTImagesActivity::class.java, shadowOf(buckets).nextStartedActivity).setup().get()
        idleUntil { images.binding.rcvImages.childCount == 2 }
        images.binding.rcvImages.getChildAt(0).performClick()
        idle()
        val cast = Robolectric.buildActivity(CTCastImagesActivity::class.java, shadowOf(images).nextStartedActivity).setup().get()
        idleUntil { tv.service.lastFetchedUrl != null }
        assertTrue(tv.service.lastFetchedUrl.startsWith("http://127.0.0.1:8080") && tv.service.lastFetchedUrl.endsWith(new))
        assertEquals(File(new).length(), tv.service.lastFetchedByteCount)
        assertTrue(tv.service.lastFetchedContentType.startsWith("image/"))

        // Moving to page 1 makes the cast screen send old.jpg, the bucket's second image.
        cast.binding.viewPager.currentItem = 1
        idleUntil { tv.service.lastFetchedUrl.endsWith(old) }
        assertEquals(File(old).length(), tv.service.lastFetchedByteCount)
    }
}
