package com.dravono.apps.core.ui.base.carousel

import androidx.fragment.app.Fragment

/**
 * The pages of a carousel: how many there are, a stable id for each, and the fragment that shows
 * each one.
 */
interface FragmentFactory<T : Fragment> {
    val count: Int

    operator fun contains(itemId: Long): Boolean

    fun getItemId(index: Int): Long

    fun remove(index: Int)

    fun createFragment(index: Int): T
}
