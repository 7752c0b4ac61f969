package com.dravono.apps.feature.community

import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.dravono.apps.android.ui.main.MainActivity
import com.dravono.apps.feature.community.details.CommunityFragment
import com.dravono.apps.feature.community.event.details.EventFragment
import com.dravono.apps.feature.community.list.CommunityListFragment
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


/** Home -> community c1 -> event e1 -> the tile of its view [name]: the screen the tile starts. */
fun openEventView(name: String): Intent {
    val main = signInAndOpenMain()
    waitUntil("community list") { main.currentFragment() is CommunityListFragment }
    val list = main.currentFragment()!!.requireView().findViewById<RecyclerView>(R.id.recyclerView)!!
    waitUntil("community c1 shown", { list.texts() }) { list.hasText("Harbour Tech Community") }
    list.clickableWith("Harbour Tech Community")!!.performClick()
    waitUntil("community details") { main.currentFragment() is CommunityFragment }
    val community = main.currentFragment()!!.requireView()
    waitUntil("event e1 shown", { community.texts() }) { community.hasText("Harbour Tech Summit 2026") }
    community.clickableWith("Harbour Tech Summit 2026")!!.performClick()
    waitUntil("event details") { main.currentFragment() is EventFragment }
    val event = main.currentFragment()!!.requireView()
    waitUntil("$name shown", { event.texts() }) { event.clickableWith(name) != null }
    while (shadowOf(main).nextStartedActivity != null) Unit // screens started before the tap
    event.clickableWith(name)!!.performClick()
    return waitFor { shadowOf(main).nextStartedActivity }
}
