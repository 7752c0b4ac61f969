/*
 * Renders the chat detail rows: a description header, program sections and shimmer placeholders.
 * getItemViewType maps each ChatItem subtype to a view type constant, and onCreateViewHolder
 * builds the matching holder. onBindViewHolder binds the item with the adapter's coloring. Program
 * section holders receive the adapter's callbacks, which the fragment implements.
 */
package com.dravono.apps.feature.chat.chatroom.detail.live

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ShimmerLoadingBinding as ShimmerLayoutBinding
import app.chat.model.ChatItem
import app.chat.model.DescriptionItem
import app.chat.model.ProgramSectionItem
import app.chat.model.ShimmerItem
import app.ui.BaseRecyclerAdapter
import app.ui.BaseViewHolder
import app.ui.ShimmerViewHolder
import com.dravono.apps.core.ui.adapter.program.ProgramSectionViewHolder
import theme.Coloring
import com.dravono.apps.core.ui.utils.layoutInflater
import com.dravono.apps.core.ui.utils.setTextOrGone
import com.dravono.apps.feature.chat.databinding.ItemDescriptionBinding

class ChatDetailsRecyclerAdapter(
    private val callbacks: Callbacks
) : BaseRecyclerAdapter<ChatItem, RecyclerView.ViewHolder>() {

    private companion object {
        private const val TYPE_SHIMMER = 0
        private const val TYPE_DESCRIPTION = 1
        private const val TYPE_PROGRAM = 2
    }

    /**
     * Only re-exposes the program section callbacks, so implementers handle program, attend and
     * see-more clicks.
     */
    interface Callbacks : ProgramSectionViewHolder.Callbacks

    override fun getItemViewType(position: Int) = when (items[position]) {
        is DescriptionItem -> TYPE_DESCRIPTION
        is ProgramSectionItem -> TYPE_PROGRAM
        is ShimmerItem -> TYPE_SHIMMER
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            TYPE_SHIMMER -> {
                val binding = ShimmerLayoutBinding.inflate(parent.layoutInflater, parent, false)
                // Passes null for the header view, unlike the participant list's shimmer, so this
                // placeholder has no header.
                ShimmerViewHolder(binding.root, binding.shimmer, null)
            }

            TYPE_DESCRIPTION -> {
                val binding = ItemDescriptionBinding.inflate(parent.layoutInflater, parent, false)
                DescriptionViewHolder(binding)
            }

            TYPE_PROGRAM -> {
                ProgramSectionViewHolder.create(parent, callbacks)
            }

            else -> throw IllegalArgumentException("Not supported view type: $viewType")
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The hard casts rely on onCreateViewHolder having built the holder for the same view
        // type; a mismatch throws ClassCastException.
        when (val item = items[position]) {
            is DescriptionItem ->
                (holder as DescriptionViewHolder).bind(item, coloring)

            is ProgramSectionItem ->
                (holder as ProgramSectionViewHolder).bind(item.card, coloring)

            is ShimmerItem ->
                (holder as ShimmerViewHolder).applyColoring(coloring)
        }
    }

    /**
     * Caches the three text views from the binding once, so each bind only sets their text.
     */
    private inner class DescriptionViewHolder(binding: ItemDescriptionBinding) :
        BaseViewHolder<DescriptionItem>(binding.root) {
        private val description = binding.description
        private val channelName = binding.channelName
        private val eventTitle = binding.eventTitle

        override fun bind(item: DescriptionItem, coloring: Coloring) {
            super.bind(item, coloring)
            // Only the description is trimmed; the event title goes through setTextOrGone while
            // the channel name is set directly.
            description.text = item.description.trim()
            channelName.text = item.channelName
            eventTitle.setTextOrGone(item.eventTitle)
        }
    }
}
