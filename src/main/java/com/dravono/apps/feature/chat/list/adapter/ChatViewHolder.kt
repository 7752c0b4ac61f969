/*
 * Binds one Chat into a chat list row and reports taps on the row or its join-call button through
 * Callbacks. The factory create inflates the layout, and the init block sets listeners and view
 * settings once. bind rewrites every visible field each time the holder is reused, choosing a
 * live-stream, exhibitor or plain avatar layout and a read or unread style from the coloring.
 */
package com.dravono.apps.feature.chat.list.adapter

import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.widget.TextViewCompat
import com.dravono.apps.core.ui.utils.ListUtils
import com.dravono.apps.core.ui.utils.adjustAlpha
import com.dravono.apps.core.ui.utils.layoutInflater
import com.dravono.apps.core.ui.utils.loadImage
import com.dravono.apps.core.ui.utils.tintButton
import com.dravono.apps.feature.chat.ChatStrings
import com.dravono.apps.feature.chat.R
import com.dravono.apps.feature.chat.databinding.ChatItemBinding
import com.dravono.apps.feature.chat.list.Chat
import app.ui.BaseViewHolder
import theme.Coloring

class ChatViewHolder private constructor (
    private val binding: ChatItemBinding,
    private val callbacks: Callbacks
) : BaseViewHolder<Chat>(binding.root) {

    interface Callbacks {
        fun onChatClicked(chat: Chat)
        fun onJoinCallButtonClicked(chat: Chat)
    }

    init {
        // SRC_ATOP makes the unread tint set in bind draw only over the opaque area of the row
        // background.
        itemView.backgroundTintMode = PorterDuff.Mode.SRC_ATOP
        itemView.setOnClickListener { dispatchChatClick(it) }
        binding.joinCallButton.setOnClickListener { dispatchJoinCallClick(it) }
        binding.exhibitorIcon.clipToOutline = true
    }


    override fun bind(item: Chat, coloring: Coloring) {
        super.bind(item, coloring)
        val context = binding.root.context

        // The letter is the first character of the name, or none for an empty name, and it shows
        // only when icons has no non-null entry, so listOf(null) still shows it.
        binding.photoPlaceholder.text = item.name.firstOrNull()?.toString()
        binding.photoPlaceholder.isVisible = item.icons.filterNotNull().isEmpty()

        binding.name.text = item.name
        binding.lastMessage.text = item.lastMessage
        binding.agoTime.text =
            ListUtils.formatTime(item.lastMessageDate, context).replaceFirstChar { it.titlecase() }

        binding.unreadCount.text = "${item.unreadCount}"

        // avatar logic
        binding.discussionPhotoPlaceholder.isGone = true
        // These are reset before the branch because a reused holder may carry the previous chat's
        // visibility.
        binding.photo.isVisible = true

        // The branches are checked in order, so a live stream that also has an exhibitor icon
        // still uses the live-stream layout.
        when{
            item.isLiveStream -> {
                binding.photo.setImages(listOf(item.chatImage))
                binding.discussionPhotoPlaceholder.isVisible = item.chatImage == null
                binding.discussionPhotoPlaceholder.backgroundTintList = ColorStateList.valueOf(coloring.secondaryColor)
                // For live streams the last-message line is replaced by the participant count.
                binding.lastMessage.text = context.getString(
                    ChatStrings.participantsCount,
                    item.channelUserCount
                )
            }
            item.exhibitorIcon != null -> {
                binding.exhibitorIcon.loadImage(item.exhibitorIcon)
                // An empty image list clears whatever the photo view showed for an earlier chat.
                binding.photo.setImages(listOf())
            }
            else -> {
                binding.photo.setImages(item.icons)
            }
        }

        // Only the row at position 0 hides its separator.
        binding.separator.root.isVisible = absoluteAdapterPosition > 0
        // When joining a call is enabled, the join button takes the place of the unread badge and
        // the time.
        binding.unreadCount.isVisible = item.unreadCount > 0 && !item.joinCallEnabled
        binding.agoTime.isVisible = !item.joinCallEnabled
        binding.exhibitorIcon.isVisible = item.exhibitorIcon != null

        arrayOf(binding.name, binding.lastMessage).forEach { it.setTextColor(coloring.textColor) }

        binding.joinCallButton.tintButton(coloring)
        binding.joinCallButton.isVisible = item.joinCallEnabled

        // Unread chats get a faint primary-coloured row tint, a primary badge, a bold last message
        // and a bold primary time; read chats drop the tint and return to regular styles.
        if (item.unreadCount > 0) {
            val alphaColor = coloring.primaryColor.adjustAlpha(9)

            itemView.backgroundTintList = ColorStateList.valueOf(alphaColor)
            binding.unreadCount.backgroundTintList = ColorStateList.valueOf(coloring.primaryColor)

            binding.lastMessage.setTypeface(binding.lastMessage.typeface, Typeface.BOLD)
            TextViewCompat.setTextAppearance(binding.agoTime, R.style.ChatTimeBold)
            binding.agoTime.setTextColor(coloring.primaryColor)
        } else {
            itemView.backgroundTintList = null

            binding.lastMessage.setTypeface(binding.lastMessage.typeface, Typeface.NORMAL)
            TextViewCompat.setTextAppearance(binding.agoTime, R.style.ChatTimeRegular)
        }
    }

    /**
     * Uses the base class's item, the Chat from the latest bind, rather than a value captured when
     * the listener was set.
     */
    private fun dispatchChatClick(view: View) {
        callbacks.onChatClicked(item)
    }

    private fun dispatchJoinCallClick(view: View) {
        callbacks.onJoinCallButtonClicked(item)
    }

    companion object {
        fun create(parent: ViewGroup, callbacks: Callbacks): ChatViewHolder {
            val binding = ChatItemBinding.inflate(
                parent.layoutInflater, parent, false
            )
            return ChatViewHolder(binding,callbacks)
        }
    }

}
