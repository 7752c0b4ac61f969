/*
 * Tests the exhibitors screen: its list, search, filters and the details carousel that a click in
 * the list opens. Each test reaches the list in one of two ways. One signs in and builds
 * ExhibitorsActivity from an intent made by DefaultCommunityNavigator; the other goes through the
 * event's Exhibitors tile with openEventView. Every step is followed by a polling waitFor on the
 * shown texts. When a click starts another screen, Robolectric only records the intent, so the
 * test reads it with nextStartedActivity and opens that activity itself. One backend rule serves
 * the whole class, and its operations list shows which queries and mutations the screens sent. The
 * companion's click and waitFor are also used by other test classes.
 */
package com.dravono.apps.feature.exhibitors

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.test.core.app.ApplicationProvider
import app.navigation.ExhibitorActivityBundleArgs
import app.navigation.ExhibitorReference
import app.navigator.DefaultCommunityNavigator
import com.dravono.apps.core.data.db.room.model.event.BrileDorConfig
import com.dravono.apps.feature.chat.chatroom.ChatRoomActivity
import com.dravono.apps.feature.items.details.ProductCarouselActivity
import com.dravono.apps.core.data.db.room.model.event.MyVisitTabType
import com.dravono.apps.feature.briledor.BrileDorActivity
import com.dravono.apps.maps.MapIndoorsActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast
import org.junit.ClassRule
import testing.BackendRule
import testing.shownTexts as texts
import testing.signIn
import testing.views
import testing.clickable
import testing.openActivity
import testing.chooseFilter
import testing.resetFilters
import com.dravono.apps.feature.community.openEventView

