/*
 * Maps each EventListItem to one of three row types: the base class's sticky HEADER for month
 * headers, event cards and loading shimmers. getItemViewType and onBindViewHolder both switch over
 * the sealed item type, and onCreateViewHolder builds the holder for each type.
 */
package com.dravono.apps.feature.community.event.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.sticky.HeaderViewHolder
import app.sticky.StickyHeaderAdapter
import app.ui.ShimmerViewHolder
import com.dravono.apps.feature.community.databinding.ShimmerListItemBinding
import com.dravono.apps.feature.community.details.adapter.EventItemCallbacks
import eventitem.EventItemViewHolder

/**
 * The rows of the event list: event cards under sticky month headers, and loading shimmers.
 */
internal class EventListAdapter(
    private val callbacks: EventItemCallbacks
) : StickyHeaderAdapter<EventListItem, RecyclerView.ViewHolder>() {

    /**
     * These values must differ from the base class's HEADER, since onCreateViewHolder picks the
     * holder from the type alone.
     */
    private companion object {
        const val TYPE_EVENT = 1
        const val TYPE_LOADING = 2
    }

    override fun getItemViewType(position: Int): Int = when (items[position]) {
        is MonthHeaderItem -> HEADER
        is EventItem -> TYPE_EVENT
        is LoadingItem -> TYPE_LOADING
    }

    /**
     * The else branch covers any type that getItemViewType never returns.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        HEADER -> HeaderViewHolder.create(parent)
        TYPE_EVENT -> EventItemViewHolder.create(parent, callbacks)
        TYPE_LOADING -> {
            val binding = ShimmerListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            ShimmerViewHolder(binding.root, binding.shimmer, null)
        }
        else -> throw IllegalArgumentException("Unknown view type: $viewType")
    }

    /**
     * The casts depend on getItemViewType pairing each item with its holder; a shimmer row only
     * takes the coloring, having no data to show.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val item = items[position]) {
            is MonthHeaderItem -> (holder as HeaderViewHolder).bind(item, coloring)
            is EventItem -> (holder as EventItemViewHolder).bind(item.event, coloring)
            is LoadingItem -> (holder as ShimmerViewHolder).applyColoring(coloring)
        }
    }
}
