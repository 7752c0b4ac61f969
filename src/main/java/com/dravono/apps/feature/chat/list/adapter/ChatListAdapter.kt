/*
 * Turns a list of chat items into RecyclerView rows: each Chat gets a ChatViewHolder wired to the
 * shared callbacks, and each EmptyChatItem gets a shimmer placeholder row. getItemViewType picks
 * an integer view type per item, onCreateViewHolder builds the matching holder, and
 * onBindViewHolder casts back to that holder, so those three must stay in agreement.
 */
package com.dravono.apps.feature.chat.list.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dravono.apps.core.ui.utils.layoutInflater
import com.dravono.apps.feature.chat.databinding.ChatShimmerBinding
import com.dravono.apps.feature.chat.list.Chat
import com.dravono.apps.feature.chat.list.ChatListItem
import com.dravono.apps.feature.chat.list.EmptyChatItem
import app.ui.BaseRecyclerAdapter
import app.ui.ShimmerViewHolder

@Suppress("MagicNumber")
class ChatListAdapter(
    private val callbacks: ChatViewHolder.Callbacks
) :
    BaseRecyclerAdapter<ChatListItem, RecyclerView.ViewHolder>() {

    /**
     * The when has no else branch, so a new ChatListItem subtype will not compile here until it is
     * given a view type.
     */
    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is Chat -> VIEW_TYPE_CHAT
            is EmptyChatItem -> VIEW_TYPE_SHIMMER
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A holder whose type does not match the item would throw ClassCastException at these
        // casts.
        when (val item = items[position]) {
            is Chat ->
                (holder as ChatViewHolder).bind(item, coloring)
            is EmptyChatItem -> {
                (holder as ShimmerViewHolder).applyColoring()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_CHAT -> ChatViewHolder.create(parent, callbacks)
            VIEW_TYPE_SHIMMER -> {
                val binding = ChatShimmerBinding.inflate(parent.layoutInflater, parent, false)
                ShimmerViewHolder(
                    binding.root,
                    binding.shimmer,
                    binding.placeholder.root)
            }
            else -> throw IllegalArgumentException("Unknown viewType=$viewType")
        }
    }

    /**
     * Two Chats count as the same row whenever their ids match, even if the name or last message
     * changed; every other pair is decided by the base adapter.
     */
    override fun areItemsTheSame(oldItem: ChatListItem, newItem: ChatListItem): Boolean {
        return when {
            (oldItem is Chat && newItem is Chat && oldItem.id == newItem.id) ->
                true
            else -> super.areItemsTheSame(oldItem, newItem)
        }
    }

    private companion object {
        private const val VIEW_TYPE_CHAT = 0
        private const val VIEW_TYPE_SHIMMER = 1
    }
}
