/*
 * Binds poll messages. The factory inflates the incoming or outgoing poll layout into the shared
 * message frame. It collects the bubble, icon, title, text and vote button into PollViews. bind
 * runs the base layout first, writes the poll text and sets the vote button's listener again so it
 * captures the current item. Incoming polls have their icon and title coloured with the primary
 * colour, while outgoing bubbles get the base class's primary tint instead. Bubble clicks keep the
 * base behaviour because onItemClick is not overridden here.
 */
package com.dravono.apps.feature.chat.chatroom.channel.holder

import android.view.View
import android.view.ViewGroup
import chatmessages.ChatMessageViews
import chatmessages.ChatMessageViewsFactory
import chatmessages.PollViews
import theme.Coloring
import com.dravono.apps.core.ui.utils.layoutInflater
import com.dravono.apps.core.ui.utils.toColorStateList
import databinding.PollIncomingBinding
import databinding.PollOutgoingBinding
import app.chat.model.PollMessage

class PollMessageViewHolder(
    private val views: PollViews,
    baseMessageViews: ChatMessageViews,
    override val callbacks: Callbacks
) : MessageViewHolder<PollMessage>(views.bubbleView, true, baseMessageViews) {

    private val iconView = views.icon
    private val titleView = views.titleView
    private val textView = views.textView
    private val voteButton = views.voteButton

    /**
     * The holder argument is always the holder that set the listener, so each vote reaches that
     * holder's callbacks with the bound poll.
     */
    private fun onVoteClick(holder: PollMessageViewHolder, item: PollMessage, view: View) {
        holder.callbacks.onVoteClicked(item)
    }

    override fun bind(
        item: PollMessage,
        coloring: Coloring
    ) {
        super.bind(item, coloring)

        textView.text = item.text

        // The listener is replaced on every bind, so a recycled row votes on the poll it currently
        // shows.
        voteButton.setOnClickListener { view -> onVoteClick(this, item, view) }

        // Outgoing polls keep the icon and title colours from their layout, because their bubble
        // is tinted with the primary colour.
        if (item.status.isIncoming) {
            iconView.imageTintList =
                coloring.primaryColor.toColorStateList()
            titleView.setTextColor(coloring.primaryColor)
        }
    }

    companion object {
        fun create(
            parent: ViewGroup,
            isIncoming: Boolean,
            callbacks: Callbacks
        ): PollMessageViewHolder {
            val baseMessageViews = ChatMessageViewsFactory.create(parent, isIncoming)

            // Both branches build the same PollViews. The two layouts produce separate generated
            // binding classes, so each branch reads the views from its own binding.
            val views = if (isIncoming) {
                PollIncomingBinding
                    .inflate(
                        parent.layoutInflater,
                        baseMessageViews.messageContainer,
                        true
                    )
                    .run {
                        PollViews(
                            bubble,
                            icon,
                            title,
                            text,
                            voteButton
                        )
                    }
            } else {
                PollOutgoingBinding
                    .inflate(
                        parent.layoutInflater,
                        baseMessageViews.messageContainer,
                        true
                    )
                    .run {
                        PollViews(
                            bubble,
                            icon,
                            title,
                            text,
                            voteButton
                        )
                    }
            }
            // Each holder is tied to the direction chosen here, because the frame and layout are
            // inflated once at creation.
            return PollMessageViewHolder(views, baseMessageViews, callbacks)
        }
    }

    /**
     * Hosts handle votes here as well as the base retry, avatar and long-click events.
     */
    interface Callbacks : MessageViewHolder.Callbacks {
        fun onVoteClicked(message: PollMessage)
    }
}
