package com.dravono.apps.feature.people

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.dravono.apps.core.ui.compose.components.UnderlinedButtonComposeView
import com.dravono.apps.feature.people.databinding.FragmentSearchCriteriaBinding
import com.dravono.apps.feature.people.list.criteria.SearchCriteriaFragment
import com.dravono.apps.feature.people.list.list.OnlinePeopleListFragment
import com.dravono.apps.feature.people.list.list.adapter.PeopleHorizontalList
import com.dravono.apps.feature.people.list.list.adapter.PeopleRecyclerAdapter
import com.dravono.apps.feature.people.list.list.adapter.PeopleType
import com.dravono.apps.feature.people.list.list.adapter.PersonItemRow
import com.dravono.apps.feature.people.list.sort.SortTypeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.robolectric.Shadows.shadowOf
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.work.impl.WorkManagerImpl
import com.dravono.apps.android.ui.splash.SplashActivity
import com.dravono.apps.core.data.model.ContentContext
import com.dravono.apps.feature.people.list.PeopleListActivity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import org.junit.ClassRule
import testing.BackendRule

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

    @Test
    fun sort_recentlyAdded_reordersTheListNewestFirst() {
        val activity = openList()
        val list = peopleList(activity)
        assertTrue("${rows(list)}", waitUntil(activity) { rows(list).firstOrNull()?.contains("Keller") == true })
        chooseSort(activity, "Recently added")
        val newestFirst = listOf("Rossi", "Petrov", "Okafor", "Nakamura")
        assertTrue("${rows(list)}", waitUntil(activity) { rows(list).take(4).zip(newestFirst).all { (r, n) -> r.contains(n) } })
    }

    @Test
    fun sort_defaultOrder_restoresTheViewsOwnOrder() {
        val activity = openList()
        val list = peopleList(activity)
        chooseSort(activity, "Recently added")
        assertTrue("${rows(list)}", waitUntil(activity) { rows(list).firstOrNull()?.contains("Rossi") == true })
        chooseSort(activity, "Default order")
        assertTrue("${rows(list)}", waitUntil(activity) { rows(list).firstOrNull()?.contains("Keller") == true })
    }

    private fun chooseSort(activity: PeopleListActivity, label: String) {
        views(activity.window.decorView).filterIsInstance<Toolbar>().first { it.menu.findItem(PeopleViewIds.actionSort) != null }
            .menu.performIdentifierAction(PeopleViewIds.actionSort, 0)
        ShadowLooper.idleMainLooper()
        val sheet = fragments(activity.supportFragmentManager).filterIsInstance<SortTypeFragment>().last()
        waitForTexts(sheet.requireView()) { label in it }
        PersonProfileTest.clickable(PersonProfileTest.findText(sheet.requireView(), label))!!.performClick()
    }

    @Test
    fun onlineSection_seeAll_opensTheBackendsOnlinePeople() {
        val activity = openList()
        val list = peopleList(activity)
        assertTrue(waitUntil(activity) { seeAll(list, PeopleType.ONLINE)?.isShown == true })
        seeAll(list, PeopleType.ONLINE)!!.performClick()
        val online = { fragments(activity.supportFragmentManager).filterIsInstance<OnlinePeopleListFragment>().firstOrNull()?.view }
        waitUntil(activity) { online()?.let { texts(it).any { t -> t.contains("Rossi") } } == true }
        val texts = texts(online()!!)
        assertTrue("$texts ${backend?.operations}", "OnlinePeopleQuery" in backend!!.operations && texts.any { it.contains("Rossi") } && texts.none { it.contains("Keller") })
        PersonProfileTest.clickable(PersonProfileTest.findText(online()!!, "Rossi"))!!.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(PeopleCarouselActivity::class.java.name, shadowOf(activity).nextStartedActivity?.component?.className)
    }

    @Test
    fun recommendedSection_showsTheRecommendation_andSeeAllOpensMyCriteria() {
        val activity = openList()
        val list = peopleList(activity)
        waitUntil(activity) { seeAll(list, PeopleType.RECOMMENDED)?.isShown == true }
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertTrue("${texts(row)}", texts(row).any { it.contains("Wei") })
        criteria(activity)
    }

    @Test
    fun searchCriteria_tooShortIsRefused_aNewOneIsSaved() {
        val screen = criteria(openList())
        val edit = FragmentSearchCriteriaBinding.bind(screen).editText
        val button = FragmentSearchCriteriaBinding.bind(screen).searchButton
        edit.setText(" d ")
        Thread.sleep(400); ShadowLooper.idleMainLooper()
        assertFalse(button.isEnabled)
        val saves = backend!!.operations.count { it == "UpdateUserSimpleMutation" }
        edit.setText("robotics")
        waitUntil(screen) { button.isEnabled }
        button.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(listOf("robotics"), texts(screen).filter { it == "robotics" })
        assertEquals(saves, backend!!.operations.count { it == "UpdateUserSimpleMutation" })
        edit.setText("drones")
        waitUntil(screen) { button.isEnabled }
        button.performClick()
        waitUntil(screen) { "drones" in texts(screen) && backend!!.data.get("u1").toString().contains("drones") }
        assertTrue("${texts(screen)}", "drones" in texts(screen) && backend!!.data.get("u1").toString().contains("drones"))
    }

    @Test
    fun searchCriteria_removingOneSavesTheOthers() {
        val screen = criteria(openList())
        val chip = views(screen).first { v -> v is ViewGroup && texts(v) == listOf("logistics") && v.findViewById<View>(com.dravono.apps.feature.people.R.id.removeButton) != null }
        chip.findViewById<View>(com.dravono.apps.feature.people.R.id.removeButton)!!.performClick()
        val tags = { backend!!.data.get("u1")!!["tags"].toString() }
        waitUntil(screen) { "logistics" !in texts(screen) && "robotics" in tags() && "logistics" !in tags() }
        assertTrue("${texts(screen)} ${tags()}", "logistics" !in texts(screen) && "robotics" in tags() && "logistics" !in tags())
    }

    companion object {
        @get:ClassRule @JvmStatic val backendRule = BackendRule()
        private val backend by backendRule

        fun openList(): PeopleListActivity {
            signIn()
            val context = ApplicationProvider.getApplicationContext<android.app.Application>()
            val intent = PeopleListActivity.newIntent(context, "v-people", ContentContext.Event("e1"), "People", Color.BLUE)
            return Robolectric.buildActivity(PeopleListActivity::class.java, intent).setup().get()
        }

        fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

        fun fragments(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

        fun peopleList(activity: PeopleListActivity) = views(activity.window.decorView).filterIsInstance<RecyclerView>().first { it.adapter is PeopleRecyclerAdapter }

        fun rows(list: RecyclerView) = (list.adapter as PeopleRecyclerAdapter).items.filterIsInstance<PersonItemRow>().map { it.simplePersonProfile.toString() }

        /** The "see all" button of the list's recommended or online row. */
        fun seeAll(list: RecyclerView, type: PeopleType): View? {
            val position = (list.adapter as PeopleRecyclerAdapter).items.indexOfFirst { (it as? PeopleHorizontalList)?.peopleType == type }
            return list.findViewHolderForAdapterPosition(position)?.itemView?.let { views(it).filterIsInstance<UnderlinedButtonComposeView>().firstOrNull() }
        }

        /** Opens the search criteria from the recommended row and waits for my criteria from the backend. */
        fun criteria(activity: PeopleListActivity): View {
            val list = peopleList(activity)
            assertTrue(waitUntil(activity) { seeAll(list, PeopleType.RECOMMENDED)?.isShown == true })
            seeAll(list, PeopleType.RECOMMENDED)!!.performClick()
            val screen = { fragments(activity.supportFragmentManager).filterIsInstance<SearchCriteriaFragment>().firstOrNull()?.view }
            waitUntil(activity) { screen()?.let { texts(it).containsAll(listOf("robotics", "logistics")) } == true }
            assertTrue("${screen()?.let { texts(it) }}", texts(screen()!!).containsAll(listOf("robotics", "logistics")))
            return screen()!!
        }

        fun waitUntil(activity: android.app.Activity, until: () -> Boolean) = waitUntil(activity.window.decorView, until)

        fun waitUntil(root: View, until: () -> Boolean): Boolean {
            repeat(100) {
                if (until()) return true
                Thread.sleep(50)
                ShadowLooper.idleMainLooper()
                root.rootView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
                root.rootView.layout(0, 0, 1080, 4000)
            }
            return until()
        }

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
    }
}
