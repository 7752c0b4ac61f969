package com.dravono.apps.privileges

import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.dravono.apps.maps.R

/**
 * Fully expands the bottom sheet once its dialog is shown.
 */
fun BottomSheetDialogFragment.expandOnShow() {
    // Does nothing when the dialog is null, and replaces any show listener already set.
    dialog?.setOnShowListener { di -> di.expandBottomSheet() }
}

/** @receiver the dialog backing the bottom sheet to expand */
private fun DialogInterface.expandBottomSheet() {
    // Throws if the dialog is not a BottomSheetDialog or has no design_bottom_sheet view.
    val bottomSheetInternal = (this as BottomSheetDialog)
        .findViewById<View>(R.id.design_bottom_sheet) as ViewGroup
    BottomSheetBehavior.from(bottomSheetInternal).state = BottomSheetBehavior.STATE_EXPANDED
}