/** The exhibitor list of an event's exhibitors view (on a tall screen: the details' sections all shown). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1400dp")
class ExhibitorsActivityTest {

    @After
    fun closeScreens() = testing.closeScreens()

    /**
     * A getter, so each use reads the application of the current test rather than one held from an
     * earlier test.
     */
    private val context get() = ApplicationProvider.getApplicationContext<android.app.Application>()

    @Test
    fun list_showsTheEventsExhibitors_andAClickOpensTheirCarousel() {
        val activity = openList()
        val root = activity.window.decorView
        assertTrue(backend.operations.contains("ExhibitorsListQuery"))

        val label = views(root).first { it is TextView && it.text.toString() == "Lighthouse Analytics" }
        // Walks up from the label to the view whose parent is the RecyclerView, which is the list
        // item itself, and clicks that.
        generateSequence(label) { it.parent as? View }.first { it.parent is RecyclerView }.performClick()
        // Runs the work the click posted, so the started intent is recorded before it is read.
        ShadowLooper.idleMainLooper()
        // A click on an exhibitor starts ExhibitorsActivity again; in that new instance the
        // exhibitor's details are shown, as openDetailsOf relies on.
        assertEquals(ExhibitorsActivity::class.java.name, shadowOf(activity).nextStartedActivity?.component?.className)
    }

    private fun openList(): ExhibitorsActivity {
        // Signs in first, because the activity is built right after and loads the list as it
        // starts.
        signIn()
        val navigator = DefaultCommunityNavigator()
        // The bundle names the view "v-exhibitors" of event "e1" through an AccessDenied
        // reference. The same colour int is also passed to the intent below.
        val bundle = navigator.createExhibitorBundle(
            ExhibitorActivityBundleArgs(ExhibitorReference.AccessDenied("v-exhibitors"), "e1", "harbour-tech-2026", 0xFF43A047.toInt())
        )
        // setup() takes the activity through create, start and resume, so its list query starts
        // here.
        val list = Robolectric.buildActivity(
            ExhibitorsActivity::class.java, navigator.createExhibitorsActivityIntent(context, bundle, 0xFF43A047.toInt())
        ).setup().get()
        // The decor view is passed so that a timeout reports what was on screen.
        waitFor(list.window.decorView) { texts(list.window.decorView).containsAll(listOf("Quayside Robotics", "Lighthouse Analytics")) }
        return list
    }

    @Test
    fun list_openedFromTheEventsTile_isTitledWithTheViewsName() {
        val list = openActivity(ExhibitorsActivity::class.java, openEventView("Exhibitors"))
        // The wait succeeds only once a shown toolbar is titled with the name the tile carries,
        // "Exhibitors".
        testing.waitFor { views(list.window.decorView).filterIsInstance<Toolbar>().firstOrNull { it.isShown && it.title?.toString() == "Exhibitors" } }
    }

    /** Types [text] in the list's toolbar search; returns the search view. */
    private fun search(root: View, text: String): SearchView {
        // The search item's id comes from the core UI module's resources, not this feature's.
        val search = com.dravono.apps.core.ui.R.id.action_search
        // Takes the first toolbar whose menu holds the search item, wherever it sits in the view
        // tree.
        val menu = views(root).filterIsInstance<Toolbar>().first { it.menu.findItem(search) != null }.menu
        // The item is run and its action view expanded, so the SearchView is live before the query
        // is typed into it.
        menu.performIdentifierAction(search, 0)
        menu.findItem(search).expandActionView()
        // The second argument of setQuery submits the query as well as setting the text.
        return (menu.findItem(search).actionView as SearchView).apply { setQuery(text, true) }
    }

    @Test
    fun list_searchNarrowsTheListToTheMatchingExhibitor() {
        val root = openList().window.decorView
        // "light" is lower case yet must match "Lighthouse Analytics", so the search is expected
        // to ignore case.
        search(root, "light")
        waitFor(root) { texts(root).let { "Lighthouse Analytics" in it && "Quayside Robotics" !in it && "Marina Logistics" !in it } }
    }

    @Test
    fun list_clearingTheSearchShowsAllExhibitorsAgain() {
        val root = openList().window.decorView
        val view = search(root, "light")
        // Waits for the narrowed list first; without this, the final wait could pass on the list
        // as it was before the search.
        waitFor(root) { "Quayside Robotics" !in texts(root) }
        // A query of blanks must count as no search, bringing all three exhibitors back.
        view.setQuery("  ", true)
        waitFor(root) { texts(root).containsAll(listOf("Quayside Robotics", "Lighthouse Analytics", "Marina Logistics")) }
    }

    @Test
    fun list_showsTheFiltersTheViewOffers() {
        val root = openList().window.decorView
        // "Hall" is expected among the shown texts as a filter the view offers.
        waitFor(root) { texts(root).contains("Hall") }
    }

    @Test
    fun filters_narrowTheListValueByValue_andResetShowsAllExhibitorsAgain() {
        val root = openActivity(ExhibitorsActivity::class.java, openEventView("Exhibitors")).window.decorView
        val all = listOf("Quayside Robotics", "Lighthouse Analytics", "Marina Logistics")
        waitFor(root) { texts(root).containsAll(all) }
        // "Hardware" keeps Quayside Robotics and Marina Logistics and drops Lighthouse Analytics.
        chooseFilter(root, "Hardware")
        waitFor(root) { texts(root).let { "Quayside Robotics" in it && "Marina Logistics" in it && "Lighthouse Analytics" !in it } }
        // Adding "Hall C" leaves only Marina Logistics. Filters therefore combine, each one
        // narrowing what the one before left.
        chooseFilter(root, "Hall C")
        waitFor(root) { texts(root).let { "Marina Logistics" in it && "Quayside Robotics" !in it } }
        // After the reset all three names must be back.
        resetFilters(root)
        waitFor(root) { texts(root).containsAll(all) }
    }

    /** Opens the list, clicks [name] and starts the carousel the click asks for, once [shown] are on screen. */
    private fun openDetailsOf(name: String, vararg shown: String): ExhibitorsActivity {
        // Repeats the setup of openList but waits only for [name], since the exhibitor asked for
        // may differ.
        signIn()
        val navigator = DefaultCommunityNavigator()
        val bundle = navigator.createExhibitorBundle(
            ExhibitorActivityBundleArgs(ExhibitorReference.AccessDenied("v-exhibitors"), "e1", "harbour-tech-2026", 0xFF43A047.toInt())
        )
        val list = Robolectric.buildActivity(
            ExhibitorsActivity::class.java, navigator.createExhibitorsActivityIntent(context, bundle, 0xFF43A047.toInt())
        ).setup().get()
        waitFor(list.window.decorView) { texts(list.window.decorView).contains(name) }
        click(list.window.decorView, name)
        // The click only records the intent; this starts the details activity from it.
        val details = openActivity(ExhibitorsActivity::class.java, shadowOf(list).nextStartedActivity)
        // [name] and every text in [shown] must be on screen before the details are handed back.
        waitFor(details.window.decorView) { texts(details.window.decorView).containsAll(listOf(name) + shown) }
        return details
    }

    /** From the app's start: the event's Exhibitors tile, then a click on [name] in the list; the details the click opens. */
    private fun openDetailsFromTheStart(name: String): ExhibitorsActivity {
        // Starts from the app's start rather than from a built intent, so it also covers the path
        // through the event tile.
        val list = openActivity(ExhibitorsActivity::class.java, openEventView("Exhibitors"))
        waitFor(list.window.decorView) { name in texts(list.window.decorView) }
        click(list.window.decorView, name)
        return openActivity(ExhibitorsActivity::class.java, shadowOf(list).nextStartedActivity)
    }

    // x1's booth place, members (ep2) and sessions (p2) come from ExhibitorQuery's answer.
    private fun openDetailsOfQuayside(): View =
        openDetailsOf("Quayside Robotics", "A12", "Team members", "Bruno Keller", "Sessions", "Building offline-first apps").window.decorView

    @Test
    fun details_showTheExhibitorsSectionsFromTheBackend() {
        openDetailsOfQuayside()
        // The details must have asked the backend for the exhibitor itself, not only shown what
        // the list already had.
        assertTrue(backend.operations.contains("ExhibitorQuery"))
    }

    @Test
    fun details_bookmarkAddsTheExhibitorToMyVisit() {
        // The device is online (the bookmark is refused offline).
        val connectivity = context.getSystemService(ConnectivityManager::class.java)!!
        // Gives the active network the INTERNET capability before the details open, so the
        // bookmark's online check passes.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance()
            .also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })
        val root = openDetailsOfQuayside()
        clickBookmarkOfQuayside(root)
        // The bookmark counts as sent once the toggle mutation reaches the backend.
        waitFor(root) { backend.operations.contains("ToggleBookmarkExhibitorOnEventLevelMutation") }

        val tab = MyVisitTabType.EXHIBITORS
        // Opens the My Visit screen of event "e1" with only the exhibitors tab, selected at start.
        val visits = Robolectric.buildActivity(BrileDorActivity::class.java,
            BrileDorActivity.createIntent(context, "e1", "Event", BrileDorConfig(listOf(tab)), tab)).setup().get().window.decorView
        waitFor(visits) { texts(visits).contains("Quayside Robotics") }
        assertTrue(backend.operations.contains("BookmarkedExhibitorsForEventQuery"))
        // Lighthouse Analytics was not bookmarked, so it must not be shown; the tab lists
        // bookmarked exhibitors only.
        assertTrue("Lighthouse Analytics" !in texts(visits))
    }

    /** Clicks the Bookmark button of Quayside Robotics' page (the page that lists its member). */
    private fun clickBookmarkOfQuayside(root: View) {
        // Climbs from the member's name to the first ViewGroup holding a label that starts with
        // "Bookmark". That ancestor is the exhibitor's own page, not a neighbour's in the
        // carousel.
        val page = generateSequence(views(root).first { it is TextView && it.text.toString() == "Bruno Keller" }) { it.parent as? View }
            .first { p -> p is ViewGroup && views(p).any { it is TextView && it.text.toString().trim().startsWith("Bookmark") } }
        // Trimmed and matched by prefix, so a label with text after "Bookmark" still matches; only
        // a shown one is clicked.
        views(page).first { it is TextView && it.isShown && it.text.toString().trim().startsWith("Bookmark") }.performClick()
    }

    @Test
    fun details_bookmarkOffline_isRefusedWithoutRequest() {
        // No INTERNET capability is set here, unlike the online test, and this test takes that as
        // being offline.
        val root = openDetailsOfQuayside()
        // Counts the mutations sent so far, so the check below compares against this test's
        // starting point rather than zero.
        val sent = backend.operations.count { it == "ToggleBookmarkExhibitorOnEventLevelMutation" }
        clickBookmarkOfQuayside(root)
        waitFor(root) { ShadowToast.getTextOfLatestToast() == "Check your network connection and try again." }
        // The count is unchanged, so the refused bookmark sent no request.
        assertEquals(sent, backend.operations.count { it == "ToggleBookmarkExhibitorOnEventLevelMutation" })
    }

    @Test
    fun details_seeMoreMembers_listsAllTheExhibitorsMembers() {
        val root = openDetailsOfQuayside()
        // Before "See more", the details show only part of the members, so Chen Wei is absent.
        assertTrue("Chen Wei" !in texts(root))
        views(root).first { it is TextView && it.isShown && it.text.toString() == "See more" }.performClick()
        waitFor(root) { texts(root).containsAll(listOf("Bruno Keller", "Chen Wei")) }
        assertTrue(backend.operations.contains("ExhibitorMembersQuery"))
    }

    @Test
    fun details_seeMoreSessions_listsTheExhibitorsProgram() {
        val root = openDetailsOfQuayside()
        assertTrue("Opening keynote" !in texts(root))
        // The sessions' "See more" carries a count, "See more (2)", which tells it apart from the
        // members' "See more".
        views(root).first { it is TextView && it.isShown && it.text.toString() == "See more (2)" }.performClick()
        waitFor(root) { texts(root).containsAll(listOf("Building offline-first apps", "Opening keynote")) }
        assertTrue(backend.operations.contains("ExhibitorProgramQuery"))
    }

    @Test
    fun details_seeMoreSessions_listsTheProgramInTimeOrder() {
        val root = openDetailsOfQuayside()
        views(root).first { it is TextView && it.isShown && it.text.toString() == "See more (2)" }.performClick()
        // the list alone, the details (their members section) gone
        waitFor(root) { texts(root).containsAll(listOf("Building offline-first apps", "Opening keynote")) && "Team members" !in texts(root) }
        // the keynote (9:30) before the workshop (11:00) of the same day
        val shown = texts(root)
        // The shown list is in the message, so a failure shows the order it found.
        assertTrue("$shown", shown.indexOf("Opening keynote") < shown.indexOf("Building offline-first apps"))
    }

    /** From the app's start: the event's exhibitors, one with a booth on the event's map; its booth opens the map on it. */
    @Test
    fun details_boothOnTheEventsMap_opensTheMapOnTheBooth() {
        val details = openDetailsFromTheStart("Quayside Robotics")
        // the booth known from the list shows at once; it opens the map once the details have loaded
        waitFor(details.window.decorView) { views(details.window.decorView).any { it is TextView && it.isShown && it.text.toString() == "A12" && clickable(it) != null } }
        click(details.window.decorView, "A12")
        // The booth click must have started the indoor map.
        val map = shadowOf(details).nextStartedActivity
        assertEquals(MapIndoorsActivity::class.java.name, map?.component?.className)
        // POST_NOTIFICATIONS is granted before the map activity opens.
        shadowOf(context).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS)
        // requireViewById throws if the map has no place details view.
        val place = openActivity(MapIndoorsActivity::class.java, map).requireViewById<View>(com.dravono.apps.maps.R.id.standardPlaceDetailsIncluded)
        // The map must show the place panel named after the booth.
        waitFor(place) { place.isShown && (place.findViewById<TextView>(com.dravono.apps.maps.R.id.nameText)?.text?.toString() == "A12") }
    }

    /** From the app's start: Exhibitors -> Quayside Robotics, whose details show its description (ExhibitorData's htmlDescription). */
    @Test
    fun details_openedFromTheEventsTile_showTheExhibitorsDescription() {
        val details = openDetailsFromTheStart("Quayside Robotics").window.decorView
        // The description text must appear on the details opened from the tile.
        waitFor(details) { "Warehouse robots." in texts(details) }
    }

    @Test
    fun details_severalBoothsOpenTheListOfPlaces() {
        // Marina Logistics has two booths, so its details show "2 locations" in place of a single
        // booth.
        val root = openDetailsOf("Marina Logistics", "2 locations").window.decorView
        // "Talk now" marks the details as loaded before the locations are clicked.
        waitFor(root) { texts(root).any { it.contains("Talk now") } }
        click(root, "2 locations")
        // The places are listed in the same window; no other activity is read here.
        waitFor(root) { texts(root).containsAll(listOf("C07", "D02")) }
    }

    @Test
    fun details_productOfTheExhibitorOpensItsDetails() {
        val details = openDetailsOf("Marina Logistics", "Sensors", "Mooring sensor")
        // The product belongs to Marina Logistics, and clicking it must start the product
        // carousel.
        click(details.window.decorView, "Mooring sensor")
        val product = shadowOf(details).nextStartedActivity
        assertEquals(ProductCarouselActivity::class.java.name, product?.component?.className)
        val root = openActivity(ProductCarouselActivity::class.java, product).window.decorView
        // The carousel loads the product's own description.
        waitFor(root) { texts(root).contains("Tension sensor for mooring lines.") }
    }

    @Test
    fun details_linkedExhibitorOpensItsOwnDetails() {
        val details = openDetailsFromTheStart("Marina Logistics")
        val root = details.window.decorView
        waitFor(root) { texts(root).any { it.contains("Talk now") } }
        // Marina Logistics' page, which links Lighthouse Analytics (the carousel holds the other exhibitors' pages too).
        val page = generateSequence(views(root).first { it is TextView && it.isShown && it.text.toString().contains("Talk now") }) { it.parent as? View }
            .first { p -> views(p).count { it is TextView && it.isShown && it.text.toString() == "Lighthouse Analytics" } == 1 }
        click(page, "Lighthouse Analytics")
        // The link opens another ExhibitorsActivity, which loads Lighthouse Analytics with its own
        // query.
        val linked = openActivity(ExhibitorsActivity::class.java, shadowOf(details).nextStartedActivity).window.decorView
        // its details, from its own ExhibitorQuery: the description
        waitFor(linked) { texts(linked).containsAll(listOf("Lighthouse Analytics", "B03", "Dashboards for ports.")) }
    }

    @Test
    fun details_talkNowOpensTheChatWithTheExhibitor() {
        val details = openDetailsOf("Marina Logistics")
        val root = details.window.decorView
        waitFor(root) { texts(root).any { it.contains("Talk now") } }
        views(root).first { it is TextView && it.isShown && it.text.toString().contains("Talk now") }.performClick()
        // Runs the work the click posted, so the chat intent is recorded.
        ShadowLooper.idleMainLooper()
        val chat = shadowOf(details).nextStartedActivity
        assertEquals(ChatRoomActivity::class.java.name, chat?.component?.className)
        // Some extra of the chat intent, whatever its key, must equal "x3".
        assertTrue(chat!!.extras!!.keySet().any { chat.extras!!.get(it) == "x3" })
    }

    companion object {
        /** Clicks the nearest clickable view around the shown text. */
        fun click(root: View, text: String) {
            // Only a shown label is taken, because the carousel keeps other pages' views that are
            // not on screen.
            val label = views(root).first { it is TextView && it.isShown && it.text.toString() == text }
            // clickable finds the nearest clickable view around the label, which may be the label
            // itself or one of its ancestors.
            clickable(label)!!.performClick()
            // Runs the work the click posted before the caller reads its result.
            ShadowLooper.idleMainLooper()
        }

        /**
         * A class rule: one backend serves every test in the class, and each test reads its
         * recorded operations.
         */
        @get:ClassRule @JvmStatic val backendRule = BackendRule()
        private val backend by backendRule

        /**
         * Polls up to 100 times, 50 ms apart (about 5 s), idling the main looper before each check
         * so that posted UI work runs.
         */
        fun waitFor(shown: View? = null, condition: () -> Boolean) {
            repeat(100) {
                ShadowLooper.idleMainLooper()
                if (condition()) return
                Thread.sleep(50)
            }
            // One last idle and check after the rounds. If that check fails, the message lists the
            // texts of [shown], or "null" when no view was given.
            ShadowLooper.idleMainLooper()
            assertTrue("timed out; shown: " + shown?.let(::texts), condition())
        }
    }
}
