/*
 * Opens MainActivity with VIEW links resolved the way the system resolves them, and checks which
 * activity each link starts and what its extras hold. delivered() resolves each link through the
 * package manager and asserts that MainActivity takes it. The first test builds one controller on
 * an event link and then feeds it every other link through newIntent, reading the next started
 * activity after each. The second test starts from a person link and opens the profile screen that
 * MainActivity starts. The backend is a class rule shared by both tests.
 */
package com.dravono.apps.android

import android.content.Intent
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import com.dravono.apps.android.seamless.R
import com.dravono.apps.android.ui.main.MainActivity
import com.dravono.apps.feature.community.currentFragment
import com.dravono.apps.feature.community.event.details.EventFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import testing.BackendRule
import testing.hasText
import testing.openActivity
import testing.texts
import com.dravono.apps.feature.people.PeopleCarouselActivity
import testing.signIn
import testing.waitFor
import testing.waitUntil

/** The app opened with a link, as the system hands it (a VIEW intent to the activity whose manifest filter takes it):
 *  each kind of link DravonoApp registers opens its screen. */
@RunWith(RobolectricTestRunner::class)
class DeepLinkTest {

    /**
     * Null until a test builds its controller; the ?. call below then skips the close.
     */
    private var main: ActivityController<MainActivity>? = null

    @After
    fun closeScreens() {
        main?.close()
        testing.closeScreens()
    }

    private fun delivered(link: String): Intent {
        // With CATEGORY_BROWSABLE only filters that accept links opened from a browser match.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE)
        // With flags 0, resolveActivity returns null when no filter matches, and !! then fails the
        // test.
        val target = ApplicationProvider.getApplicationContext<android.content.Context>().packageManager.resolveActivity(intent, 0)!!.activityInfo
        // The link is the assertion message, so a failure names the link that went elsewhere.
        assertEquals(link, MainActivity::class.java.name, target.name)
        // The intent is made explicit for the component the resolver chose, so the activity under
        // test gets exactly the resolved intent.
        return intent.setClassName(target.packageName, target.name)
    }

    /**
     * as? gives null while another fragment shows, and == true turns that null into false, so the
     * wait keeps polling.
     */
    private fun MainActivity.shownEvent(title: String) = (currentFragment() as? EventFragment)?.view?.hasText(title) == true

    @Test
    fun eachKindOfLink_opensItsScreen() {
        signIn()
        val event = "https://app.clientevent.example/event/harbour-tech-2026"
        // Kept in main so closeScreens closes it even when an assertion below fails.
        val controller = Robolectric.buildActivity(MainActivity::class.java, delivered(event)).setup().also { main = it }
        // The title comes from the backend, so this waits for the event's data as well as the
        // fragment.
        waitUntil("the event's screen") { controller.get().shownEvent("Harbour Tech Summit 2026") }
        // the screen, and the id its extras name where they are plain
        listOf(
            "$event/session/p1" to "ProgramCarouselActivity",
            "$event/exhibitor/x1" to "ExhibitorsActivity",
            "$event/product/pr1" to "ProductCarouselActivity",
            "$event/people/u2" to "PeopleCarouselActivity",
            "$event/people" to "PeopleListActivity v-people",
            "$event/plannings" to "ProgramListActivity v-program",
            "$event/exhibitors?utm=mail" to "ExhibitorsActivity v-exhibitors",
            "$event/chatroom/v-chat" to "ConversationsActivity v-chat",
            "clientevent://session/p2" to "ProgramCarouselActivity",
            "clientevent://exhibitor/x2" to "ExhibitorsActivity",
            "clientevent://chat/ch1" to "ChatRoomActivity ch1",
            "clientevent://external/https%3A%2F%2Fharbour-apps.example.com" to "WebViewActivity https://harbour-apps.example.com",
        ).forEach { (link, screen) ->
            controller.newIntent(delivered(link))
            // Main also opens the terms prompt, whenever its answer comes, for Alice has not agreed to them
            val next = waitFor { shadowOf(controller.get()).nextStartedActivity?.takeIf { it.component?.className?.endsWith("TermsAndConditionsActivity") != true } }
            // Each expected value is "Class extra": for "PeopleListActivity v-people" the class
            // part "PeopleListActivity" is compared with the last segment of the started class
            // name.
            assertEquals(link, screen.substringBefore(' '), next.component!!.shortClassName.substringAfterLast('.'))
            // substringAfter(' ', "") gives "" when there is no space, as in
            // "ProgramCarouselActivity", and every string contains "", so such links check only
            // the class. Reading keySet() unparcels the bundle, so its toString lists the entries.
            assertTrue("$link: ${next.extras}", next.extras!!.also { it.keySet() }.toString().contains(screen.substringAfter(' ', "")))
        }
        // A custom-scheme event link switches the already open main screen to event e2.
        controller.newIntent(delivered("clientevent://event/e2"))
        waitUntil("event e2's screen") { controller.get().shownEvent("Riverside Workshop Day") }
        controller.newIntent(delivered("clientevent://notification/n1"))
        // A notification link starts no activity; it selects the notifications tab, read here
        // right after newIntent with no wait.
        assertEquals(R.id.actionNotifications, controller.get().requireViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId)
    }

    /** The link to a person (a speaker's, a scanned badge's) opens their profile, read by user id. */
    @Test
    fun personLink_showsTheProfile() {
        signIn()
        val link = delivered("https://app.clientevent.example/event/harbour-tech-2026/people/u2")
        val controller = Robolectric.buildActivity(MainActivity::class.java, link).setup().also { main = it }
        // nextStartedActivity consumes each intent, so other screens started first, such as the
        // terms prompt, are dropped until the profile shows up.
        val next = waitFor { shadowOf(controller.get()).nextStartedActivity?.takeIf { it.component?.className?.endsWith("PeopleCarouselActivity") == true } }
        // The profile is opened with the started intent, so it reads the user id from that
        // intent's extras.
        val profile = openActivity(PeopleCarouselActivity::class.java, next)
        // The window's texts are the failure message, showing what the profile displayed instead.
        assertTrue(profile.window.decorView.texts().toString(), waitUntil(profile) { profile.window.decorView.let { it.hasText("Bruno Keller") && it.hasText("CTO") } })
    }

    companion object {
        @get:ClassRule @JvmStatic val backendRule = BackendRule()
    }
}
