package com.dravono.apps.feature.exhibitors

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.work.impl.WorkManagerImpl
import app.navigation.ExhibitorActivityBundleArgs
import app.navigation.ExhibitorReference
import app.navigator.DefaultCommunityNavigator
import backend.BackendServer
import com.dravono.apps.android.ui.splash.SplashActivity
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNetworkCapabilities
import testing.TestKeyStore

/** The exhibitor list of an event's exhibitors view. */
@RunWith(RobolectricTestRunner::class)
class ExhibitorsActivityTest {

    @After
    fun resetWorkManager() = WorkManagerImpl.setDelegate(null)

    private val context get() = ApplicationProvider.getApplicationContext<android.app.Application>()

    private fun signIn() {
        Robolectric.buildActivity(SplashActivity::class.java).create().get()
            .accessRepository.resetAndLogin("alice@example.com", "secret-alice").blockingAwait()
    }

    @Test
    fun list_showsTheEventsExhibitors_andAClickOpensTheirCarousel() {
        signIn()
        val navigator = DefaultCommunityNavigator()
        val bundle = navigator.createExhibitorBundle(
            ExhibitorActivityBundleArgs(ExhibitorReference.AccessDenied("v-exhibitors"), "e1", "harbour-tech-2026", 0xFF43A047.toInt())
        )
        val activity = Robolectric.buildActivity(
            ExhibitorsActivity::class.java, navigator.createExhibitorsActivityIntent(context, bundle, 0xFF43A047.toInt())
        ).setup().get()
        val root = activity.window.decorView
        waitFor(root) { texts(root).containsAll(listOf("Quayside Robotics", "Lighthouse Analytics")) }
        assertTrue(backend.operations.contains("ExhibitorsListQuery"))

        val row = views(root).first { it is TextView && it.text.toString() == "Lighthouse Analytics" }
        generateSequence(row) { it.parent as? View }.first { it.parent is RecyclerView }.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(ExhibitorsActivity::class.java.name, shadowOf(activity).nextStartedActivity?.component?.className)
    }

    /** Opens the list, clicks Quayside Robotics (x1) and starts the carousel the click asks for, once x1's details have loaded. */
    private fun openDetailsOfQuayside(): View {
        signIn()
        val navigator = DefaultCommunityNavigator()
        val bundle = navigator.createExhibitorBundle(
            ExhibitorActivityBundleArgs(ExhibitorReference.AccessDenied("v-exhibitors"), "e1", "harbour-tech-2026", 0xFF43A047.toInt())
        )
        val list = Robolectric.buildActivity(
            ExhibitorsActivity::class.java, navigator.createExhibitorsActivityIntent(context, bundle, 0xFF43A047.toInt())
        ).setup().get()
        waitFor(list.window.decorView) { texts(list.window.decorView).contains("Quayside Robotics") }
        val row = views(list.window.decorView).first { it is TextView && it.text.toString() == "Quayside Robotics" }
        generateSequence(row) { it.parent as? View }.first { it.parent is RecyclerView }.performClick()
        ShadowLooper.idleMainLooper()
        val root = Robolectric.buildActivity(ExhibitorsActivity::class.java, shadowOf(list).nextStartedActivity).setup().get().window.decorView
        // x1's booth place, members (ep2) and sessions (p2) come from ExhibitorQuery's answer.
        waitFor(root) { texts(root).containsAll(listOf("Quayside Robotics", "A12", "Team members", "Bruno Keller", "Sessions", "Building offline-first apps")) }
        return root
    }

    @Test
    fun details_showTheExhibitorsSectionsFromTheBackend() {
        openDetailsOfQuayside()
        assertTrue(backend.operations.contains("ExhibitorQuery"))
    }

    @Test
    fun details_bookmarkSendsTheMutation() {
        // The device is online (the bookmark is refused offline).
        val connectivity = context.getSystemService(ConnectivityManager::class.java)!!
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance()
            .also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })
        val root = openDetailsOfQuayside()
        val page = generateSequence(views(root).first { it is TextView && it.text.toString() == "Bruno Keller" }) { it.parent as? View }
            .first { p -> p is ViewGroup && views(p).any { it is TextView && it.text.toString().trim() == "Bookmark" } }
        views(page).first { it is TextView && it.isShown && it.text.toString().trim() == "Bookmark" }.performClick()
        waitFor(root) { backend.operations.contains("ToggleBookmarkExhibitorOnEventLevelMutation") }
    }

    companion object {
        private lateinit var backend: BackendServer

        fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

        fun texts(v: View): List<String> = views(v).filter { it is TextView && it.isShown }.map { (it as TextView).text.toString() }

        fun waitFor(shown: View? = null, condition: () -> Boolean) {
            repeat(100) {
                ShadowLooper.idleMainLooper()
                if (condition()) return
                Thread.sleep(50)
            }
            ShadowLooper.idleMainLooper()
            assertTrue("timed out; shown: " + shown?.let(::texts), condition())
        }

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            TestKeyStore.install()
            backend = BackendServer().startAndPointApp()
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() = backend.close()
    }
}
