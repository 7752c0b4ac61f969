/*
 * Builds navigation directions for the contacts screen. The class cannot be created; the
 * companion's functions return NavDirections instead. The tag action wraps its string in a new
 * Bundle on each getArguments call. The offline scans and sort mode actions carry only an action
 * id and no arguments.
 */
package com.dravono.apps.android.ui.contacts

import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dravono.apps.android.seamless.R

class ContactsFragmentDirections private constructor() {
    private data class ActionTagContacts(
        val tag: String
    ) : NavDirections {
        override fun getActionId(): Int = R.id.actionTagContacts

        override fun getArguments(): Bundle {
                val result = Bundle()
                // The key "tag" must match the argument name the destination reads, or it receives
                // no value.
                result.putString("tag", this.tag)
                return result
            }
    }

    companion object {
        fun actionTagContacts(tag: String): NavDirections = ActionTagContacts(tag)

        fun openOfflineScans(): NavDirections = ActionOnlyNavDirections(R.id.actionOpenOfflineScans)

        fun sortMode(): NavDirections = ActionOnlyNavDirections(R.id.actionSortMode)
    }
}
