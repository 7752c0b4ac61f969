/*
 * Builds the single adapter delegate for search-location rows. It inflates a two-text binding
 * through the shared factories and shows each location's name and floor/type text. It reports the
 * row's id when the row is tapped. The internal function only forwards to the private builder.
 */
package com.dravono.apps.maps

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import ui.binding2.TwoTextBinding

internal fun createLocationAdapterDelegate(onLocationSelected: (id: String) -> Unit): AdapterDelegate<List<SearchLocation>> {
    return buildLocationAdapterDelegate(onLocationSelected)
}

private fun buildLocationAdapterDelegate(onLocationSelected: (id: String) -> Unit): AdapterDelegate<List<SearchLocation>> {
    // The type check always holds for items of this list type, so this delegate takes every row.
    return adapterDelegateViewBinding<SearchLocation, SearchLocation, TwoTextBinding>(
        viewBinding = ExhibitorBindingFactory,
        on = { data, _, _ -> data is SearchLocation },
        block = {
            bind {
                with(binding) {
                    primaryText.text = item.name
                    secondaryText.text = item.floorAndTypeText
                }
            }

            itemView.setOnClickListener {
                // The item is read when the tap happens, so a reused row reports the location it
                // currently shows, not the one it was first bound to.
                onLocationSelected(item.id)
            }
        },
        layoutInflater = LayoutInflaterFactory
    )
}
