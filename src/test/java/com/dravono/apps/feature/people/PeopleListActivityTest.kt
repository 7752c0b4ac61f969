/*
 * Robolectric tests that drive the event's people list for view "v-people" in event "e1" and check
 * what it shows against a backend held in a class-wide rule. Most tests open the screen through
 * openList, which signs in first. They then use the real toolbar, sheets and buttons for search,
 * sort, filters, "see all" and the search criteria, and judge the outcome by the adapter's
 * PersonItemRow items or by the backend's recorded operations and stored data. Every check polls
 * with waitUntil or waitForTexts until the expected state appears. The companion helpers are
 * public and are reused by other test classes, and tests that edit backend data put it back in a
 * finally block, because all tests share the same backend.
 */
package com.dravono.apps.feature.people

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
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
import testing.signIn
import testing.views
import testing.texts
import testing.findText
import testing.clickable
import testing.fragments
import testing.waitUntil
import testing.waitForTexts
import testing.openActivity
import testing.clickableWith
import testing.find
import testing.setOnline
import androidx.navigation.fragment.NavHostFragment
import com.dravono.apps.feature.community.currentFragment
import com.dravono.apps.feature.community.openView
import com.dravono.apps.feature.people.person.UserMeetingsTest
import backend.BackendData
import com.google.gson.JsonParser
import testing.chooseFilter

/** The people list of the event's people view: it shows the event's people from the backend. */
@RunWith(RobolectricTestRunner::class)
class PeopleListActivityTest {

    @After
    fun closeScreens() = testing.closeScreens()

    @Test
    fun peopleList_showsBackendPeople() {
        signIn()
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        // The view id "v-people" selects the backend entry that the filter test edits. The
        // arguments match openList's intent, which this test builds by hand.
        val intent = PeopleListActivity.newIntent(context, "v-people", ContentContext.Event("e1"), "People", Color.BLUE)
        val activity = openActivity(PeopleListActivity::class.java, intent)
        // Polls the screen's texts until one contains "Keller" and returns that last snapshot. The
        // message shows the backend's operations, so a failure also shows which queries ran.
        val texts = waitForTexts(activity.window.decorView) { it.any { t -> t.contains("Keller") } }
        assertTrue("$texts ${backend?.operations}", texts.any { it.contains("Keller") })
    }

    @Test
    fun search_narrowsTheListToMatchingPeople() {
        signIn()
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        val intent = PeopleListActivity.newIntent(context, "v-people", ContentContext.Event("e1"), "People", Color.BLUE)
        val activity = openActivity(PeopleListActivity::class.java, intent)
        // Waits for the unfiltered list before searching, so Keller is known to have been listed;
        // otherwise the later "no Keller" check could pass on a list that never loaded.
        waitForTexts(activity.window.decorView) { it.any { t -> t.contains("Keller") } }
        search(activity, "chen")
        // Takes whichever RecyclerView is shown right after the search, not only one that holds a
        // PeopleRecyclerAdapter.
        val list = views(activity.window.decorView).filterIsInstance<RecyclerView>().first { it.isShown }
        val texts = waitForTexts(list) { t -> t.any { it.contains("Wei") } && t.none { it.contains("Keller") } }
        assertTrue("$texts", texts.any { it.contains("Wei") } && texts.none { it.contains("Keller") })
    }

