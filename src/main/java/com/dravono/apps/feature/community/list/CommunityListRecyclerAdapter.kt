/*
 * Turns CommunityListItem values into four kinds of rows: shimmer loading rows, community cards,
 * an empty placeholder and an organizing-events prompt. getItemViewType maps each item class to an
 * integer type, and onCreateViewHolder builds the matching holder for that type. onBindViewHolder
 * then casts the holder back by item class, so the two when blocks must stay in step. A single
 * Callbacks object serves both the community holders and the organizing-event holders.
 */
package com.dravono.apps.feature.community.list

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.BaseRecyclerAdapter
import app.ui.ShimmerViewHolder
import model.CommunityItem
import model.CommunityListItem
import model.EmptyPlaceholderItem
import model.OrganizingEventItem
import model.ShimmerItem
import com.dravono.apps.core.ui.utils.layoutInflater
import com.dravono.apps.feature.community.databinding.ShimmerListItemBinding
import com.dravono.apps.feature.community.details.adapter.EmptyPlaceholderViewHolder
import com.dravono.apps.feature.community.details.adapter.OrganizingEventViewHolder

class CommunityListRecyclerAdapter(
    private val callbacks: Callbacks
) : BaseRecyclerAdapter<CommunityListItem, RecyclerView.ViewHolder>() {

    /**
     * Merges the two holder callback interfaces so that one object, here the fragment, can be
     * handed to both holder kinds.
     */
    interface Callbacks : CommunityViewHolder.Callbacks, OrganizingEventViewHolder.Callbacks

    private companion object {
        /**
         * RecyclerView reuses holders by these view type ids, so each id must be distinct.
         */
        const val TYPE_SHIMMER = 0
        const val TYPE_COMMUNITY = 1
        const val TYPE_PLACEHOLDER = 2
        const val TYPE_ORGANIZING_EVENT = 3
    }

    override fun getItemViewType(position: Int): Int {
        // This when has no else branch, so adding a CommunityListItem subtype stops compilation
        // here until the subtype is given a view type.
        return when (items[position]) {
            is CommunityItem -> TYPE_COMMUNITY
            is ShimmerItem -> TYPE_SHIMMER
            is EmptyPlaceholderItem -> TYPE_PLACEHOLDER
            is OrganizingEventItem -> TYPE_ORGANIZING_EVENT
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_SHIMMER -> {
                val binding = ShimmerListItemBinding.inflate(parent.layoutInflater, parent, false)
                // Shimmer rows use the shared ShimmerViewHolder, inflated with this module's
                // shimmer layout.
                ShimmerViewHolder(binding.root, binding.shimmer, null)
            }
            TYPE_COMMUNITY -> CommunityViewHolder.create(parent, callbacks)
            TYPE_PLACEHOLDER -> EmptyPlaceholderViewHolder.create(parent)
            TYPE_ORGANIZING_EVENT -> OrganizingEventViewHolder.create(parent, callbacks)
            else -> throw IllegalArgumentException("Unknown view type: $viewType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Each cast relies on getItemViewType having chosen the holder for the same item class; a
        // mismatch would throw ClassCastException. Organizing-event rows only get their click
        // listeners and receive no coloring.
        when (val currentItem = items[position]) {
            is CommunityItem -> (holder as CommunityViewHolder).bind(currentItem, coloring)
            is ShimmerItem -> (holder as ShimmerViewHolder).applyColoring(coloring)
            is EmptyPlaceholderItem -> (holder as EmptyPlaceholderViewHolder).bind(coloring)
            is OrganizingEventItem -> (holder as OrganizingEventViewHolder).bindClickListeners()
        }
    }

}
