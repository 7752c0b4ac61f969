/*
 * Shows the community screen's mixed list by turning each CommunityItem into a numeric view type,
 * creating the matching holder and binding it after a cast. getItemViewType and onCreateViewHolder
 * must agree on the numbers 1 to 6, or the casts in onBindViewHolder fail. The items and coloring
 * come from BaseRecyclerAdapter, and the one Callbacks object is handed to every holder that
 * reports clicks.
 */
package com.dravono.apps.feature.community.details.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.BaseRecyclerAdapter
import communitymodel.CommunityInfoItem
import communitymodel.CommunityItem
import communitymodel.EmptyPlaceholderItem
import communitymodel.EventGroupItem
import communitymodel.OrganizingEventsItem
import communitymodel.SectionHeaderItem
import com.dravono.apps.feature.community.model.EventGroupType

internal class CommunityRecyclerAdapter(
    private val callbacks: Callbacks
) : BaseRecyclerAdapter<CommunityItem, RecyclerView.ViewHolder>() {

    private companion object {}

    override fun getItemViewType(position: Int): Int {
        // The when has no else, so every CommunityItem subtype must be listed; event groups split
        // by type, SUGGESTED giving 2 and every other group type 1.
        return when (val viewData = items[position]) {
            is EventGroupItem -> when (viewData.type) {
                EventGroupType.SUGGESTED -> 2
                else -> 1
            }
            is EmptyPlaceholderItem -> 3
            is OrganizingEventsItem -> 4
            is CommunityInfoItem -> 5
            is SectionHeaderItem -> 6
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Each cast relies on the holder made for the view type chosen above; a mismatch throws
        // ClassCastException.
        when (val viewData = items[position]) {
            is CommunityInfoItem -> (holder as CommunityInfoViewHolder).bind(viewData, coloring)
            is EventGroupItem -> when (viewData.type) {
                EventGroupType.SUGGESTED -> (holder as EventGroupSectionViewHolder).bind(viewData, coloring)
                else -> (holder as EventGroupListViewHolder).bind(viewData, coloring)
            }
            is EmptyPlaceholderItem -> (holder as EmptyPlaceholderViewHolder).bind(coloring)
            is OrganizingEventsItem -> (holder as OrganizingEventViewHolder).bindClickListeners()
            is SectionHeaderItem -> {
                (holder as NestedListViewHolder).bind(
                    viewData.title, coloring
                )
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder = when (viewType) {
        // For example, a non-suggested event group gets type 1 and so a list holder, while a
        // suggested one gets 2 and a section holder.
        1 -> EventGroupListViewHolder.create(parent, callbacks)
        2 -> EventGroupSectionViewHolder.create(parent, callbacks)
        3 -> EmptyPlaceholderViewHolder.create(parent)
        4 -> OrganizingEventViewHolder.create(parent, callbacks)
        5 -> CommunityInfoViewHolder.create(parent)
        6 -> NestedListViewHolder.create(parent, callbacks)
        else -> throw IllegalArgumentException("viewType not supported: $viewType")
    }

    /**
     * One implementation covers all four callback sets, and each holder's create receives it typed
     * only as the part it needs.
     */
    interface Callbacks :
        EventItemCallbacks,
        OrganizingEventViewHolder.Callbacks,
        EventGroupSectionCallbacks,
        ContentButtonClickCallback
}
