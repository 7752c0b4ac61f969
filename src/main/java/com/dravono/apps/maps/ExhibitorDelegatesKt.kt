/*
 * Supplies a RecyclerView adapter delegate that shows each LocationExhibitor as a small exhibitor
 * row with its name, type and image. The row is recolored from the storage's current coloring on
 * every bind. The public function only forwards its arguments to the private builder.
 */
package com.dravono.apps.maps

import android.view.LayoutInflater
import android.view.ViewGroup
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.dravono.apps.core.ui.base.recycler.ColoringStorage
import ui.binding2.SmallExhibitorBinding

fun createExhibitorDelegate(
    storage: ColoringStorage,
    function: (ExhibitorBaseInfo) -> Unit
): AdapterDelegate<List<LocationExhibitor>> {
    return buildExhibitorDelegate(
        appColoringProvider = storage,
        onExhibitorPressed = function
    )
}

private fun buildExhibitorDelegate(
    appColoringProvider: ColoringStorage,
    onExhibitorPressed: (ExhibitorBaseInfo) -> Unit
) = adapterDelegateViewBinding<LocationExhibitor, LocationExhibitor, SmallExhibitorBinding>(
    { inflater: LayoutInflater, root: ViewGroup ->
        SmallExhibitorBinding.inflate(inflater, root, false)
    }
) {
    bind {
        binding.exhibitorInfo.renderer.bind(
            item.name,
            item.type,
            null,
            item.imageUrl
        )
        binding.exhibitorInfo.renderer.applyColoring(appColoringProvider.currentColoring)
    }

    // The listener is set once per view holder but reads item when tapped, so it reports the base
    // info of whichever exhibitor was bound last.
    itemView.setOnClickListener { onExhibitorPressed(item.baseInfo) }
}
