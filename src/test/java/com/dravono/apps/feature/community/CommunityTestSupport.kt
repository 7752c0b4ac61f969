package com.dravono.apps.feature.community

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.dravono.apps.android.ui.main.MainActivity
import com.dravono.apps.feature.community.details.CommunityFragment
import com.dravono.apps.feature.community.event.details.EventFragment
import com.dravono.apps.feature.community.list.CommunityListFragment
import org.junit.Assert.assertEquals
import org.robolectric.Shadows.shadowOf
import testing.clickableWith
import testing.hasText
import testing.openActivity
import testing.signIn
import testing.texts
import testing.waitFor
import testing.waitUntil

/** Signs alice in through the app's own repository and opens the main screen. */
fun signInAndOpenMain(): MainActivity {
    signIn()
    return openActivity(MainActivity::class.java)
}

fun MainActivity.navHost(): NavHostFragment =
    supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().first()

fun MainActivity.currentFragment(): Fragment? = navHost().childFragmentManager.primaryNavigationFragment

/** Taps [community] in the community list and [event] on the community's page (of [main], else alice signs in and opens it): the main
 *  screen and the event's page. */
fun openEvent(community: String, event: String, main: MainActivity = signInAndOpenMain()): Pair<MainActivity, View> {
    waitUntil("community list") { main.currentFragment() is CommunityListFragment }
    val list = main.currentFragment()!!.requireView().findViewById<RecyclerView>(R.id.recyclerView)!!
    waitUntil("$community shown", { list.texts() }) { list.hasText(community) }
    list.clickableWith(community)!!.performClick()
    waitUntil("community details") { main.currentFragment() is CommunityFragment }
    val details = main.currentFragment()!!.requireView()
    waitUntil("$event shown", { details.texts() }) { details.clickableWith(event) != null }
    details.clickableWith(event)!!.performClick()
    waitUntil("event details") { main.currentFragment() is EventFragment }
    val page = main.currentFragment()!!.requireView()
    waitUntil("$event's page", { page.texts() }) { page.hasText(event) }
    return main to page
}

/** Taps the view titled [title] on an event's page ([openEvent]): the intent of the screen the tap starts. */
fun tapView(event: Pair<MainActivity, View>, title: String): Intent {
    val (main, page) = event
    waitUntil("$title shown", { page.texts() }) { page.clickableWith(title) != null }
    while (shadowOf(main).nextStartedActivity != null) Unit // screens started before the tap (the splash's welcome screen)
    page.clickableWith(title)!!.performClick()
    // the terms prompt, which Main opens for Alice whenever its answer comes, is not the tap's
    return waitFor { shadowOf(main).nextStartedActivity?.takeIf { it.component?.className?.endsWith("TermsAndConditionsActivity") != true } }
}

/** Taps the view titled [title] on an event's page ([openEvent]) and opens the screen of [type] that the tap starts. */
fun <T : Activity> openView(event: Pair<MainActivity, View>, title: String, type: Class<T>): T =
    tapView(event, title).let { assertEquals(type.name, it.component?.className); openActivity(type, it) }

/** Home -> community c1 -> event e1 -> the tile of its view [name]: the screen the tile starts. */
fun openEventView(name: String): Intent = tapView(openEvent("Harbour Tech Community", "Harbour Tech Summit 2026"), name)
