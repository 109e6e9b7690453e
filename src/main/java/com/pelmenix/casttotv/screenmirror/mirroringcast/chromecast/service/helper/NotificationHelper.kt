/*
 * Builds the low-importance channel and the ongoing notification that ForegroundService uses while
 * streaming. getForegroundNotification creates the channel itself before it builds, so callers
 * need no separate setup call. The notification holds two PendingIntents: one opens the browser
 * mirror screen, and one sends StopStream back to the service through IntentAction.
 */
package com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast.service.helper

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast.R
import com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast.presentation.mirror.CTBrowserMirrorScreenActivity

/**
 * The notification channel and the notification that ForegroundService shows while it streams.
 */
class NotificationHelper(private val context: Context) {

    fun createNotificationChannel() {
        // Notification channels exist only from API 26. On older versions NotificationCompat
        // ignores the channel id, so skipping creation is enough.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel whose id already exists only updates its name, so calling this on
            // every build is allowed.
            context.getSystemService(NotificationManager::class.java)!!.createNotificationChannel(
                NotificationChannel(
                    CHANNEL_STREAM,
                    context.getString(R.string.notification_stream),
                    NotificationManager.IMPORTANCE_LOW
                )
            )
        }
    }

    /** Tapping it opens the browser mirror screen; its Stop action sends StopStream. */
    fun getForegroundNotification(): Notification {
        createNotificationChannel()
        // FLAG_IMMUTABLE is required when targeting API 31 and later. FLAG_UPDATE_CURRENT makes a
        // matching existing PendingIntent take the new Intent's extras.
        val flags = PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        val open = PendingIntent.getActivity(
            context, 0, CTBrowserMirrorScreenActivity.getAppActivityIntent(context), flags
        )
        // Request code 1 differs from the open intent's 0. The service receives the StopStream
        // action, which IntentAction.fromIntent decodes.
        val stop = PendingIntent.getService(
            context, 1, IntentAction.StopStream.toAppServiceIntent(context), flags
        )
        return NotificationCompat.Builder(context, CHANNEL_STREAM)
            .setSmallIcon(R.drawable.ic_notification_small_24dp)
            .setContentTitle(context.getString(R.string.notification_stream))
            .setContentText(context.getString(R.string.notification_press_stop))
            .setContentIntent(open)
            .setOngoing(true)
            .addAction(
                R.drawable.ic_notification_stop_24dp,
                context.getString(R.string.notification_stop),
                stop
            )
            .build()
    }

    companion object {
        const val CHANNEL_STREAM = "stream"
        const val NOTIFICATION_ID = 1001
    }
}
