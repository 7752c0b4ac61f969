package com.dravono.apps.core.ui.utils

import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/** Links the tabs to the pages of [pager]; [configure] sets up each tab. */
fun TabLayout.attachTabs(
    pager: ViewPager2,
    configure: (TabLayout.Tab, Int) -> Unit = { _, _ -> }
): TabLayoutMediator = TabLayoutMediator(this, pager) { tab, position -> configure(tab, position) }.also { it.attach() }
