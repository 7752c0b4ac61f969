package com.dravono.apps.core.ui.base.bottomsheet

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * The content view of a bottom sheet menu and the list that shows its items.
 */
interface BottomSheetMenuContent {
    fun root(): View
    fun recyclerView(): RecyclerView
}
