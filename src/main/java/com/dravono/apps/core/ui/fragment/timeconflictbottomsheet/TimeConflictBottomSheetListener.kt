package com.dravono.apps.core.ui.fragment.timeconflictbottomsheet

/**
 * The screen that opened the time-conflict sheet; told which button the user chose, or that the
 * sheet was dismissed.
 */
interface TimeConflictBottomSheetListener {
    fun onAction(event: TimeConflictEvent)
}
