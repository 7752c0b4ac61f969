/*
 * Shows or hides a minimal progress dialog, keyed by tag, in a parent fragment's child
 * FragmentManager.
 */
package com.dravono.apps.feature.chat.chatroom

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.dravono.apps.core.ui.base.DialogFragment
import com.dravono.apps.core.ui.base.generic.ProgressDialogFragment

object ProgressDialogHelper {

    private fun toggleProgressDialog(fragmentManager: FragmentManager, tag: String, show: Boolean) {
        // Repeated calls are harmless: show creates a dialog only when none exists under the tag,
        // and hide dismisses only an existing one. A fragment under the tag that isn't a
        // DialogFragment casts to null, so show adds a new dialog beside it.
        when (val dialog = fragmentManager.findFragmentByTag(tag) as? DialogFragment) {
            null -> if (show) {
                ProgressDialogFragment.createMinimal()
                    .show(fragmentManager, tag)
            }
            else -> if (!show) {
                dialog.dismissIfAttached()
            }
        }
    }

    fun setProgressDialogShown(parentFragment: Fragment, tag: String, show: Boolean) {
        toggleProgressDialog(parentFragment.childFragmentManager, tag, show)
    }
}
