/*
 * Lets a Fragment create a FragmentViewBindingDelegate bound to itself, with an optional
 * clearBinding callback that defaults to doing nothing.
 */
package com.dravono.apps.core.ui.base

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

inline fun <reified T : ViewBinding> Fragment.viewBindingDelegate(
    noinline clearBinding: (T) -> Unit = {}
) = FragmentViewBindingDelegate(this, clearBinding)
