package com.dravono.apps.core.ui.utils

import android.view.View
import android.view.ViewGroup

/** Every view below this group, depth first (children of nested groups included). */
fun ViewGroup.childViews(): List<View> {
    val views = ArrayList<View>()
    for (index in 0 until childCount) {
        val child = getChildAt(index)
        views.add(child)
        if (child is ViewGroup) views.addAll(child.childViews())
    }
    return views
}
