/*
 * Shows a list of places broken up by title rows. getItemViewType maps each PlaceListItem to 0 for
 * a title or 1 for a place row, onCreateViewHolder inflates the holder for that number, and
 * onBindViewHolder casts the holder back based on the item type. The numbers must match across all
 * three methods, or the cast fails or the unknown-type exception is thrown.
 */
package app.visits.places

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dravono.apps.core.ui.utils.getLayoutInflater
import com.dravono.apps.feature.briledor.meet.Place
import com.dravono.apps.feature.briledor.meet.PlaceListItem
import app.binding.TitleItemBinding
import app.sticky.TitleViewHolder
import app.ui.BaseRecyclerAdapter
import placebinding.ItemPlaceBinding

class PlaceListAdapter internal constructor(
    private val onPlaceSelectedListener: (Place) -> Unit
) : BaseRecyclerAdapter<PlaceListItem, RecyclerView.ViewHolder>() {
    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is PlaceListItem.Title -> 0
            is PlaceListItem.PlaceRow -> 1
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val item = items[position]) {
            is PlaceListItem.Title -> {
                (holder as TitleViewHolder).bindTitle(item.title)
            }

            is PlaceListItem.PlaceRow -> {
                (holder as PlaceViewHolder).bind(
                    item.place,
                    coloring
                )
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                val binding = TitleItemBinding.inflate(parent.getLayoutInflater(), parent, false)
                TitleViewHolder(binding.root, binding.title)
            }

            1 -> {
                val binding = ItemPlaceBinding.inflate(parent.getLayoutInflater(), parent, false)
                // Every place holder shares the listener passed to the adapter, which receives the
                // place bound in that row when it is tapped.
                PlaceViewHolder(binding, onPlaceSelectedListener)
            }

            else -> throw IllegalArgumentException("Unknown view type: $viewType")
        }
    }
}
