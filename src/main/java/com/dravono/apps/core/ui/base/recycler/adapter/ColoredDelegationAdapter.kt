package com.dravono.apps.core.ui.base.recycler.adapter

import com.dravono.apps.core.ui.base.recycler.ColoringStorage
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate

/**
 * A list adapter whose rows all come from one [delegate], diffed by id, following the screen's
 * coloring.
 */
open class ColoredDelegationAdapter<T : Any>(
    appColoringProvider: ColoringStorage?,
    delegate: AdapterDelegate<List<T>>,
) : DelegationListAdapter<T>(ItemDiffCallback(), appColoringProvider, delegate)
