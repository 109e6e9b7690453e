/*
 * Reads the device's images, videos and audio from MediaStore and turns each row into a
 * CTMediaModel, or into a CTBucket for photo albums. Every media list is ordered newest first by
 * date added; the album list follows the provider's default row order. When an image, video or
 * audio list comes back empty, the matching screen's banner is switched off through BannerAd. The
 * functions are suspend but query the ContentResolver directly, so the caller's dispatcher decides
 * which thread blocks.
 */
package com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast.common

import android.content.Context
import android.provider.MediaStore

import com.google.android.gms.ads.ez.banner.BannerAd
import com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast.presentation.main.CTMediaModel

/**
 * Silences the warning about blocking ContentResolver calls inside suspend functions; nothing here
 * moves the work off the calling thread.
 */
@Suppress("BlockingMethodInNonBlockingContext")
class CTMediaStore(var context: Context) {

    suspend fun loadImages(bucketID : String?): ArrayList<CTMediaModel> {
        val uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        val images = ArrayList<CTMediaModel>()
        val projection = arrayOf(MediaStore.Images.Media.DATA, MediaStore.Images.Media.BUCKET_DISPLAY_NAME)
        // With a bucket id, only that album is queried. A null id, or a null cursor from that
        // query, falls back to querying all images.
        var cursor = bucketID?.let {
            context.contentResolver.query(
                uri, projection, MediaStore.Images.Media.BUCKET_ID + " =?",
                arrayOf(bucketID), MediaStore.Images.Media.DATE_ADDED + " DESC"
            )
        }
        if (cursor == null) {
            cursor = context.contentResolver.query(uri, projection, null, null,
                MediaStore.Images.Media.DATE_ADDED + " DESC"
            )
        }
        if (cursor != null) {
            while (cursor.moveToNext()) {
                val path =
                    cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA))
                val title =
                    cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_DISPLAY_NAME))
                // The title here is the album name, not the file name, and images carry no artist
                // or duration.
                val media = CTMediaModel(
                    CTMediaType.Image.value,
                    title,
                    signer = "",
                    path = path,
                    duration = 0L
                )
                images.add(media)
            }
            cursor.close()
        }
        if (images.size<1){
            BannerAd.setAllowShowBanner("CTImagesActivity", false)
        }
        return images
    }

    suspend fun loadVideos() : ArrayList<CTMediaModel>{
        val videos = ArrayList<CTMediaModel>()
        try {
            // A null projection returns every column. Errors are caught and printed, and the rows
            // added before a failure are still returned.
            val cursor = context.contentResolver.query(
                MediaStore.Video.Media.EXTERNAL_CONTENT_URI, null, null, null, "${MediaStore.Video.Media.DATE_ADDED} DESC")
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    val media = CTMediaModel(CTMediaType.Video.value,
                        cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.DISPLAY_NAME)),
                        signer = "",
                        path = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.DATA)),
                        duration = cursor.getLong(cursor.getColumnIndex(MediaStore.Video.Media.DURATION)),
                        timeRecent = cursor.getLong(cursor.getColumnIndex(MediaStore.Images.Media.DATE_MODIFIED)))
                    videos.add(media)
                }
                cursor.close()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (videos.size<1){
            BannerAd.setAllowShowBanner("CTVideosActivity", false)
        }
        return videos
    }

    // Load music files
    suspend fun loadAudios() : List<CTMediaModel> {
        val inUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
        // Unlike loadVideos, there is no try/catch here, so query or column errors reach the
        // caller. The artist goes into the signer field.
        val audioCursor = context.contentResolver.query(inUri, null, null, null, MediaStore.Audio.Media.DATE_ADDED+" DESC")
        val list = arrayListOf<CTMediaModel>()
        if (audioCursor != null){
            while (audioCursor.moveToNext()){
                val media = CTMediaModel(CTMediaType.Audio.value,
                    audioCursor.getString(audioCursor.getColumnIndex(MediaStore.Audio.Media.DISPLAY_NAME)),
                    signer = audioCursor.getString(audioCursor.getColumnIndex(MediaStore.Audio.Media.ARTIST)),
                    path = audioCursor.getString(audioCursor.getColumnIndex(MediaStore.Audio.Media.DATA)),
                    duration = audioCursor.getLong(audioCursor.getColumnIndex(MediaStore.Audio.Media.DURATION)),
                    timeRecent = audioCursor.getLong(audioCursor.getColumnIndex(MediaStore.Images.Media.DATE_MODIFIED)))
                list.add(media)
            }
            audioCursor.close()
        }
        if (list.size<1){
            BannerAd.setAllowShowBanner("CTAudiosActivity", false)
        }
        return list
    }

    suspend fun loadPhotoBucket(): List<CTBucket> {
        val uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        val projection = arrayOf(MediaStore.Images.Media.BUCKET_ID)
        // Only bucket ids are read, and each new id triggers one more query in getFirstPhoto. Rows
        // A, B, A therefore yield two buckets and two extra queries.
        val cursor = context.contentResolver.query(uri, projection, null, null, null)
        val buckets = ArrayList<CTBucket>()
        val bucketIds = ArrayList<String>()
        if (cursor != null) {
            while (cursor.moveToNext()) {
                val bucketID = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.BUCKET_ID))
                if (!bucketIds.contains(bucketID)) {
                    bucketIds.add(bucketID)
                    val bucket = getFirstPhoto(bucketID)
                    buckets.add(bucket)
                }
            }
            cursor.close()
        }
        return buckets
    }


    private fun getFirstPhoto(bucketID : String): CTBucket {
        val uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        val projection = arrayOf(MediaStore.Images.Media.DATA, MediaStore.Images.Media.BUCKET_DISPLAY_NAME, MediaStore.Images.Media.DATE_MODIFIED)
        // Rows are sorted newest first, so the first row supplies the cover path and modification
        // time, while cursor.count gives the album's total image count.
        val cursor = context.contentResolver.query(uri, projection, MediaStore.Images.Media.BUCKET_ID + " =?",
            arrayOf(bucketID), MediaStore.Images.Media.DATE_ADDED + " DESC")
        // Remains an empty CTBucket with count 0 if the query returns null or no rows.
        var bucket = CTBucket()
        if (cursor != null) {
            if (cursor.moveToNext()) {
                val path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA))
                val title =
                    cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.BUCKET_DISPLAY_NAME))
                val lastModified = cursor.getLong(cursor.getColumnIndex(MediaStore.Images.Media.DATE_MODIFIED))
                bucket = CTBucket(
                    bucketID,
                    path,
                    title,
                    lastModified,
                    cursor.count
                )

            }
            cursor.close()
        }
        return bucket
    }

}
