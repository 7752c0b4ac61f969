/*
 * A colored delegation adapter for search results with one row delegate, which passes a tapped
 * row's location id to the given callback.
 */
package com.dravono.apps.maps

import com.dravono.apps.core.ui.base.recycler.ColoringStorage
import com.dravono.apps.core.ui.base.recycler.adapter.ColoredDelegationAdapter

internal class LocationAdapter(
    appColoringProvider: ColoringStorage,
    onLocationSelected: (id: String) -> Unit
) : ColoredDelegationAdapter<SearchLocation>(appColoringProvider, createLocationAdapterDelegate(onLocationSelected))
