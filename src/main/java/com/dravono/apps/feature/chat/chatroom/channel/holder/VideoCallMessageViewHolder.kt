/*
 * Shows a video call message: a title naming the sender, a date label formatted by ListUtils and
 * either a join button or a call-ended button. create builds base message views for the given
 * side, but both sides inflate the same layout into their message container. bind runs the base
 * bind, then fills these views from the item and tints the join button with the accent color. Join
 * clicks are passed to the callbacks together with the bound message.
 */
package com.dravono.apps.feature.chat.chatroom.channel.holder

import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.core.view.isVisible

import com.dravono.apps.core.ui.utils.ListUtils
import com.dravono.apps.core.ui.utils.colorStateList
import com.dravono.apps.core.ui.utils.context
import com.dravono.apps.core.ui.utils.layoutInflater
import com.dravono.apps.feature.chat.ChatStrings

import chatmessages.ChatMessageViews
import chatmessages.ChatMessageViewsFactory

import app.chat.model.VideoCallMessage

import theme.Coloring

import databinding.VideoCallMessageBinding

internal class VideoCallMessageViewHolder private constructor(
    private val binding: VideoCallMessageBinding,
    baseMessageViews: ChatMessageViews,
    override val callbacks: Callbacks
) : MessageViewHolder<VideoCallMessage>(binding.bubble, false, baseMessageViews) {

    private val title: TextView = binding.title
    private val joinButton: Button = binding.joinButton
    private val callEndedButton: Button = binding.callEndedButton
    private val agoText: TextView = binding.agoText

    override fun bind(item: VideoCallMessage, coloring: Coloring) {
        super.bind(item, coloring)

        title.text = context.getString(ChatStrings.videoCallTitle, item.sender.name)

        agoText.text = ListUtils.formatDate(item.date, context)

        // Exactly one of the two buttons is visible, chosen by hasEnded; both are set on every
        // bind, so a later bind with a different state flips them both.
        joinButton.isVisible = !item.hasEnded
        callEndedButton.isVisible = item.hasEnded

        // The listener is set even while the join button is hidden, and it reports the item from
        // the latest bind.
        joinButton.setOnClickListener { callbacks.onJoinVideoCallRoom(item) }
        joinButton.backgroundTintList = colorStateList(coloring.accentColor)
    }

    fun holderCallbacks(): Callbacks {
        return callbacks
    }

    internal interface Callbacks : MessageViewHolder.Callbacks {
        fun onJoinVideoCallRoom(message: VideoCallMessage)
    }

    internal companion object {
        fun create(
            parent: ViewGroup,
            isIncoming: Boolean,
            callbacks: Callbacks
        ): VideoCallMessageViewHolder {
            val baseMessageViews = ChatMessageViewsFactory.create(parent, isIncoming)
            return VideoCallMessageBinding.inflate(
                parent.layoutInflater,
                baseMessageViews.messageContainer,
                true
            )
                .run { VideoCallMessageViewHolder(this, baseMessageViews, callbacks) }
        }
    }
}
