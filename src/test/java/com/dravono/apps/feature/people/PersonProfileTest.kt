/*
 * Robolectric tests of a person's profile screen, mostly reached by openKellerProfile. That helper
 * opens the people list through PeopleListActivityTest's helpers, taps Keller's row and opens the
 * PeopleCarouselActivity that the tap started. The tests then check the loaded profile, swiping to
 * the next person, the overflow sheet's report and block actions, and the mask shown for my
 * profile with pending changes, reached from the Me tab. Results are judged by on-screen texts,
 * navigation destinations, started intents, the "person_block" shared preferences, and the
 * backend's recorded operations and data held in this class's own rule.
 */
package com.dravono.apps.feature.people

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager2.widget.ViewPager2
import testing.texts
import testing.waitForTexts
import com.dravono.apps.core.ui.base.bottomsheet.BottomSheetMenuResultFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import testing.views
import testing.findText
import testing.clickable
import testing.find
import testing.waitUntil
import org.junit.ClassRule
import testing.BackendRule
import testing.openActivity
import androidx.navigation.fragment.NavHostFragment
import com.dravono.apps.android.ui.me.MeFragment
import com.dravono.apps.feature.community.currentFragment
import com.dravono.apps.feature.community.signInAndOpenMain
import com.google.android.material.bottomnavigation.BottomNavigationView
import testing.clickableWith
import testing.fragments
import testing.hasText
import testing.setOnline

/** A person's profile: a tap on a person of the people list opens their profile with the backend's data; its overflow reports or blocks the person. */
@RunWith(RobolectricTestRunner::class)
class PersonProfileTest {

    @After
    fun closeScreens() = testing.closeScreens()

    @Test
    fun tapOnPerson_opensProfileWithName() {
        val profile = openKellerProfile()
        // EventPersonQuery must have been sent and the name shown; both are polled together.
        val texts = waitForTexts(profile.window.decorView) { "EventPersonQuery" in backend!!.operations && it.contains("Bruno Keller") }
        assertTrue("$texts ${backend?.operations}", "EventPersonQuery" in backend!!.operations && texts.contains("Bruno Keller"))
    }

