/*
 * Shows a plain text message in a chat bubble. The private constructor leaves create as the only
 * way in. create builds base message views for the given side, inflates the incoming or outgoing
 * text layout into their message container and hands that layout's text view to the holder. bind
 * runs the base bind, sets the message and link handling, then applies mention and highlight
 * colors from the Coloring.
 */
package com.dravono.apps.feature.chat.chatroom.channel.holder

import android.view.ViewGroup

import com.dravono.apps.core.ui.utils.withAlpha
import com.dravono.apps.core.ui.utils.layoutInflater
import com.dravono.apps.feature.chat.chatroom.TextMessageTextView

import chatmessages.ChatMessageViews
import chatmessages.ChatMessageViewsFactory

import app.chat.model.TextMessage

import theme.Coloring

import databinding.TextIncomingBinding
import databinding.TextOutgoingBinding

internal class TextMessageViewHolder private constructor(
    private val text: TextMessageTextView,
    baseMessageViews: ChatMessageViews,
    override val callbacks: Callbacks
) : MessageViewHolder<TextMessage>(text, baseMessageViews = baseMessageViews) {

    init {
        text.onMentionClickedListener = callbacks
    }

    override fun bind(item: TextMessage, coloring: Coloring) {
        super.bind(item, coloring)

        text.message = item
        // Link handling is set again on every bind, after the new message has been assigned to the
        // view.
        text.setLinkHandler()

        // Incoming messages draw both mention colors in the accent, while outgoing ones keep the
        // text's own default color as the first mention color.
        if (item.status.isIncoming) {
            text.setMentionsColor(coloring.accentColor, coloring.accentColor)
        } else {
            text.setMentionsColor(
                text.textColors.defaultColor,
                coloring.accentColor
            )
        }

        text.setHighlightColor(coloring.accentColor.withAlpha(80))
    }

    fun holderCallbacks(): Callbacks {
        return callbacks
    }

    /**
     * Merges the base holder callbacks with the mention listener, which is what lets init pass
     * callbacks as the text view's onMentionClickedListener.
     */
    internal interface Callbacks : MessageViewHolder.Callbacks,
        TextMessageTextView.OnMentionClickedListener

    internal companion object {
        fun create(
            parent: ViewGroup,
            isIncoming: Boolean,
            callbacks: Callbacks
        ): TextMessageViewHolder {
            val baseMessageViews = ChatMessageViewsFactory.create(parent, isIncoming)
            val holder = if (isIncoming) {
                TextIncomingBinding.inflate(
                    parent.layoutInflater,
                    baseMessageViews.messageContainer,
                    true
                ).run { TextMessageViewHolder(text, baseMessageViews, callbacks) }
            } else {
                TextOutgoingBinding.inflate(
                    parent.layoutInflater,
                    baseMessageViews.messageContainer,
                    true
                ).run { TextMessageViewHolder(text, baseMessageViews, callbacks) }
            }
            return holder
        }
    }
}
