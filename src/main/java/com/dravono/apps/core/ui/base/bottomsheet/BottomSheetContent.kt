package com.dravono.apps.core.ui.base.bottomsheet

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * The content a bottom sheet menu shows: its root view and the list that holds the menu items.
 */
class BottomSheetContent(
    private val root: View,
    private val recyclerView: RecyclerView
) : BottomSheetMenuContent {

    override fun root(): View = root

    override fun recyclerView(): RecyclerView = recyclerView
}
