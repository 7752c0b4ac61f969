package com.dravono.apps.feature.people

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.work.impl.WorkManagerImpl
import backend.BackendServer
import com.dravono.apps.android.ui.splash.SplashActivity
import com.dravono.apps.core.data.model.ContentContext
import com.dravono.apps.feature.people.list.PeopleListActivity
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

/** The people list of the event's people view: it shows the event's people from the backend. */
@RunWith(RobolectricTestRunner::class)
class PeopleListActivityTest {

    @After
    fun resetWorkManager() = WorkManagerImpl.setDelegate(null)

    @Test
    fun peopleList_showsBackendPeople() {
        signIn()
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        val intent = PeopleListActivity.newIntent(context, "v-people", ContentContext.Event("e1"), "People", Color.BLUE)
        val activity = Robolectric.buildActivity(PeopleListActivity::class.java, intent).setup().get()
        val texts = waitForTexts(activity.window.decorView) { it.any { t -> t.contains("Keller") } }
        assertTrue("$texts ${backend?.operations}", texts.any { it.contains("Keller") })
    }

    @Test
    fun search_narrowsTheListToMatchingPeople() {
        signIn()
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        val intent = PeopleListActivity.newIntent(context, "v-people", ContentContext.Event("e1"), "People", Color.BLUE)
        val activity = Robolectric.buildActivity(PeopleListActivity::class.java, intent).setup().get()
        waitForTexts(activity.window.decorView) { it.any { t -> t.contains("Keller") } }
        fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
        val search = com.dravono.apps.core.ui.R.id.action_search
        val menu = views(activity.window.decorView).filterIsInstance<Toolbar>().first { it.menu.findItem(search) != null }.menu
        menu.performIdentifierAction(search, 0)
        val item = menu.findItem(search)
        item.expandActionView()
        (item.actionView as SearchView).setQuery("chen", true)
        val list = views(activity.window.decorView).filterIsInstance<RecyclerView>().first { it.isShown }
        val texts = waitForTexts(list) { t -> t.any { it.contains("Wei") } && t.none { it.contains("Keller") } }
        assertTrue("$texts", texts.any { it.contains("Wei") } && texts.none { it.contains("Keller") })
    }

    companion object {
        private var backend: BackendServer? = null

        fun signIn() {
            val splash = Robolectric.buildActivity(SplashActivity::class.java).create().get()
            splash.accessRepository.resetAndLogin("alice@example.com", "secret-alice").blockingAwait()
        }

        fun texts(view: View): List<String> = when (view) {
            is TextView -> listOf(view.text.toString())
            is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
            else -> emptyList()
        }

        fun waitForTexts(root: View, until: (List<String>) -> Boolean): List<String> {
            var t = texts(root)
            repeat(100) {
                if (until(t)) return t
                Thread.sleep(50)
                ShadowLooper.idleMainLooper()
                root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
                root.layout(0, 0, 1080, 1920)
                t = texts(root)
            }
            return t
        }

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            TestKeyStore.install()
            backend = BackendServer().startAndPointApp()
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() {
            backend?.close()
        }
    }
}
