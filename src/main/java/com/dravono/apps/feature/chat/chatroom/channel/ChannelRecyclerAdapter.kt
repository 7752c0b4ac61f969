/*
 * Feeds a list of chat entries to a RecyclerView by turning each entry into a view type, creating
 * the matching holder for that type and binding the entry into it. getItemViewType packs a base
 * type code together with an incoming or outgoing flag. onCreateViewHolder unpacks those two parts
 * to pick a holder and its direction. onBindViewHolder casts the holder back by the entry's class,
 * so all three mappings must stay in step. The Callbacks object given at construction is handed to
 * every holder that takes callbacks.
 */
package com.dravono.apps.feature.chat.chatroom.channel

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import chatmessages.SystemMessageViewHolder
import app.chat.model.ChatEntry as ChannelItem
import app.chat.model.EmptyMessage
import app.chat.model.FileMessage
import app.chat.model.ImageMessage
import app.chat.model.MessageStatus
import app.chat.model.PollMessage
import app.chat.model.QuestionMessage
import app.chat.model.SystemMessage
import app.chat.model.TextItem
import app.chat.model.TextMessage
import app.chat.model.VideoCallMessage
import com.dravono.apps.core.ui.utils.getLayoutInflater
import com.dravono.apps.feature.chat.chatroom.channel.holder.FileMessageViewHolder
import com.dravono.apps.feature.chat.chatroom.channel.holder.ImageMessageViewHolder
import com.dravono.apps.feature.chat.chatroom.channel.holder.PollMessageViewHolder
import com.dravono.apps.feature.chat.chatroom.channel.holder.QuestionMessageViewHolder
import com.dravono.apps.feature.chat.chatroom.channel.holder.TextMessageViewHolder
import com.dravono.apps.feature.chat.chatroom.channel.holder.VideoCallMessageViewHolder
import databinding.ShimmerBinding
import databinding.TitleBinding
import app.sticky.TitleViewHolder
import app.ui.BaseRecyclerAdapter
import app.ui.ShimmerViewHolder

