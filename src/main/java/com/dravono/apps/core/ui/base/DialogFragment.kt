package com.dravono.apps.core.ui.base

/**
 * A dialog fragment that can be dismissed safely whether or not it is still attached.
 */
abstract class DialogFragment : androidx.fragment.app.DialogFragment() {

    /** Dismisses the dialog only while it is attached to a fragment manager. */
    fun dismissIfAttached() {
        if (isAdded) {
            dismissAllowingStateLoss()
        }
    }
}
