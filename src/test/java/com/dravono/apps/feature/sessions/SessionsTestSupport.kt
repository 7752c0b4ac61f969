/*
 * Shared helpers for the sessions tests: they build the program-list intent for view v-program of
 * event e1, click a view by its exact text, poll until a condition holds and read the shown texts
 * of a window.
 */
package com.dravono.apps.feature.sessions

import android.app.Activity
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.dravono.apps.feature.sessions.list.ProgramListActivity
import org.robolectric.shadows.ShadowLooper
import testing.shownTexts
import testing.clickable
import testing.views

/** Sign-in, waiting on the backend and reading the window, for the sessions tests. */
object SessionsTestSupport {
        /**
         * The ARGB literal is a Long because it exceeds Int.MAX_VALUE, and toInt keeps its bits as
         * a negative Int.
         */
        fun programIntent() = ProgramListActivity.createIntent(ApplicationProvider.getApplicationContext(), "v-program", "e1", "Program", 0xFF1E88E5.toInt())

        fun clickText(activity: Activity, text: String) {
            // Throws through !! when no TextView has exactly this text, and then idles so the
            // click's posted work runs.
            clickable(views(activity.window.decorView).firstOrNull { it is TextView && it.text.toString() == text })!!.performClick()
            ShadowLooper.idleMainLooper()
        }

        /**
         * Runs up to 200 rounds that each idle the main looper, check the condition and sleep 50
         * ms, for roughly 10 seconds in all. It returns false rather than throwing, so callers
         * wrap it in assertTrue.
         */
        fun waitFor(condition: () -> Boolean): Boolean {
            repeat(200) {
                ShadowLooper.idleMainLooper()
                if (condition()) return true
                Thread.sleep(50)
            }
            return false
        }

        fun texts(activity: Activity) = shownTexts(activity.window.decorView)
}
