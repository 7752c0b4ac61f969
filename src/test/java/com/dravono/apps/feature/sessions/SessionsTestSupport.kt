package com.dravono.apps.feature.sessions

import android.app.Activity
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import androidx.work.impl.WorkManagerImpl
import backend.BackendServer
import com.dravono.apps.android.ui.splash.SplashActivity
import com.dravono.apps.feature.sessions.list.ProgramListActivity
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import testing.TestKeyStore


/** Sign-in, waiting on the backend and reading the window, for the sessions tests. */
object SessionsTestSupport {
        fun signIn() = Robolectric.buildActivity(SplashActivity::class.java).create().get()
            .accessRepository.resetAndLogin("alice@example.com", "secret-alice").blockingAwait()

        /** The device has an internet connection (bookmarks are refused offline). */
        fun online() {
            val connectivity = ApplicationProvider.getApplicationContext<android.app.Application>().getSystemService(ConnectivityManager::class.java)!!
            shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance()
                .also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })
        }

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

        fun texts(activity: Activity): List<String> {
            val out = ArrayList<String>()
            fun walk(v: View) {
                if (v is TextView && v.isShown) out.add(v.text.toString())
                if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
            }
            walk(activity.window.decorView)
            return out
        }
}
