/*
 * Shows one place as a button labelled with its name; the click listener is set again on each
 * bind, so a recycled holder reports the place it now shows.
 */
package app.visits.places

import com.dravono.apps.feature.briledor.meet.Place
import app.ui.BaseViewHolder
import theme.Coloring
import placebinding.ItemPlaceBinding

class PlaceViewHolder internal constructor(
    private val binding: ItemPlaceBinding,
    private val onPlaceSelectedListener: (Place) -> Unit,
) : BaseViewHolder<Place>(binding.root) {

    override fun bind(item: Place, coloring: Coloring) {
        super.bind(item, coloring)
        binding.placeButton.setOnClickListener { onPlaceSelectedListener(item) }
        binding.placeButton.text = item.name
    }
}
