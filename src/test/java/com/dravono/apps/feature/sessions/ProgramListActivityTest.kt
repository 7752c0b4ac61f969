/*
 * Robolectric tests drive the program list, the carousel it opens and the list's search, filters,
 * paging, attend button and time-zone setting against one backend fake that the companion's class
 * rule shares across every test in the class. Most tests open the list, poll with waitFor until
 * known titles appear in the window's shown texts, act on a view, and then poll again for the
 * changed texts. Some tests change backend.data in place. Only the paging test restores its
 * change, in a finally block. Tests also read backend.operations to count the mutations the app
 * sent.
 */
package com.dravono.apps.feature.sessions

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit
import testing.setOnline
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2
import com.dravono.apps.feature.sessions.SessionsTestSupport.clickText
import com.dravono.apps.feature.sessions.SessionsTestSupport.programIntent
import testing.signIn
import com.dravono.apps.feature.sessions.SessionsTestSupport.texts
import com.dravono.apps.feature.sessions.SessionsTestSupport.waitFor
import com.dravono.apps.feature.sessions.details.ProgramCarouselActivity
import com.dravono.apps.feature.sessions.details.ProgramFragment
import com.dravono.apps.feature.sessions.list.ProgramListActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.junit.ClassRule
import testing.BackendRule
import testing.texts
import testing.views
import testing.fragments
import testing.openActivity
import testing.chooseFilter
import testing.resetFilters
import com.dravono.apps.feature.community.openEvent
import com.dravono.apps.feature.community.openEventView
import com.dravono.apps.feature.community.tapView
import java.util.TimeZone
import testing.clickableWith
import testing.hasText
import testing.waitUntil
import com.dravono.apps.core.ui.adapter.program.ProgramListRecyclerAdapter

/** The program list of an event's program view, its search, and the carousel a tap opens. */
@RunWith(RobolectricTestRunner::class)
class ProgramListActivityTest {

    @After
    fun closeScreens() = testing.closeScreens()

    /**
     * Signs in, opens the list with the shared program intent and waits for all three titles, so
     * every caller starts from a loaded list. The assertion fails the test if waitFor gives up.
     */
    private fun openList(): FragmentActivity {
        signIn()
        val activity = openActivity(ProgramListActivity::class.java, programIntent())
        assertTrue(waitFor { texts(activity).containsAll(listOf("Building offline-first apps", "Harbour live stream", "Opening keynote")) })
        return activity
    }

