/*
 * Menu list adapter that combines an item diff callback, the given coloring storage and the button
 * row delegate, so button clicks reach the supplied listener.
 */
package com.dravono.apps.core.ui.base.bottomsheet

import com.dravono.apps.core.ui.base.recycler.ColoringStorage
import com.dravono.apps.core.ui.base.recycler.adapter.ItemDiffCallback
import com.dravono.apps.core.ui.base.recycler.adapter.DelegationListAdapter

class BottomSheetMenuAdapter(
    appColoringProvider: ColoringStorage,
    onItemClickListener: (BottomSheetMenuItem) -> Unit
) : DelegationListAdapter<BottomSheetMenuItem>(
    ItemDiffCallback(),
    appColoringProvider,
    createDelegate(onItemClickListener)
)