    /** A second search shows its own people from its first list on, not the first search's answer from the cache. */
    @Test
    fun secondSearch_showsNoneOfTheFirstSearchsPeople() {
        // Reaches the list by opening the event and tapping its "People" entry, rather than by
        // starting the activity from an intent.
        val main = UserMeetingsTest.openEvent()
        val activity = openView(main to main.currentFragment()!!.requireView(), "People", PeopleListActivity::class.java)
        val list = peopleList(activity)
        search(activity, "chen")
        // The first search must settle before the observer is attached, so the snapshots below
        // cover only the second search.
        assertTrue("${rows(list)}", waitUntil(activity) { rows(list).any { it.contains("Wei") } && rows(list).none { it.contains("Keller") } })
        val shown = mutableListOf<List<String>>()
        // Records the rows on every full change and every insertion. Any intermediate list shown
        // during the second search is captured, not just the final one; changes reported only as
        // range changes or removals are not recorded.
        list.adapter!!.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() { shown += rows(list) }
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) { shown += rows(list) }
        })
        search(activity, "keller")
        assertTrue("$shown", waitUntil(activity) { rows(list).any { it.contains("Keller") } })
        // Not one snapshot may contain Wei: the first search's result appearing even once in the
        // second search's lists fails the test.
        assertTrue("$shown", shown.none { people -> people.any { it.contains("Wei") } })
    }

    /** The people view with a filter (organization "Online Works", held by four people): ticking it leaves those four. */
    @Test
    @Suppress("UNCHECKED_CAST")
    fun filter_narrowsTheListToThePeopleItHolds() {
        // The backend's entries are edited in place through these unchecked casts, which the
        // annotation on the test allows.
        val view = backend.data.get("v-people") as MutableMap<String, Any?>
        val people = view["people"] as Map<String, Any?>
        // These four people are the ones meant to hold the filter value.
        val holders = listOf("ep-on1", "ep-on2", "ep-on3", "ep-on4").map { backend.data.get(it) as MutableMap<String, Any?> }
        // Adds one filter, "organization", with the single value "fv-works" labelled "Online
        // Works", in the shape the backend stores.
        view["filters"] = BackendData.plain(JsonParser.parseString("""[{"__typename": "EventFilter", "id": "f-org", "name": "organization", "displayName": "Organization",
            "display": "LIST", "values": [{"__typename": "EventFilterValue", "id": "fv-works", "_id": "fv-works", "value": "Online Works", "name": "Online Works", "color": null, "path": []}]}]"""))
        // Builds a new people map whose "where" also carries a filterValues key, so the original
        // people map stays untouched for the restore. The backslash keeps "$each" a literal key
        // instead of a Kotlin string template.
        view["people"] = people + ("where" to people["where"] as Map<String, Any?> + ("filterValues" to mapOf("\$each" to "filters.events.values")))
        holders.forEach { it["filterValues"] = listOf("fv-works") }
        // Everything after the backend edits runs in try, so the finally block restores the shared
        // backend even when an assertion fails.
        try {
            val activity = openList()
            val list = peopleList(activity)
            assertTrue("${rows(list)}", waitUntil(activity) { rows(list).any { it.contains("Keller") } })
            chooseFilter(activity.window.decorView, "Online Works")
            // After the filter is ticked, Rossi must stay and Keller must be gone.
            assertTrue("${rows(list)}", waitUntil(activity) { rows(list).let { r -> r.any { it.contains("Rossi") } && r.none { it.contains("Keller") } } })
        } finally {
            // Restores the view to no filters and to its original people map, and takes the value
            // back off all four holders.
            view["filters"] = emptyList<Any>()
            view["people"] = people
            holders.forEach { it.remove("filterValues") }
        }
    }

    /**
     * Opens the toolbar's search action and submits a query. It uses the first Toolbar whose menu
     * has action_search, performs the action, expands the action view and sets the text. The
     * second argument of setQuery submits the text rather than only changing it.
     */
    private fun search(activity: PeopleListActivity, query: String) {
        val search = com.dravono.apps.core.ui.R.id.action_search
        val menu = views(activity.window.decorView).filterIsInstance<Toolbar>().first { it.menu.findItem(search) != null }.menu
        menu.performIdentifierAction(search, 0)
        val item = menu.findItem(search)
        item.expandActionView()
        (item.actionView as SearchView).setQuery(query, true)
    }

    @Test
    fun sort_recentlyAdded_reordersTheListNewestFirst() {
        val activity = openList()
        val list = peopleList(activity)
        // Keller first is the view's own order. Waiting for it gives a known starting point before
        // the sort is changed.
        assertTrue("${rows(list)}", waitUntil(activity) { rows(list).firstOrNull()?.contains("Keller") == true })
        chooseSort(activity, "Recently added")
        // The newest four people, newest first. Each of the first four rows is compared with the
        // name at the same index by substring.
        val newestFirst = listOf("Rossi", "Petrov", "Okafor", "Nakamura")
        assertTrue("${rows(list)}", waitUntil(activity) { rows(list).take(4).zip(newestFirst).all { (r, n) -> r.contains(n) } })
    }

    @Test
    fun sort_defaultOrder_restoresTheViewsOwnOrder() {
        val activity = openList()
        val list = peopleList(activity)
        chooseSort(activity, "Recently added")
        // Rossi first confirms that "Recently added" took effect, so Keller returning to the top
        // below shows a real restore rather than an order that never changed.
        assertTrue("${rows(list)}", waitUntil(activity) { rows(list).firstOrNull()?.contains("Rossi") == true })
        chooseSort(activity, "Default order")
        assertTrue("${rows(list)}", waitUntil(activity) { rows(list).firstOrNull()?.contains("Keller") == true })
    }

    /** The sort sheet, open when the screen is re-created (here after its process ended), comes back and still sorts the list. */
    @Test
    fun sortSheet_restoredWithTheScreen_stillSortsTheList() {
        signIn()
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        val intent = PeopleListActivity.newIntent(context, "v-people", ContentContext.Event("e1"), "People", Color.BLUE)
        // Built with a Robolectric controller instead of openActivity because the controller is
        // needed to pause, stop and save the state of this very instance.
        val first = Robolectric.buildActivity(PeopleListActivity::class.java, intent).setup()
        assertTrue(waitUntil(first.get()) { rows(peopleList(first.get())).isNotEmpty() })
        views(first.get().window.decorView).filterIsInstance<Toolbar>().first { it.menu.findItem(PeopleViewIds.actionSort) != null }
            .menu.performIdentifierAction(PeopleViewIds.actionSort, 0)
        // The sheet counts as open once a SortTypeFragment has a view.
        assertTrue(waitUntil(first.get()) { fragments(first.get().supportFragmentManager).any { it is SortTypeFragment && it.view != null } })
        val saved = Bundle()
        // Saves the state of the stopped activity into the bundle and then destroys it, the way
        // the screen goes when its process ends.
        first.pause().stop().saveInstanceState(saved).close()
        // A new instance with the same intent, set up from the saved bundle, so the fragment
        // manager recreates the sheet from that state.
        val restored = Robolectric.buildActivity(PeopleListActivity::class.java, intent).setup(saved)
        try {
            val activity = restored.get()
            // singleOrNull yields null when there is no sheet or more than one, so the wait below
            // passes only with exactly one restored sheet.
            val sheet = { fragments(activity.supportFragmentManager).filterIsInstance<SortTypeFragment>().singleOrNull()?.view }
            assertTrue(waitUntil(activity) { sheet()?.let { "Recently added" in texts(it) } == true })
            clickable(findText(sheet()!!, "Recently added"))!!.performClick()
            // Rossi at the top proves the restored sheet is still connected to the list's sorting.
            assertTrue("${rows(peopleList(activity))}", waitUntil(activity) { rows(peopleList(activity)).firstOrNull()?.contains("Rossi") == true })
        } finally {
            // Only the restored controller is closed here; the first one was already closed after
            // its state was saved.
            restored.close()
        }
    }

    private fun chooseSort(activity: PeopleListActivity, label: String) {
        views(activity.window.decorView).filterIsInstance<Toolbar>().first { it.menu.findItem(PeopleViewIds.actionSort) != null }
            .menu.performIdentifierAction(PeopleViewIds.actionSort, 0)
        // Runs pending main-thread work so the sheet's fragment is added before the fragment
        // manager is searched.
        ShadowLooper.idleMainLooper()
        // last() takes the newest sheet in case an earlier sheet from a previous call is still in
        // the fragment manager.
        val sheet = fragments(activity.supportFragmentManager).filterIsInstance<SortTypeFragment>().last()
        waitForTexts(sheet.requireView()) { label in it }
        clickable(findText(sheet.requireView(), label))!!.performClick()
    }

    @Test
    fun onlineSection_seeAll_opensTheBackendsOnlinePeople() {
        val activity = openList()
        val list = peopleList(activity)
        // The online row's "see all" button is found through the adapter's items, so this waits
        // until that row is bound and visible.
        assertTrue(waitUntil(activity) { seeAll(list, PeopleType.ONLINE)?.isShown == true })
        seeAll(list, PeopleType.ONLINE)!!.performClick()
        // Looked up again on every call, because the fragment for the online people appears only
        // after the click.
        val online = { fragments(activity.supportFragmentManager).filterIsInstance<OnlinePeopleListFragment>().firstOrNull()?.view }
        waitUntil(activity) { online()?.let { texts(it).any { t -> t.contains("Rossi") } } == true }
        val texts = texts(online()!!)
        // OnlinePeopleQuery among the operations shows the screen asked the backend. Rossi present
        // and Keller absent shows it lists only those people.
        assertTrue("$texts ${backend?.operations}", "OnlinePeopleQuery" in backend!!.operations && texts.any { it.contains("Rossi") } && texts.none { it.contains("Keller") })
        clickable(findText(online()!!, "Rossi"))!!.performClick()
        // Lets the click's activity start be recorded before it is read from the shadow.
        ShadowLooper.idleMainLooper()
        assertEquals(PeopleCarouselActivity::class.java.name, shadowOf(activity).nextStartedActivity?.component?.className)
    }

    @Test
    fun recommendedSection_showsTheRecommendation_andSeeAllOpensMyCriteria() {
        val activity = openList()
        val list = peopleList(activity)
        waitUntil(activity) { seeAll(list, PeopleType.RECOMMENDED)?.isShown == true }
        // Position 0 must be the recommended row and must show Wei.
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
        // Waits 400 ms of real time and then drains the main looper, so any delayed enabling check
        // has run before the button is checked.
        Thread.sleep(400); ShadowLooper.idleMainLooper()
        assertFalse(button.isEnabled)
        // Baseline count of profile saves. The repeated "robotics" below must not add any.
        val saves = backend!!.operations.count { it == "UpdateUserSimpleMutation" }
        edit.setText("robotics")
        waitUntil(screen) { button.isEnabled }
        button.performClick()
        ShadowLooper.idleMainLooper()
        // "robotics" is already one of my criteria. Adding it again leaves exactly one such text
        // on screen.
        assertEquals(listOf("robotics"), texts(screen).filter { it == "robotics" })
        assertEquals(saves, backend!!.operations.count { it == "UpdateUserSimpleMutation" })
        edit.setText("drones")
        waitUntil(screen) { button.isEnabled }
        button.performClick()
        // A new criterion must show on screen and reach user u1 in the backend; the backend
        // entry's toString is searched.
        waitUntil(screen) { "drones" in texts(screen) && backend!!.data.get("u1").toString().contains("drones") }
        assertTrue("${texts(screen)}", "drones" in texts(screen) && backend!!.data.get("u1").toString().contains("drones"))
    }

    @Test
    fun searchCriteria_removingOneSavesTheOthers() {
        val screen = criteria(openList())
        // Picks the chip as the ViewGroup whose only text is "logistics" and that holds a remove
        // button, which excludes outer containers with more texts.
        val chip = views(screen).first { v -> v is ViewGroup && texts(v) == listOf("logistics") && v.findViewById<View>(com.dravono.apps.feature.people.R.id.removeButton) != null }
        chip.findViewById<View>(com.dravono.apps.feature.people.R.id.removeButton)!!.performClick()
        // Re-reads u1's tags on every call so each poll sees the backend's latest value.
        val tags = { backend!!.data.get("u1")!!["tags"].toString() }
        // Removing one tag must drop it on screen and in the backend while "robotics" is kept,
        // which shows the remaining tags were saved.
        waitUntil(screen) { "logistics" !in texts(screen) && "robotics" in tags() && "logistics" !in tags() }
        assertTrue("${texts(screen)} ${tags()}", "logistics" !in texts(screen) && "robotics" in tags() && "logistics" !in tags())
    }

    /** System Back on my criteria (opened from the recommended row) returns to the people list, not out of the screen. */
    @Test
    fun backOnTheCriteria_returnsToTheList() {
        val activity = openList()
        criteria(activity)
        activity.onBackPressed()
        val criteriaShown = { fragments(activity.supportFragmentManager).any { it is SearchCriteriaFragment && it.isVisible } }
        // The list counts as back when a shown RecyclerView holds a PeopleRecyclerAdapter and no
        // SearchCriteriaFragment is visible.
        assertTrue(waitUntil(activity) { !criteriaShown() && views(activity.window.decorView).any { it is RecyclerView && it.adapter is PeopleRecyclerAdapter && it.isShown } })
        // Back must not have finished the whole activity.
        assertFalse(activity.isFinishing)
    }

    /** Back right after saving a criterion: the button's debounced check, which runs after the view is gone, leaves the list shown. */
    @Test
    fun backRightAfterSavingACriterion_leavesTheListShown() {
        val activity = openList()
        val binding = FragmentSearchCriteriaBinding.bind(criteria(activity))
        binding.editText.setText("drones")
        waitUntil(activity) { binding.searchButton.isEnabled }
        // Back follows the click with no wait, so the button's delayed check is still pending when
        // the criteria view goes away.
        binding.searchButton.performClick()
        activity.onBackPressed()
        // Advances the main looper by one second, enough for that delayed check to run after the
        // view is gone.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS)
        assertTrue(waitUntil(activity) { views(activity.window.decorView).any { it is RecyclerView && it.adapter is PeopleRecyclerAdapter && it.isShown } })
    }

    /** My own row in the event's people list opens my profile as the mask (my copy in community c1 has pending changes);
     *  "Update my profile" moves the changes onto my profile and closes the mask. */
    @Test
    fun myRow_opensTheMask_whoseUpdateAppliesTheChanges() {
        setOnline(true)
        // Opens my own profile from the event's people list through the shared helper in
        // UserMeetingsTest.
        val profile = UserMeetingsTest.openProfile("Martin")
        val nav = find(profile.supportFragmentManager, NavHostFragment::class.java)!!.navController
        val update = profile.getString(R.string.people_mask_apply)
        // The mask counts as shown when the navigation destination is personMaskFragment and its
        // "update" label is on screen.
        assertTrue("${nav.currentDestination}", waitUntil(profile) { nav.currentDestination?.id == R.id.personMaskFragment && update in texts(profile.window.decorView) })
        clickable(findText(profile.window.decorView, update))!!.performClick()
        // Applied means u1's job title is now "Product designer" and ep1 no longer has pending
        // changes.
        val applied = { backend!!.data.get("u1")!!["jobTitle"] == "Product designer" && backend!!.data.get("ep1")!!["hasPendingChanges"] == false }
        assertTrue("${nav.currentDestination}", waitUntil(profile) { nav.currentDestination?.id == R.id.profileFragment && applied() &&
            texts(profile.window.decorView).containsAll(listOf("Alice Martin", "Product designer")) })
    }

    companion object {
        @get:ClassRule @JvmStatic val backendRule = BackendRule()
        /**
         * Delegates to the rule, so backend is whatever the rule currently holds. Call sites use
         * ?. or !! because it can be null.
         */
        private val backend by backendRule

        /**
         * Signs in and opens the people list of view "v-people" in event "e1". Other test classes
         * call it too.
         */
        fun openList(): PeopleListActivity {
            signIn()
            val context = ApplicationProvider.getApplicationContext<android.app.Application>()
            val intent = PeopleListActivity.newIntent(context, "v-people", ContentContext.Event("e1"), "People", Color.BLUE)
            return openActivity(PeopleListActivity::class.java, intent)
        }

        /**
         * The first RecyclerView whose adapter is a PeopleRecyclerAdapter. first() throws if no
         * such list is in the window.
         */
        fun peopleList(activity: PeopleListActivity) = views(activity.window.decorView).filterIsInstance<RecyclerView>().first { it.adapter is PeopleRecyclerAdapter }

        /** A tap on [name]'s row of the list (not the recommended or online rows) opens their profile among the list's people. */
        fun openPerson(activity: PeopleListActivity, name: String): PeopleCarouselActivity {
            val list = peopleList(activity)
            // Index of the first PersonItemRow whose profile text contains the name. It becomes
            // null when there is no such row (-1) or when that position has no bound view holder
            // yet, so the wait below keeps polling.
            val row = { (list.adapter as PeopleRecyclerAdapter).items.indexOfFirst { it is PersonItemRow && name in it.simplePersonProfile.toString() }
                .takeIf { it >= 0 }?.let { list.findViewHolderForAdapterPosition(it)?.itemView } }
            assertTrue(name, waitUntil(activity) { row() != null })
            row()!!.clickableWith(name)!!.performClick()
            ShadowLooper.idleMainLooper()
            // Opens the activity from the intent that the tap started, which the shadow recorded.
            return openActivity(PeopleCarouselActivity::class.java, shadowOf(activity).nextStartedActivity)
        }

        /**
         * Only PersonItemRow items count as rows; section rows such as the horizontal lists are
         * left out. Each row is its profile's toString, which tests match by substring.
         */
        fun rows(list: RecyclerView) = (list.adapter as PeopleRecyclerAdapter).items.filterIsInstance<PersonItemRow>().map { it.simplePersonProfile.toString() }

        /** The "see all" button of the list's recommended or online row. */
        fun seeAll(list: RecyclerView, type: PeopleType): View? {
            // Position of the horizontal list of the given type, or -1 when the adapter has none.
            val position = (list.adapter as PeopleRecyclerAdapter).items.indexOfFirst { (it as? PeopleHorizontalList)?.peopleType == type }
            // The first UnderlinedButtonComposeView inside that row's bound view.
            return list.findViewHolderForAdapterPosition(position)?.itemView?.let { views(it).filterIsInstance<UnderlinedButtonComposeView>().firstOrNull() }
        }

        /** Opens the search criteria from the recommended row and waits for my criteria from the backend. */
        fun criteria(activity: PeopleListActivity): View {
            val list = peopleList(activity)
            assertTrue(waitUntil(activity) { seeAll(list, PeopleType.RECOMMENDED)?.isShown == true })
            seeAll(list, PeopleType.RECOMMENDED)!!.performClick()
            // Looked up again on every call, because the criteria fragment is added only after the
            // click.
            val screen = { fragments(activity.supportFragmentManager).filterIsInstance<SearchCriteriaFragment>().firstOrNull()?.view }
            waitUntil(activity) { screen()?.let { texts(it).containsAll(listOf("robotics", "logistics")) } == true }
            // "robotics" and "logistics" are the criteria the backend holds for me. Seeing both
            // shows the screen has loaded them.
            assertTrue("${screen()?.let { texts(it) }}", texts(screen()!!).containsAll(listOf("robotics", "logistics")))
            return screen()!!
        }
    }
}