    /**
     * Depth-first search in child order that returns the first view of the type that is also
     * shown. A hidden match that is a ViewGroup is not returned, but its children are still
     * searched. Returns null when nothing matches.
     */
    private fun <T : View> find(type: Class<T>, v: View): T? = when {
        type.isInstance(v) && v.isShown -> type.cast(v)
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(type, v.getChildAt(it)) }
        else -> null
    }

    /**
     * The resumed ProgramFragment is the carousel's current page. When none is resumed yet, an
     * empty View stands in so the text check fails and polling continues instead of throwing on
     * null.
     */
    private fun resumedPage(activity: FragmentActivity): View {
        return fragments(activity.supportFragmentManager).filterIsInstance<ProgramFragment>().firstOrNull { it.isResumed }?.view ?: View(activity)
    }

    /**
     * The h2000dp qualifier gives a 2000dp-tall screen, so the list's rows can all be laid out at
     * once.
     */
    @Test
    @Config(qualifiers = "h2000dp")
    fun list_showsTheSessions_andATapOpensThemInTheCarousel_whereASwipeShowsTheNext() {
        val list = openList()
        clickText(list, "Opening keynote")
        // Under Robolectric the tap only records the started intent, so the test launches the
        // carousel itself from that intent.
        val intent = shadowOf(list).nextStartedActivity
        assertEquals(ProgramCarouselActivity::class.java.name, intent.component?.className)

        val carousel = openActivity(ProgramCarouselActivity::class.java, intent)
        assertTrue(waitFor { "Opening keynote" in texts(carousel) })
        // The list runs by title: the session before the keynote is the live stream.
        val pager = find(ViewPager2::class.java, carousel.window.decorView)!!
        // Passing false for smooth scroll switches the page at once, so only the new page's
        // fragment becomes resumed.
        pager.setCurrentItem(pager.currentItem - 1, false)
        assertTrue(waitFor { "Harbour live stream" in texts(resumedPage(carousel)) })
    }

    @Test
    @Config(qualifiers = "h2000dp")
    fun search_narrowsTheListToTheMatchingSessions() {
        val list = openList()
        val search = com.dravono.apps.core.ui.R.id.action_search
        // Searches every toolbar in the window, because only the one whose menu holds the search
        // item can be used.
        val menu = views(list.window.decorView).filterIsInstance<Toolbar>().first { it.menu.findItem(search) != null }.menu
        menu.performIdentifierAction(search, 0)
        val item = menu.findItem(search)
        // Expanding the action view creates the SearchView, and setQuery with true submits the
        // query.
        item.expandActionView()
        (item.actionView as SearchView).setQuery("offline", true)
        // Checks both that the match shows and that a non-matching title is gone, so an unfiltered
        // list cannot pass.
        assertTrue(waitFor { texts(list).let { "Building offline-first apps" in it && "Opening keynote" !in it } })
    }

    @Test
    @Config(qualifiers = "h2000dp")
    fun filters_narrowTheListValueByValue_andResetShowsAllSessionsAgain() {
        val list = openActivity(ProgramListActivity::class.java, openEventView("Program"))
        val all = listOf("Building offline-first apps", "Harbour live stream", "Opening keynote")
        assertTrue(waitFor { texts(list).containsAll(all) })
        // the sheet's subtitle while no value is ticked: a plain text, no "%1$d" left in it
        assertTrue(waitFor { "Browse the sessions of the program" in texts(list) })
        chooseFilter(list.window.decorView, "Talk")
        // Filter values add up: after Talk the offline-first session is gone, and after Streamed
        // as well only the stream is left of the checked titles.
        assertTrue(waitFor { texts(list).let { "Opening keynote" in it && "Harbour live stream" in it && all[0] !in it } })
        chooseFilter(list.window.decorView, "Streamed")
        assertTrue(waitFor { texts(list).let { "Harbour live stream" in it && "Opening keynote" !in it } })
        resetFilters(list.window.decorView)
        assertTrue(waitFor { texts(list).containsAll(all) })
    }

    /** The program's four sessions, answered two a page: scrolling to the end of the list shows the last ones. */
    @Test
    @Config(qualifiers = "h2000dp")
    @Suppress("UNCHECKED_CAST")
    fun scrollingToTheEnd_showsTheSessionsOfTheNextPage() {
        // The backend hands out firstCursor's "first" sessions per page. Setting it to 2 splits
        // the four sessions into two pages, and the finally block restores the map because the
        // backend is shared by the class.
        val view = backend.data.get("v-program") as MutableMap<String, Any?>
        val firstCursor = view["firstCursor"] as Map<String, Any?>
        view["firstCursor"] = firstCursor + ("first" to 2L)
        try {
            signIn()
            val list = openActivity(ProgramListActivity::class.java, programIntent())
            assertTrue(waitFor { "Harbour live stream" in texts(list) })
            val recycler = views(list.window.decorView).filterIsInstance<RecyclerView>().first { it.isShown && it.adapter is ProgramListRecyclerAdapter }
            // The scroll runs inside each polling round, because itemCount grows as the next page
            // arrives. The first argument prints the shown texts when the assertion fails.
            assertTrue(texts(list).toString(), waitFor { recycler.scrollToPosition(recycler.adapter!!.itemCount - 1); "Port logistics panel" in texts(list) })
        } finally {
            view["firstCursor"] = firstCursor
        }
    }

    /** Program -> the attend button on "Building offline-first apps": a tap puts it on the agenda, a second tap takes it off
     *  again, once. */
    @Test
    @Config(qualifiers = "h2000dp")
    fun attendButton_aSecondTapTakesTheSessionOffTheAgenda() {
        setOnline(true)
        val list = openActivity(ProgramListActivity::class.java, openEventView("Program"))
        assertTrue(waitFor { "Building offline-first apps" in texts(list) })
        // Climbs from the title's TextView up to the view whose parent is the RecyclerView, which
        // is the row, and finds the attend button inside it. The button is looked up again before
        // each tap because the row can be rebound after an update.
        fun attendButton() = generateSequence(views(list.window.decorView).first { it is TextView && it.text.toString() == "Building offline-first apps" }) { it.parent as? View }
            .first { it.parent is RecyclerView }.findViewById<View>(com.dravono.apps.android.seamless.R.id.attendButton)!!
        // Counting from the current total keeps mutations sent by earlier tests against the shared
        // backend out of the check.
        val before = backend.operations.count { it == "ToggleBookmarkProgramMutation" }
        attendButton().performClick()
        // Advances the main looper clock by 400 ms so that delayed work posted by the click runs.
        ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS)
        assertTrue(waitFor { backend.data.get("p2").toString().contains("isBookmarked=true") })
        attendButton().performClick()
        ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS)
        assertTrue(waitFor { backend.data.get("p2").toString().contains("isBookmarked=false") })
        // Waits again after the second state is reached so a late extra mutation would still be
        // counted. The count must then be exactly two, one mutation per tap.
        Thread.sleep(500)
        ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS)
        assertEquals(before + 2, backend.operations.count { it == "ToggleBookmarkProgramMutation" })
        assertTrue(backend.data.get("p2").toString().contains("isBookmarked=false"))
    }

    /** Device in UTC: Opening keynote (09:30+01:00, Europe/Paris) reads 9:30 AM on its card; after "Show in my time zone" on the
     *  event's page, 8:30 AM on its card and in its details. */
    @Test
    @Config(qualifiers = "h2000dp")
    fun myTimeZone_movesTheSessionsTimes_onTheCardsAndInTheDetails() {
        // Sets the JVM default zone to UTC. As an example, 09:30+01:00 is 08:30 in UTC, which
        // gives the 8:30 AM expected below.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"))
        // The pair's second element is the event page's view, which the test uses for taps and
        // text checks.
        val event = openEvent("Harbour Tech Community", "Harbour Tech Summit 2026")
        val before = openActivity(ProgramListActivity::class.java, tapView(event, "Program"))
        assertTrue(texts(before).toString(), waitFor { texts(before).any { "9:30 AM to 10:15 AM" in it } })
        event.second.clickableWith("Show in my time zone")!!.performClick()
        assertTrue(waitUntil(event.second) { event.second.hasText("Times in your time zone") })
        // The list is opened again after the setting changes, so the new times are read from a
        // fresh list.
        val list = openActivity(ProgramListActivity::class.java, tapView(event, "Program"))
        // The none check makes sure no card still shows the old 9:30 time.
        assertTrue(texts(list).toString(), waitFor { texts(list).let { t -> t.any { "8:30 AM to 9:15 AM" in it } && t.none { "9:30 AM to" in it } } })
        clickText(list, "Opening keynote")
        val carousel = openActivity(ProgramCarouselActivity::class.java, shadowOf(list).nextStartedActivity)
        assertTrue(texts(carousel).toString(), waitFor { texts(carousel).any { "8:30 AM to 9:15 AM" in it } })
    }

    /**
     * The class rule starts one backend for all tests in the class, and backend is delegated to
     * it.
     */
    companion object {
        @get:ClassRule @JvmStatic val backendRule = BackendRule()
        private val backend by backendRule
    }
}
