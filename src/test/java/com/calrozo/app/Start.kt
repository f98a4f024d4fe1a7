/*
 * Boots the app under Robolectric the way the launcher would and follows its chain of activities.
 * launch builds the launcher or deep-link intent and starts each activity through an
 * ActivityController. It then polls the application's and the current activity's started-intent
 * queues while idling the main looper, until a deadline passes or a caller predicate holds.
 * screenTexts collects shown TextView texts plus Compose semantics texts for assertions. The start
 * test brackets all of this with a backend on port 8089 that it always stops.
 */
package com.calrozo.app

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/**
 * The start: the backend stand-in, then the app as Android starts it (the Application from the manifest, the
 * launcher activity, and each activity it starts), with an optional deep link (-Dstart.url=...). Prints what the
 * screen shows. Run by README's start command, not by `mvn test`.
 */
@RunWith(AppTestRunner::class)
class Start {

    @Test
    fun start() {
        val server = BackendServer.start(8089)
        try {
            // An empty start.url property counts as absent, so the plain launcher intent is used.
            val activity = launch(System.getProperty("start.url")?.takeIf { it.isNotEmpty() })
            println("== screen: ${activity.javaClass.name}")
            screenTexts(activity.window.decorView).forEach { println(it) }
        } finally {
            server.stop()
        }
    }

    companion object {
        /** Starts the launcher activity and follows the activities it starts, for [seconds] or until [until] holds
         *  for the last one; returns it. */
        fun launch(url: String?, seconds: Int = 10, until: (Activity) -> Boolean = { false }): Activity {
            val app = ApplicationProvider.getApplicationContext<android.app.Application>()
            var intent: Intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
            // A deep link keeps the launcher's component, so the launcher activity receives it as
            // an ACTION_VIEW intent with the URL as data.
            if (url != null) intent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).setComponent(intent.component)
            var activity = start(intent)
            // With the default of 10 seconds the deadline is 10 000 ms away; the loop also stops
            // as soon as until returns true for the current activity.
            val end = System.currentTimeMillis() + seconds * 1000
            while (System.currentTimeMillis() < end && !until(activity.get())) {
                ShadowLooper.idleMainLooper()
                // Application-level starts are checked before the current activity's. Only intents
                // with an explicit component can be built, so implicit ones are dropped.
                val next = shadowOf(app).nextStartedActivity ?: shadowOf(activity.get()).nextStartedActivity
                // The 100 ms sleep gives background work such as network calls time to progress
                // before the next poll.
                if (next != null && next.component != null) activity = start(next) else Thread.sleep(100)
            }
            // One last idle runs the tasks the final activity posted before the caller inspects
            // it.
            ShadowLooper.idleMainLooper()
            return activity.get() // the controller follows a recreated activity
        }

        @Suppress("UNCHECKED_CAST")
        private fun start(intent: Intent) =
            Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup()

        /** Visible texts of the view tree and of Compose semantics. */
        fun screenTexts(root: View): List<String> {
            val out = mutableListOf<String>()
            fun walk(v: View) {
                // isShown is false when the view or any ancestor is not visible, so a hidden
                // subtree is skipped whole.
                if (!v.isShown) return
                if (v is TextView && v.text.isNotBlank()) out += v.text.toString()
                if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
            }
            walk(root)
            // Compose texts come after the view texts and are not filtered by visibility.
            return out + semanticsTexts(root)
        }
    }
}
