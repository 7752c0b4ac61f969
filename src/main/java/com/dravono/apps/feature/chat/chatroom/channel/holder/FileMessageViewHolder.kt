/*
 * Binds file messages in the chat list. The factory builds the shared message frame and inflates
 * the incoming or outgoing file layout into its message container. It then wraps that layout's
 * bubble and text views for the holder. On bind, the base class sets up the bubble, time,
 * reactions and side views, and then the file name goes into the bubble text. Clicks on received
 * or sent messages go to onFileMessageClicked, and any other status falls back to the base click
 * handling.
 */
package com.dravono.apps.feature.chat.chatroom.channel.holder

import android.view.ViewGroup
import chatmessages.ChatMessageViews
import chatmessages.ChatMessageViewsFactory
import chatmessages.TextBubbleViews
import theme.Coloring
import com.dravono.apps.core.ui.utils.layoutInflater
import databinding.FileIncomingBinding
import databinding.FileOutgoingBinding
import app.chat.model.FileMessage
import app.chat.model.MessageStatus

class FileMessageViewHolder private constructor(
    private val views: TextBubbleViews,
    baseMessageViews: ChatMessageViews,
    override val callbacks: Callbacks
) : MessageViewHolder<FileMessage>(views.bubbleView, true, baseMessageViews) {

    private val textView = views.text

    override fun bind(
        item: FileMessage,
        coloring: Coloring
    ) {
        // The base bind runs first, so spacing, corners, time, listeners and reactions are all in
        // place before the file name is written.
        super.bind(item, coloring)
        textView.text = item.fileName
    }

    override fun onItemClick(item: FileMessage) {
        // For example, a SENDING_ERROR message goes to the base handler, which calls onSendRetry.
        // A SENDING message goes there too, where it toggles the time label unless that label is
        // already shown at a footer position.
        when (item.status) {
            MessageStatus.RECEIVED,
            MessageStatus.SENT -> callbacks.onFileMessageClicked(item)
            else -> super.onItemClick(item)
        }
    }

    companion object {
        fun create(
            parent: ViewGroup,
            isIncoming: Boolean,
            callbacks: Callbacks
        ): FileMessageViewHolder {
            val baseMessageViews = ChatMessageViewsFactory.create(parent, isIncoming)
            // Inflating with attachToRoot true adds the file layout to the frame's message
            // container straight away, so the holder's root view already contains the bubble.
            val views = if (isIncoming) {
                FileIncomingBinding
                    .inflate(
                        parent.layoutInflater,
                        baseMessageViews.messageContainer,
                        true
                    )
                    .run { TextBubbleViews(bubble, text) }
            } else {
                FileOutgoingBinding
                    .inflate(
                        parent.layoutInflater,
                        baseMessageViews.messageContainer,
                        true
                    )
                    .run { TextBubbleViews(bubble, text) }
            }
            return FileMessageViewHolder(views, baseMessageViews, callbacks)
        }
    }

    /**
     * Hosts must implement the base message callbacks as well as this file-specific one.
     */
    interface Callbacks : MessageViewHolder.Callbacks {
        fun onFileMessageClicked(message: FileMessage)
    }
}
