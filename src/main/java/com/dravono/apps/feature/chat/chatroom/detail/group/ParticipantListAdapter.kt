/*
 * Shows participant rows and loading placeholders in a RecyclerView. getItemViewType maps each
 * item's subtype to a view type. onCreateViewHolder then builds either a shimmer holder from the
 * shared shimmer layout or a participant holder wired to the given callbacks. onBindViewHolder
 * binds the item at that position with the adapter's coloring.
 */
package com.dravono.apps.feature.chat.chatroom.detail.group

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ShimmerLoadingBinding
import app.ui.BaseRecyclerAdapter
import app.ui.ShimmerViewHolder
import com.dravono.apps.core.ui.utils.layoutInflater

class ParticipantListAdapter(
    private val callbacks: ParticipantExtendedViewHolder.Callbacks
) : BaseRecyclerAdapter<ParticipantListItem, RecyclerView.ViewHolder>() {

    private companion object {
        const val TYPE_LOADING = -10
        const val TYPE_PARTICIPANT = 0
    }

    /**
     * The when has no else, so it compiles only while these are the only subtypes of the sealed
     * class.
     */
    override fun getItemViewType(position: Int): Int = when (items[position]) {
        is LoadingItem -> TYPE_LOADING
        is ParticipantExtended -> TYPE_PARTICIPANT
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        if (item is ParticipantExtended) {
            // The as? casts skip binding, rather than throwing, if the holder type does not match
            // the item.
            val participantViewHolder = holder as? ParticipantExtendedViewHolder
            participantViewHolder?.bind(item, coloring)
        } else if (item is LoadingItem) {
            val shimmerViewHolder = holder as? ShimmerViewHolder
            shimmerViewHolder?.applyColoring(coloring)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        TYPE_LOADING -> {
            val binding = ShimmerLoadingBinding.inflate(
                parent.layoutInflater,
                parent,
                false
            )

            ShimmerViewHolder(
                binding.root,
                binding.shimmer,
                binding.header.root
            )
        }

        TYPE_PARTICIPANT -> {
            ParticipantExtendedViewHolder.create(parent, callbacks)
        }

        else -> throw IllegalArgumentException("Not known view type: $viewType")
    }
}
