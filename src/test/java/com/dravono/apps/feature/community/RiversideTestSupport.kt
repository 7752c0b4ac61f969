/*
 * Drives the app from sign-in to one community's details page, so that event tests can start from
 * it. Before each step it waits for the fragment or text that step needs. It returns the activity,
 * whose current fragment is then the community details.
 */
package com.dravono.apps.feature.community

import androidx.recyclerview.widget.RecyclerView
import com.dravono.apps.android.ui.main.MainActivity
import com.dravono.apps.feature.community.details.CommunityFragment
import com.dravono.apps.feature.community.list.CommunityListFragment
import testing.texts
import testing.hasText
import testing.clickableWith
import testing.waitUntil

/** Signs alice in and opens the details of community c2 (Riverside Makers) from the community list. */
fun openRiversideMakers(): MainActivity {
    val main = signInAndOpenMain()
    waitUntil("community list") { main.currentFragment() is CommunityListFragment }
    val list = main.currentFragment()!!.requireView().findViewById<RecyclerView>(R.id.recyclerView)!!
    waitUntil("community c2 shown", { list.texts() }) { list.hasText("Riverside Makers") }
    list.clickableWith("Riverside Makers")!!.performClick()
    waitUntil("community details") { main.currentFragment() is CommunityFragment }
    val details = main.currentFragment()!!.requireView()
    // An event title must be shown, not only the fragment, so callers do not click before the
    // details have their data.
    waitUntil("c2 events shown", { details.texts() }) { details.hasText("Riverside Workshop Day") }
    return main
}
