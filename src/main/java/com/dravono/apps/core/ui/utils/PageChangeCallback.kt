package com.dravono.apps.core.ui.utils

import androidx.viewpager2.widget.ViewPager2

/**
 * Calls onPageChanged each time a ViewPager2 selects a page.
 */
class PageChangeCallback(
    private val onPageChanged: () -> Unit
) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        onPageChanged()
    }
}
