/*
 * Runs an HTTP server on port 8080 that answers every request, whatever its path or method, with
 * the single file at localFilePath. The MIME type is style, a slash and fileType's result for that
 * path. serveFile reads a "bytes=start-end" range header and sends either the slice with 206 or
 * 416 when the start lies past the end. With no range header it sends the whole file with 200, or
 * 304 when If-None-Match equals the ETag. Any IOException, such as a file that cannot be opened,
 * becomes a 403 text reply.
 */
package com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast.server

import com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast.common.extensions.fileType
import fi.iki.elonen.NanoHTTPD
import fi.iki.elonen.NanoHTTPD.Response.Status
import fi.iki.elonen.util.ServerRunner
import java.io.ByteArrayInputStream
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.nio.charset.Charset

class LocalServer(var localFilePath: String, var style: String) : NanoHTTPD(8080) {

    override fun serve(
        uri: String,
        method: Method?,
        header: Map<String, String>,
        parameters: Map<String, String>?,
        files: Map<String, String>?,
    ): Response {
        return serveFile(uri, header, File(localFilePath), "$style/${fileType(localFilePath)}")
    }

    fun main(args: Array<String>) {
        ServerRunner.run(LocalServer::class.java)
    }

    /**
     * Chunked replies carry no Content-Length. This helper is used only for the short status
     * replies.
     */
    private fun createResponse(status: Status, mimeType: String, message: InputStream): Response {
        val r = newChunkedResponse(status, mimeType, message)
        r.addHeader("Accept-Ranges", "bytes")
        return r
    }

    private fun serveFile(
        uri: String,
        header: Map<String, String>,
        file: File,
        mime: String,
    ): Response {
        return try {
            // Calculate etag
            val etag = Integer.toHexString(
                (file.absolutePath + file.lastModified() + file.length())
                    .hashCode()
            )

            // Support (simple) skipping:
            var startFrom: Long = 0
            var endAt: Long = -1
            var range = header["range"]
            if (range != null) {
                if (range.startsWith("bytes=")) {
                    range = range.substring("bytes=".length)
                    val minus = range.indexOf('-')
                    try {
                        // A suffix form such as "bytes=-500" puts the minus at index 0, so nothing
                        // is parsed and the answer starts at byte 0.
                        if (minus > 0) {
                            // startFrom is stored before endAt is parsed. So "bytes=200-" keeps
                            // start 200, the parse error for the empty end is swallowed, and endAt
                            // stays -1.
                            startFrom = range.substring(0, minus).toLong()
                            endAt = range.substring(minus + 1).toLong()
                        }
                    } catch (ignored: NumberFormatException) {
                    }
                }
            }

            // Change return code and add Content-Range header when skipping is
            // requested
            val fileLen = file.length()
            if (range != null && startFrom >= 0) {
                // For a 1000-byte file, "bytes=1000-1200" starts past the last byte (999) and gets
                // 416.
                if (startFrom >= fileLen) {
                    val r = createResponse(
                        Status.RANGE_NOT_SATISFIABLE, "text/plain",
                        ByteArrayInputStream(
                            Charset.forName("UTF-16")
                                .encode("")
                                .array()
                        )
                    )
                    r.addHeader("Content-Range", "bytes 0-0/$fileLen")
                    r.addHeader("ETag", etag)
                    r
                } else {
                    // An open or too large end is clamped to the last byte. For a 1000-byte file,
                    // "bytes=200-" becomes 200-999.
                    if (endAt < 0 || endAt >= fileLen) {
                        endAt = fileLen - 1
                    }
                    // With a 1000-byte file, "bytes=200-499" gives 300 bytes and "Content-Range:
                    // bytes 200-499/1000".
                    var newLen = endAt - startFrom + 1
                    // An end before the start, such as 500-100, would give a negative length, so
                    // it is clamped to an empty body.
                    if (newLen < 0) {
                        newLen = 0
                    }
                    val fis = FileInputStream(file)
                    // Skipping moves the stream to the range start, so the fixed length counts
                    // from there.
                    fis.skip(startFrom)
                    // A fixed-length answer sends only the newLen bytes of the slice.
                    val r = newFixedLengthResponse(Status.PARTIAL_CONTENT, mime, fis, newLen)
                    r.addHeader("Accept-Ranges", "bytes")
                    r.addHeader("Content-Range", "bytes $startFrom-$endAt/$fileLen")
                    r.addHeader("ETag", etag)
                    r
                }
            } else {
                // If-None-Match is only checked when there is no range header.
                if (etag == header["if-none-match"]) createResponse(
                    Status.NOT_MODIFIED, mime,
                    ByteArrayInputStream(
                        Charset.forName("UTF-16")
                            .encode("")
                            .array()
                    )
                ) else {
                    // A fixed-length answer carries Content-Length and no chunked encoding.
                    val r = newFixedLengthResponse(Status.OK, mime, FileInputStream(file), fileLen)
                    r.addHeader("Accept-Ranges", "bytes")
                    r.addHeader("ETag", etag)
                    r
                }
            }
        } catch (ioe: IOException) {
            createResponse(
                Status.FORBIDDEN, "text/plain",
                ByteArrayInputStream(
                    "FORBIDDEN: Reading file failed.".toByteArray(Charset.forName("UTF-16"))
                )
            )
        }
    }
}
