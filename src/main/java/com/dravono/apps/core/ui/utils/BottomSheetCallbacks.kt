package com.dravono.apps.core.ui.utils

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

/** A bottom sheet callback that reports only state changes to [onStateChanged]. */
fun BottomSheetCallback(onStateChanged: (sheet: View, state: Int) -> Unit): BottomSheetBehavior.BottomSheetCallback =
    object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) = onStateChanged(bottomSheet, newState)

        override fun onSlide(bottomSheet: View, slideOffset: Float) = Unit
    }
