/*
 * Lets subclasses implement only onTabSelected by making the unselect and reselect events no-ops.
 */
package com.dravono.apps.feature.scan.utils

import com.google.android.material.tabs.TabLayout

abstract class NoOpTabListener : TabLayout.OnTabSelectedListener {
    override fun onTabUnselected(tab: TabLayout.Tab) = Unit
    override fun onTabReselected(tab: TabLayout.Tab) = Unit
}
