/*
 * Holds a mixed list of exhibitors, headers and ClassNameListItem placeholders, and maps each one
 * to a view type and holder. gridLayout and the borderless flag choose which exhibitor and shimmer
 * layouts are inflated, and ExhibitorsLayoutManager reads the same flags for span sizes. Exhibitor
 * holders report clicks and bookmark toggles by position, and the adapter resolves the Exhibitor
 * and forwards it to Callbacks.
 */
package com.dravono.apps.core.ui.adapter.exhibitor

import androidx.recyclerview.widget.RecyclerView
import android.view.ViewGroup
import com.dravono.apps.core.ui.utils.getLayoutInflater
import app.binding.ShimmerLoadingBinding
import app.binding.ShimmerPlaceholderBinding
import app.exhibitor2.ClassNameListItem
import app.exhibitor2.Exhibitor
import app.exhibitor2.HeaderItem
import app.exhibitor2.ListItem
import app.sticky.HeaderViewHolder
import app.sticky.StickyHeaderAdapter
import app.ui.ShimmerViewHolder

class ExhibitorsListRecyclerAdapter(
    private val callbacks: Callbacks,
    isBorderlessGrid: Boolean = false
) : StickyHeaderAdapter<ListItem, RecyclerView.ViewHolder>() {

    companion object {
        private const val VIEW_TYPE_EXHIBITOR = 1
        private const val VIEW_TYPE_EXHIBITOR_GRID = 2
        private const val VIEW_TYPE_SHIMMER = 0
    }

    interface Callbacks {
        fun onExhibitorClicked(exhibitor: Exhibitor, allExhibitors: List<Exhibitor>, index: Int)

        fun onExhibitorBookmarked(exhibitor: Exhibitor, isBookmarked: Boolean)
    }

    /**
     * A change rebinds everything, and setting the same value again does nothing. Exhibitors
     * change view type with this flag, so after a change they get holders built for the other
     * layout.
     */
    var gridLayout: Boolean = false
        set(value) {
            if (field != value) {
                field = value
                notifyDataSetChanged()
            }
        }

    var borderless = isBorderlessGrid
        private set

    /**
     * In a borderless grid, non-grid exhibitors get the layout from createGridHolder, which hides
     * the exhibitor type.
     */
    private val alwaysHideType = isBorderlessGrid

    override fun areItemsTheSame(oldItem: ListItem, newItem: ListItem): Boolean {
        // Exhibitors match by id alone, and other items fall back to equals.
        return if (oldItem is Exhibitor && newItem is Exhibitor) {
            oldItem.id == newItem.id
        } else oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: ListItem, newItem: ListItem): Boolean {
        // An equal id also counts as equal content, so this check does not report an exhibitor as
        // changed when only its other fields differ.
        return if (oldItem is Exhibitor && newItem is Exhibitor) {
            oldItem.id == newItem.id
        } else super.areContentsTheSame(oldItem, newItem)
    }

    override fun getItemViewType(position: Int): Int {
        // The when is an expression with no else branch, so it must cover every ListItem subtype.
        // Headers use Int.MAX_VALUE, which onCreateViewHolder maps back to HeaderViewHolder.
        return when (items[position]) {
            is Exhibitor -> if (gridLayout) VIEW_TYPE_EXHIBITOR_GRID else VIEW_TYPE_EXHIBITOR
            is ClassNameListItem -> VIEW_TYPE_SHIMMER
            is HeaderItem -> Int.MAX_VALUE
        }
    }

    fun onItemClicked(position: Int) {
        if (!isValidPosition(position)) return
        // The callback gets the exhibitors alone and the clicked one's index among them, not the
        // adapter position. For example, with the items [header, A, header, B], a click at
        // position 3 gives the list [A, B] and index 1. indexOf returns the first equal element.
        val exhibitors = items.filterIsInstance<Exhibitor>()
        // A click on a header or placeholder position is ignored.
        val exhibitor = items[position] as? Exhibitor ?: return
        val indexOfExhibitor = exhibitors.indexOf(exhibitor)
        if (indexOfExhibitor < 0) return
        callbacks.onExhibitorClicked(exhibitor, exhibitors, indexOfExhibitor)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_EXHIBITOR, VIEW_TYPE_EXHIBITOR_GRID -> createExhibitorViewHolder(parent)
            VIEW_TYPE_SHIMMER -> createShimmerViewHolder(parent)
            Int.MAX_VALUE -> HeaderViewHolder.create(parent)
            else -> throw IllegalArgumentException("Not supported view type: $viewType")
        }
    }

    private fun createShimmerViewHolder(parent: ViewGroup): ShimmerViewHolder {
        // The shimmer layout is chosen from gridLayout at creation time, not at bind.
        if (gridLayout) {
            val itemView = ShimmerLoadingBinding.inflate(parent.getLayoutInflater(), parent, false)
            return ShimmerViewHolder(itemView.root, itemView.shimmer, itemView.header.root)
        } else {
            val itemView = ShimmerPlaceholderBinding.inflate(parent.getLayoutInflater(), parent, false)
            return ShimmerViewHolder(itemView.root, itemView.shimmerView, itemView.shimmerPlaceholder.view)
        }
    }

    private fun createExhibitorViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // Grid mode uses the ItemScanBinding layout. Otherwise, a borderless adapter uses
        // SlotState and any other adapter uses the compact layout.
        return if (gridLayout) {
            ExhibitorViewHolder.Factory.createListHolder(parent, this)
        } else if (alwaysHideType) {
            ExhibitorViewHolder.Factory.createGridHolder(parent, this)
        } else {
            ExhibitorViewHolder.Factory.createCompactHolder(parent, this)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ShimmerViewHolder -> holder.applyColoring(coloring)
            is ExhibitorViewHolder -> {
                // These casts rely on getItemViewType having produced this holder's type for the
                // same position.
                val item = items[position] as Exhibitor
                holder.bind(item, coloring)
            }
            is HeaderViewHolder -> {
                val item = items[position] as HeaderItem
                holder.bind(item, coloring)
            }
        }
    }

    fun setBookmarked(position: Int, isBookmarked: Boolean) {
        // Toggles from a holder without a valid position, or from a non-exhibitor item, are
        // dropped.
        if (!isValidPosition(position)) return
        val exhibitor = items[position] as? Exhibitor ?: return
        callbacks.onExhibitorBookmarked(exhibitor, isBookmarked)
    }
}
