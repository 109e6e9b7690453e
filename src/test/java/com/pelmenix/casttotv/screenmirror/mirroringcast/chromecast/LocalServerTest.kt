package com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast

import com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast.TestMedia.app
import com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast.server.ConnectServerCallback
import com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast.server.LocalServer
import com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast.server.MyServer
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.net.HttpURLConnection
import java.net.URL

/** LocalServer on port 8080, and MyServer's branches that start no server. */
@RunWith(RobolectricTestRunner::class)
class LocalServerTest {
    @After
    fun tearDown() = TestMedia.reset()

    private class Answer(val code: Int, val headers: Map<String?, List<String>>, val body: ByteArray) {
        fun header(name: String) = headers[name]?.first()
    }

    private fun get(vararg requestHeaders: Pair<String, String>): Answer {
        val c = URL("http://127.0.0.1:8080/any/path").openConnection() as HttpURLConnection
        c.connectTimeout = 5000
        c.readTimeout = 5000
        requestHeaders.forEach { c.setRequestProperty(it.first, it.second) }
        try {
            val body = (if (c.responseCode < 400) c.inputStream else c.errorStream)?.use { it.readBytes() }
            return Answer(c.responseCode, c.headerFields, body ?: ByteArray(0))
        } finally {
            c.disconnect()
        }
    }

    @Test
    fun servesWholeFileRangesAndNotModified() {
        val path = TestMedia.file("clip.mp4", 100)
        val bytes = File(path).readBytes()
        val server = LocalServer(path, "video").apply { start() }
        try {
            val whole = get()
            assertEquals(200, whole.code)
            assertEquals("100", whole.header("Content-Length"))
            assertArrayEquals(bytes, whole.body)
            val etag = whole.header("ETag")!!

            val range = get("Range" to "bytes=2-5")
            assertEquals(206, range.code)
            assertEquals("bytes 2-5/100", range.header("Content-Range"))
            assertArrayEquals(bytes.copyOfRange(2, 6), range.body)

            assertEquals(416, get("Range" to "bytes=100-").code)
            assertEquals(304, get("If-None-Match" to etag).code)
        } finally {
            server.stop()
        }
    }

    @Test
    fun myServerWithoutWifiAddressOrForAUrl() {
        val answers = mutableListOf<String>()
        val callback = object : ConnectServerCallback {
            override fun onStartSuccess(ip: String) { answers += "start:$ip" }
            override fun onConnectSuccess(mess: String) { answers += "connect:$mess" }
            override fun onError(error: String) { answers += "error:$error" }
        }
        MyServer.setFileToCast(app, TestMedia.file("clip.mp4", 10), callback)
        MyServer.setFileToCast(app, "https://example.org/v.mp4", callback)
        assertEquals(listOf("error:" + app.getString(R.string.error_ip_address_not_found), "start:"), answers)
    }
}
