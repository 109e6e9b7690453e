/*
 * Walks the app's chain of screens under Robolectric one activity at a time. Each pass sets up the
 * activity the current Intent names, runs five seconds of main-looper time, and then takes the
 * next activity the application recorded as started. Intro taps are spent only while nothing new
 * has started, and the walk ends at the first screen that starts nothing.
 */
package com.pelmenix.casttotv.screenmirror.mirroringcast.chromecast

import android.app.Activity
import android.content.Intent
import android.os.Looper
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The README's start command (`mvn -q test -Dtest=StartApp`): launches the manifest's launcher
 * activity under Robolectric and follows every screen the app opens until it settles, printing
 * each one. `-Dapp.next=N` taps the intro's next button N times once the intro is shown.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
        // With no property the count is 0, and a value that is not an integer throws before any
        // screen opens.
        var taps = System.getProperty("app.next", "0").toInt()
        while (intent != null) {
            println("screen: ${intent.component!!.className}")
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(intent.component!!.className) as Class<Activity>
            val activity = Robolectric.buildActivity(type, intent).setup().get()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
            intent = shadowOf(app).nextStartedActivity
            // The count drops on every check that reaches it, so with app.next=3 at most three
            // taps are made across the whole run; child 1 of the content view's first child is
            // clicked as the next button.
            while (intent == null && taps-- > 0 && activity is com.example.intromodule.MyIntroActivity) {
                (activity.findViewById<android.view.ViewGroup>(android.R.id.content)!!.getChildAt(0) as android.view.ViewGroup)
                    .getChildAt(1).performClick()
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
                intent = shadowOf(app).nextStartedActivity
            }
        }
        println("settled")
    }
}
