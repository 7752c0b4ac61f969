package com.dravono.apps.core.ui.utils

import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/** Links the tabs to the pages of [pager]; [configure] sets up each tab. */
fun TabLayout.attachTabs(
    pager: ViewPager2,
    configure: (TabLayout.Tab, Int) -> Unit = { _, _ -> }
): TabLayoutMediator = TabLayoutMediator(this, pager) { tab, position -> configure(tab, position) }.also { it.attach() }

/** Links the tabs to the pages of [pager], one tab per page. */
fun TabLayout.linkTabsAndPager(pager: ViewPager2): TabLayoutMediator = attachTabs(pager)

/** Runs [configure] on each tab that the layout holds now, with its position. */
fun TabLayout.configureTabs(configure: (TabLayout.Tab, Int) -> Unit) {
    for (position in 0 until tabCount) {
        getTabAt(position)?.let { configure(it, position) }
    }
}
