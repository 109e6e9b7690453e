/*
 * Turns each request for ForegroundService into the action string of an explicit Intent and back
 * again. A caller builds the Intent with toAppServiceIntent, or starts the service at once with
 * sendToAppService. The service passes the Intent it receives to fromIntent, which matches the
 * action and, for CastIntent, unwraps the nested consent Intent.
 */
package com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast.service.helper

import android.content.Context
import android.content.Intent
import com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast.service.ForegroundService

/**
 * What the screen (or the notification) tells ForegroundService. Each action travels as the
 * start Intent's action; CastIntent also carries the screen-capture consent result.
 */
sealed class IntentAction(val action: String) {
    object GetServiceState : IntentAction("$PREFIX.GET_SERVICE_STATE")
    object StopStream : IntentAction("$PREFIX.STOP_STREAM")
    /**
     * A class rather than an object because each consent result is a different Intent. fromIntent
     * builds a new instance each time, so match it by type, not by identity.
     */
    class CastIntent(val intent: Intent) : IntentAction(CAST_INTENT)
    object CastPermissionsDenied : IntentAction("$PREFIX.CAST_PERMISSIONS_DENIED")

    fun toAppServiceIntent(context: Context): Intent =
        Intent(context, ForegroundService::class.java).setAction(action).also {
            if (this is CastIntent) it.putExtra(EXTRA_INTENT, intent)
        }

    fun sendToAppService(context: Context) {
        context.startService(toAppServiceIntent(context))
    }

    companion object {
        private const val PREFIX = "com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast.service"
        private const val CAST_INTENT = "$PREFIX.CAST_INTENT"
        private const val EXTRA_INTENT = "EXTRA_INTENT"

        /** The action a start Intent carries, or null for none. */
        fun fromIntent(intent: Intent?): IntentAction? = when (intent?.action) {
            GetServiceState.action -> GetServiceState
            StopStream.action -> StopStream
            CastPermissionsDenied.action -> CastPermissionsDenied
            // A CAST_INTENT action with no nested Intent extra gives null, the same result as an
            // unknown action.
            CAST_INTENT ->
                @Suppress("DEPRECATION")
                intent.getParcelableExtra<Intent>(EXTRA_INTENT)?.let { CastIntent(it) }
            else -> null
        }
    }
}