    @Test
    fun swipe_showsTheNextPersonsProfile() {
        val profile = openKellerProfile()
        val pager = views(profile.window.decorView).filterIsInstance<ViewPager2>().single()
        // ViewPager2's first child is its internal RecyclerView. The page's texts are those of the
        // view holder at currentItem, or an empty list while that page is unbound.
        val page = { ((pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(pager.currentItem)?.itemView)?.let { texts(it) }.orEmpty() }
        assertTrue("${page()}", waitUntil(profile) { "Bruno Keller" in page() })
        val start = pager.currentItem
        pager.beginFakeDrag()
        // A negative drag of 80% of the width moves toward the next page.
        pager.fakeDragBy(-pager.width * 0.8f)
        pager.endFakeDrag()
        // The page after Keller's must be Alice Martin's.
        waitUntil(profile) { pager.currentItem == start + 1 && "Alice Martin" in page() }
        assertTrue("${pager.currentItem} ${page()}", pager.currentItem == start + 1 && "Alice Martin" in page())
    }

    /** Report a person (person/block): the profile's overflow sheet opens the report page naming the person. */
    @Test
    fun overflowReport_opensTheReportPage() {
        val profile = openKellerProfile()
        waitForTexts(profile.window.decorView) { it.contains("Bruno Keller") }
        // clickMenuItem returns true only when the overflow item was handled.
        assertTrue(shadowOf(profile).clickMenuItem(R.id.overflow))
        ShadowLooper.idleMainLooper()
        val sheet = find(profile.supportFragmentManager, BottomSheetMenuResultFragment::class.java)!!
        waitForTexts(sheet.requireView()) { profile.getString(R.string.report_user_title) in it }
        clickable(findText(sheet.requireView(), profile.getString(R.string.report_user_title)))!!.performClick()
        ShadowLooper.idleMainLooper()
        val report = shadowOf(profile).nextStartedActivity
        // All extras of the started intent are joined into one string. One of them must contain
        // the report path with ep2 and the URL-encoded name, where the space becomes %20.
        assertTrue("$report ${report?.extras}", report != null && "report-user?user_id=ep2&name=Bruno%20Keller" in "${report.extras?.keySet()?.map { report.extras!!.get(it) }}")
    }

    /** Block a person: the overflow's Block shows the blocked card (stored by PersonBlock); its button unblocks and the profile shows again. */
    @Test
    fun overflowBlock_showsBlockedCard_whoseButtonUnblocks() {
        val profile = openKellerProfile()
        waitForTexts(profile.window.decorView) { it.contains("Bruno Keller") }
        assertTrue(shadowOf(profile).clickMenuItem(R.id.overflow))
        ShadowLooper.idleMainLooper()
        val sheet = find(profile.supportFragmentManager, BottomSheetMenuResultFragment::class.java)!!
        // The profile fragment's view, taken through the sheet's parent fragment, so it is still
        // at hand after the sheet closes.
        val person = sheet.requireParentFragment().requireView()
        waitForTexts(sheet.requireView()) { profile.getString(R.string.people_block) in it }
        clickable(findText(sheet.requireView(), profile.getString(R.string.people_block)))!!.performClick()
        val card = person.findViewById<View>(R.id.blockedProfileContainer)!!
        // Every value stored in the "person_block" preferences, joined, so the check is a
        // substring search for ep2.
        val blocked = { profile.getSharedPreferences("person_block", Context.MODE_PRIVATE).all.values.joinToString() }
        val list = views(person).filterIsInstance<RecyclerView>().first()
        // Blocked means the card is shown, the profile list is empty and ep2 is stored.
        assertTrue(blocked(), waitUntil(profile) { card.isShown && list.adapter?.itemCount == 0 && "ep2" in blocked() })
        card.findViewById<View>(R.id.blockedProfileButton)!!.performClick()
        val refreshing = { views(person).filterIsInstance<SwipeRefreshLayout>().any { it.isRefreshing } }
        // Unblocked means the card is hidden, the list has items, nothing is refreshing and ep2 is
        // gone from the preferences.
        assertTrue("${card.isShown} ${list.adapter?.itemCount} ${blocked()}", waitUntil(profile) { !card.isShown && (list.adapter?.itemCount ?: 0) > 0 && !refreshing() && "ep2" !in blocked() })
        // The profile's reload ends before the test does, so none of its requests outlives this app.
        var sent = -1
        // Each poll compares the operation count with the previous poll's count and then stores
        // it. Starting at -1 makes the first poll fail, so the wait ends only when two polls in a
        // row see the same count, for example 12 and then 12.
        waitUntil(profile) { (sent == backend!!.operations.size).also { sent = backend!!.operations.size } }
    }

    /** The person mask: my profile in community c1 has pending changes (its copy still says "Product designer"); once the
     *  community is open, my card on the Me tab opens my profile as the mask, the community's copy beside my profile;
     *  "Keep my profile as it was" discards the copy's changes and closes the mask. */
    @Test
    fun myProfileWithPendingChanges_opensAsTheMask_whoseKeepDiscardsThem() {
        setOnline(true)
        val main = signInAndOpenMain()
        val screen = { main.currentFragment()?.view }
        // Waits until the main screen's list shows community c1 by name before tapping it.
        waitUntil("community c1 shown") { screen()?.findViewById<RecyclerView>(R.id.recyclerView)?.hasText("Harbour Tech Community") == true }
        screen()!!.findViewById<RecyclerView>(R.id.recyclerView)!!.clickableWith("Harbour Tech Community")!!.performClick()
        waitUntil("community c1 loaded") { "CommunityQuery" in backend!!.operations && screen()?.hasText("Harbour Tech Summit 2026") == true }
        // Selecting the settings item shows the Me tab.
        main.requireViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.actionSettings
        val me = { fragments(main.supportFragmentManager).filterIsInstance<MeFragment>().firstOrNull()?.view }
        waitUntil("my card") { me()?.hasText("Alice Martin") == true }
        // Drains every intent already started, so the next one read after the tap is the one that
        // tap started.
        generateSequence { shadowOf(main).nextStartedActivity }.count()
        clickable(findText(me()!!, "Alice Martin"))!!.performClick()
        ShadowLooper.idleMainLooper()
        val profile = openActivity(PeopleCarouselActivity::class.java, shadowOf(main).nextStartedActivity)
        val nav = find(profile.supportFragmentManager, NavHostFragment::class.java)!!.navController
        assertTrue("${nav.currentDestination} ${texts(profile.window.decorView)}", waitUntil(profile) {
            // The mask shows both job titles: the community copy's "Product designer" and the
            // profile's "Product manager".
            nav.currentDestination?.id == R.id.personMaskFragment && texts(profile.window.decorView).containsAll(listOf("Product designer", "Product manager"))
        })
        clickable(findText(profile.window.decorView, profile.getString(R.string.people_mask_discard)))!!.performClick()
        val ep1 = { backend!!.data.get("ep1")!!.let { it["hasPendingChanges"] to it["jobTitle"] } }
        // Discarding returns to profileFragment, clears ep1's pending flag, keeps "Product
        // manager", and the copy's title disappears from the screen.
        assertTrue("${nav.currentDestination} ${ep1()}", waitUntil(profile) { nav.currentDestination?.id == R.id.profileFragment &&
            ep1() == (false to "Product manager") && texts(profile.window.decorView).let { "Alice Martin" in it && "Product designer" !in it } })
    }

    /** Signed in, the event's people list; a tap on Bruno Keller's row starts the profile screen, which opens. */
    private fun openKellerProfile(): PeopleCarouselActivity {
        val list = PeopleListActivityTest.openList()
        // runCatching turns any failure from the lookup into null, so the wait keeps polling until
        // Keller's row exists.
        val row = { runCatching { findText(PeopleListActivityTest.peopleList(list), "Keller") }.getOrNull() }
        assertTrue(waitUntil(list) { row() != null })
        clickable(row())!!.performClick()
        ShadowLooper.idleMainLooper()
        val next = shadowOf(list).nextStartedActivity
        // Checks that the tap started the profile screen before it is opened from that intent.
        assertEquals(PeopleCarouselActivity::class.java.name, next?.component?.className)
        return openActivity(PeopleCarouselActivity::class.java, next)
    }

    companion object {
        /**
         * One backend for this whole class, set up the same way as in the people list tests.
         */
        @get:ClassRule @JvmStatic val backendRule = BackendRule()
        private val backend by backendRule
    }
}
