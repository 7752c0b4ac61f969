package com.dravono.apps.core.ui.base.carousel

import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.viewpager2.widget.ViewPager2

/**
 * The views of a carousel screen, taken from whichever layout it uses; [toolbar] is null when the
 * layout has none.
 */
data class CarouselViews(
    val root: View,
    val toolbar: Toolbar?,
    val pager: ViewPager2,
    val scrollUpButton: View,
)
