package com.dravono.apps.maps

import com.dravono.apps.core.ui.base.recycler.ColoringStorage
import com.dravono.apps.core.ui.base.recycler.adapter.ColoredDelegationAdapter

/**
 * Lists LocationExhibitor items through one exhibitor delegate. The same coloring storage goes to
 * both the adapter and that delegate, together with the press callback that takes
 * ExhibitorBaseInfo.
 */
class MapItemsAdapter(
	appColoringProvider: ColoringStorage,
	onExhibitorPressed: (ExhibitorBaseInfo) -> Unit
) : ColoredDelegationAdapter<LocationExhibitor>(
	appColoringProvider = appColoringProvider,
	delegate = createExhibitorDelegate(
		storage = appColoringProvider,
		function = onExhibitorPressed
	)
)
