package com.dravono.apps.feature.briledor

import androidx.annotation.DrawableRes

/** Drawables the visits screens pick by kind. */
object BrileDorResources {
    @DrawableRes
    val exhibitorsIcon: Int = R.drawable.ic_exhibitors

    @DrawableRes
    val productsIcon: Int = R.drawable.ic_products

    @DrawableRes
    val progressBackground: Int = R.drawable.bg_slot_progress
}
