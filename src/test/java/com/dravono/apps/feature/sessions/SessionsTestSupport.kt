package com.dravono.apps.feature.sessions

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.dravono.apps.feature.sessions.list.ProgramListActivity
import org.robolectric.shadows.ShadowLooper
import testing.shownTexts

/** Sign-in, waiting on the backend and reading the window, for the sessions tests. */
object SessionsTestSupport {
        fun programIntent() = ProgramListActivity.createIntent(ApplicationProvider.getApplicationContext(), "v-program", "e1", "Program", 0xFF1E88E5.toInt())

        fun clickText(activity: Activity, text: String) {
            fun find(v: View): View? = if (v is TextView && v.text.toString() == text) v
                else if (v is ViewGroup) (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) } else null
            var v: View? = find(activity.window.decorView)
            while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
            v!!.performClick()
            ShadowLooper.idleMainLooper()
        }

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
