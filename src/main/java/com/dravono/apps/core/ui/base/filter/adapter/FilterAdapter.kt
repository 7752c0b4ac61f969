package com.dravono.apps.core.ui.base.filter.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import filtering.CheckboxFilter
import filtering.Filter
import filtering.FilterType
import filtering.ListFilter
import com.dravono.apps.core.ui.base.filter.adapter.CheckboxFilterViewHolder
import app.ui.BaseRecyclerAdapter
import com.dravono.apps.core.ui.utils.layoutInflater
import app.binding.FilterSectionBinding as ListLayoutBinding

/**
 * Adapter for the filter sections. The view holder is chosen from the filter type, and the
 * expanded state of each filter is kept here by id so it is not lost when a row is rebound.
 */
internal open class FilterAdapter : BaseRecyclerAdapter<Filter, FilterViewHolder<*>>() {

    private var recyclerView: RecyclerView? = null
    private var onItemUpdated: ((Filter) -> Unit)? = null

    /**
     * Stores the current expanded state of the filters, by filter id.
     */
    private val expandedStates: HashMap<String, Boolean> = hashMapOf()


    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Kept so setExpanded can check isComputingLayout before notifying.
        this.recyclerView = recyclerView
        // Disable view recycling for every view type.
        recyclerView.recycledViewPool.setMaxRecycledViews(VIEW_TYPE_TAGS, 0)
        recyclerView.recycledViewPool.setMaxRecycledViews(VIEW_TYPE_LIST, 0)
        recyclerView.recycledViewPool.setMaxRecycledViews(VIEW_TYPE_PARTICIPANT_DATA, 0)
    }

    /**
     * Checks if items have the same id.
     * @param oldItem the old version of the item.
     * @param newItem the new version of the item.
     * @return whether the two items have the same id or not.
     */
    override fun areItemsTheSame(oldItem: Filter, newItem: Filter) = oldItem.id == newItem.id

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: FilterViewHolder<*>, position: Int) {
        // The unchecked casts rely on getItemViewType having mapped this same item to a matching
        // holder class in onCreateViewHolder.
        when (val item = items[position]) {
            is ListFilter -> (holder as FilterViewHolder<ListFilter>).bind(item, coloring)
            is CheckboxFilter -> (holder as CheckboxFilterViewHolder).bind(item, coloring)
            else -> {
                // nothing to do.
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, type: Int): FilterViewHolder<out Filter> {
        // All three view types inflate the same layout; only the holder class differs.
        val binding = ListLayoutBinding.inflate(parent.layoutInflater, parent, false)
        return when (type) {
            VIEW_TYPE_TAGS -> TagsFilterViewHolder(binding, this)
            VIEW_TYPE_LIST -> ListFilterViewHolder(binding, this)
            VIEW_TYPE_PARTICIPANT_DATA -> CheckboxFilterViewHolder(binding, this)
            else -> throw IllegalArgumentException("Unknown view type: $type")
        }
    }

    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        return when (val filter = item) {
            is ListFilter -> when (filter.type) {
                FilterType.TAGS -> VIEW_TYPE_TAGS
                FilterType.LIST_MULTIPLE_CHOICE -> VIEW_TYPE_LIST
            }
            is CheckboxFilter -> VIEW_TYPE_PARTICIPANT_DATA
            else -> throw IllegalArgumentException("Unsupported filter: $item")
        }
    }

    /**
     * Checks whether the filter whose id is "filterId" is expanded.
     * If it wasn't set yet, it is collapsed. Except if there are two or less filters, the current
     * filter will be expanded by default.
     */
    fun isExpanded(filterId: String): Boolean {
        // A stored state always wins. Unset ids default from the current count: with 2 items they
        // are expanded, with 3 they are collapsed.
        return expandedStates[filterId]
            ?: (itemCount <= 2) // With two filters or less, they all are expanded by default.
    }

    /**
     * Updates the expanded state of a [Filter].
     * With three filters or more, expanding a filter collapses all the others.
     */
    fun setExpanded(filterId: String, isExpanded: Boolean) {
        // An unknown id still gets its state stored, but nothing is cleared or notified.
        val position = items.indexOfFirst { it.id == filterId }
        expandedStates[filterId] = isExpanded
        // Collapsing never touches the others. With fewer than 3 items, several filters can stay
        // expanded.
        if (position >= 0 && isExpanded && items.size >= 3) {
            // Reset the list of expanded filter IDs.
            expandedStates.clear()
            expandedStates[filterId] = isExpanded

            // Notify the other items only while the RecyclerView isn't computing its layout.
            recyclerView?.let { rv ->
                if (!rv.isComputingLayout) {
                    // Refreshes every row except this one. For example, with 5 items and position
                    // 2 this notifies ranges (0, 2) and (3, 2). Skipped notifications leave the
                    // other rows stale until they are rebound.
                    notifyItemRangeChanged(0, position)
                    notifyItemRangeChanged(position + 1, itemCount - position - 1)
                }
            }
        }
    }

    /**
     * Sets listener invoked when a filter changes.
     */
    fun setOnItemUpdatedListener(listener: ((Filter) -> Unit)?) {
        onItemUpdated = listener
    }

    /**
     * Invokes [onItemUpdated] listener.
     */
    fun dispatchItemUpdated(updatedFilter: Filter) {
        onItemUpdated?.invoke(updatedFilter)
    }

    companion object {
        // View types returned by getItemViewType.
        private const val VIEW_TYPE_TAGS = 0
        private const val VIEW_TYPE_LIST = 1
        private const val VIEW_TYPE_PARTICIPANT_DATA = 2
    }
}