internal class ChannelRecyclerAdapter(private val callbacks: Callbacks) :
    BaseRecyclerAdapter<ChannelItem, RecyclerView.ViewHolder>() {

    /**
     * Base codes live in the low 16 bits covered by VIEW_TYPE_MASK, and the two direction flags
     * sit above them with no bits in common, so a code and a flag combine with or without clashing
     * and each flag can be tested on its own.
     */
    private companion object {
        const val VIEW_TITLE = 0
        const val VIEW_TEXT = 1
        const val VIEW_IMAGE = 2
        const val VIEW_FILE = 3
        const val VIEW_VIDEO_CALL = 4
        const val VIEW_EMPTY = 5
        const val VIEW_QUESTION = 6
        const val VIEW_POLL = 7
        const val VIEW_SYSTEM_MESSAGE = 8

        const val EXTRA_INCOMING = 0x000A0000
        const val EXTRA_OUTGOING = 0x00A00000
        const val VIEW_TYPE_MASK = 0x0000ffff
    }

    /**
     * Joins the callbacks of the holders that react to user input, so one object serves all of
     * them; the title, empty and system holders take none.
     */
    internal interface Callbacks :
        VideoCallMessageViewHolder.Callbacks,
        FileMessageViewHolder.Callbacks,
        ImageMessageViewHolder.Callbacks,
        QuestionMessageViewHolder.Callbacks,
        PollMessageViewHolder.Callbacks

    /**
     * Because this flag is OR-ed into the view type, incoming and outgoing messages of one kind
     * get different view types and are never recycled into each other's holders.
     */
    private fun MessageStatus.directionMask(): Int {
        return if (isIncoming) {
            EXTRA_INCOMING
        } else {
            EXTRA_OUTGOING
        }
    }

    /**
     * Example: an outgoing image message gives 2 or 0x00A00000 = 0x00A00002, and an incoming one
     * gives 0x000A0002. Titles, empty placeholders and system messages carry no direction flag.
     */
    override fun getItemViewType(position: Int): Int {
        return when (val item: ChannelItem = items[position]) {
            is TextItem -> VIEW_TITLE
            is EmptyMessage -> VIEW_EMPTY
            is TextMessage -> VIEW_TEXT or item.status.directionMask()
            is ImageMessage -> VIEW_IMAGE or item.status.directionMask()
            is FileMessage -> VIEW_FILE or item.status.directionMask()
            is VideoCallMessage -> VIEW_VIDEO_CALL or item.status.directionMask()
            is QuestionMessage -> VIEW_QUESTION or item.status.directionMask()
            is PollMessage -> VIEW_POLL or item.status.directionMask()
            is SystemMessage -> VIEW_SYSTEM_MESSAGE
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // Each cast assumes the holder was built by onCreateViewHolder for this entry's view type,
        // and it throws ClassCastException if the mappings drift apart. Every holder except the
        // title and system message holders is given the coloring value.
        when (val item = items[position]) {
            is TextItem -> {
                val viewHolder: TitleViewHolder = holder as TitleViewHolder
                viewHolder.bindTitle(item.text)
            }
            is EmptyMessage ->
                (holder as ShimmerViewHolder).applyColoring(coloring)
            is TextMessage ->
                (holder as TextMessageViewHolder).bind(item, coloring)
            is ImageMessage ->
                (holder as ImageMessageViewHolder).bind(item, coloring)
            is VideoCallMessage ->
                (holder as VideoCallMessageViewHolder).bind(item, coloring)
            is FileMessage ->
                (holder as FileMessageViewHolder).bind(item, coloring)
            is QuestionMessage ->
                (holder as QuestionMessageViewHolder).bind(item, coloring)
            is PollMessage ->
                (holder as PollMessageViewHolder).bind(item, coloring)
            is SystemMessage ->
                (holder as SystemMessageViewHolder).bind(item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Strips the direction flag: 0x000A0002 and 0x00A00002 both give 2, which is VIEW_IMAGE.
        val cleanType: Int = viewType and VIEW_TYPE_MASK
        // True only when the incoming flag is present. 0x000A0002 and 0x000A0000 gives 0x000A0000,
        // but an outgoing 0x00A00002 gives 0, so upperBound is false. Types without a flag also
        // give false.
        val upperBound: Boolean = (viewType and EXTRA_INCOMING) == EXTRA_INCOMING
        // Any code not listed here ends in IllegalArgumentException, whose message shows both the
        // stripped and the raw value.
        return when (cleanType) {
            VIEW_TITLE -> {
                val binding: TitleBinding =
                    TitleBinding.inflate(parent.getLayoutInflater(), parent, false)
                return TitleViewHolder(binding.root, binding.title)
            }
            VIEW_TEXT -> TextMessageViewHolder
                .create(parent, upperBound, callbacks)
            VIEW_IMAGE -> ImageMessageViewHolder.create(parent, upperBound, callbacks)
            VIEW_FILE -> FileMessageViewHolder.create(parent, upperBound, callbacks)
            VIEW_VIDEO_CALL ->
                VideoCallMessageViewHolder.create(parent, upperBound, callbacks)
            VIEW_QUESTION ->
                QuestionMessageViewHolder.create(parent, upperBound, callbacks)
            VIEW_POLL ->
                PollMessageViewHolder.create(parent, upperBound, callbacks)
            VIEW_SYSTEM_MESSAGE -> {
                return SystemMessageViewHolder.create(parent)
            }
            VIEW_EMPTY -> {
                val binding: ShimmerBinding =
                    ShimmerBinding.inflate(parent.getLayoutInflater(), parent, false)
                return ShimmerViewHolder(binding.root, binding.shimmer, null)
            }
            else ->
                throw IllegalArgumentException("Not supported viewType=$cleanType, unmasked=$viewType")
        }
    }

    /**
     * Two entries of the same class always count as the same item, whatever their content; only
     * entries of different classes reach the base class comparison.
     */
    override fun areItemsTheSame(oldItem: ChannelItem, newItem: ChannelItem): Boolean {
        return if (oldItem::class.java == newItem::class.java) {
            true
        } else {
            super.areItemsTheSame(oldItem, newItem)
        }
    }

    /**
     * @param position from where to search
     * @return the first title at or after position
     */
    fun findTextItemFrom(position: Int): TextItem? {
        // Scans forward one entry at a time, so the cost grows with the distance to the next
        // title. A start at or past the item count returns null at once. A negative start loops
        // past the missing indexes, for which getOrNull gives null, until it reaches index 0.
        var itemPosition: Int = position
        val itemCount: Int = getItemCount()
        while (itemPosition < itemCount) {
            val message: ChannelItem? = items.getOrNull(itemPosition)
            if (message is TextItem) {
                return message
            }
            itemPosition++
        }
        return null
    }
}
