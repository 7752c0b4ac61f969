/*
 * Decides whether the options menu may be invalidated by walking every fragment in a
 * FragmentManager, and all their nested children, depth-first. Any fragment that implements
 * MenuInvalidationEvaluator and answers false vetoes the whole check. A manager with no fragments
 * yields true.
 */
package com.dravono.apps.core.ui.base

import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import javax.inject.Inject

class MenuInvalidationChecker @Inject constructor() {

    private fun isMenuInvalidationAllowed(fragment: Fragment): Boolean {
        // A fragment without a host does not block menu invalidation
        if (fragment.host == null) {
            return true
        }
        if (fragment is MenuInvalidationEvaluator && !fragment.shouldInvalidateMenu()) {
            return false
        }
        // Recurses into the child manager, so a veto at any depth ends the walk at the first false
        // found.
        for (nestedFragment in fragment.childFragmentManager.getFragments()) {
            if (!isMenuInvalidationAllowed(nestedFragment)) {
                return false
            }
        }
        return true
    }

    fun areAllFragmentsMenuInvalidationAllowed(fragmentManager: FragmentManager): Boolean {
        for (fragment in fragmentManager.getFragments()) {
            if (!isMenuInvalidationAllowed(fragment)) {
                return false
            }
        }
        return true
    }
}
