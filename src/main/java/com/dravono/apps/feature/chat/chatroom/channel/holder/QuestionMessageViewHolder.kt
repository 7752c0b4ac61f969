/*
 * Shows a question message in a chat bubble with a vote button. The companion's create builds the
 * base message views for the incoming or outgoing side. It inflates the matching question layout
 * straight into their message container and wraps its bubble, icon, title, text and vote button in
 * a TextMessagePollViews. bind runs the base bind first, then fills the text and vote label and
 * recolors the views from the given Coloring. One Callbacks object receives both mention clicks,
 * wired once in init, and vote clicks, rewired on each bind.
 */
package com.dravono.apps.feature.chat.chatroom.channel.holder

import android.view.ViewGroup

import com.dravono.apps.core.ui.utils.TextFormatter
import com.dravono.apps.core.ui.utils.colorStateList
import com.dravono.apps.core.ui.utils.context
import com.dravono.apps.core.ui.utils.layoutInflater
import com.dravono.apps.core.ui.utils.resolveColor
import com.dravono.apps.core.ui.utils.withAlpha
import com.dravono.apps.feature.chat.ChatAssets
import com.dravono.apps.feature.chat.ChatColors

import chatmessages.ChatMessageViews
import chatmessages.ChatMessageViewsFactory
import chatmessages.TextMessagePollViews

import app.chat.model.QuestionMessage

import theme.Coloring

import databinding.QuestionIncomingBinding
import databinding.QuestionOutgoingBinding

internal class QuestionMessageViewHolder(
    private val views: TextMessagePollViews,
    baseMessageViews: ChatMessageViews,
    override val callbacks: Callbacks
) : MessageViewHolder<QuestionMessage>(views.bubbleView, baseMessageViews = baseMessageViews) {

    private val icon = views.icon
    private val title = views.titleView
    private val text = views.textView
    private val voteButton = views.voteButton

    init {
        text.onMentionClickedListener = callbacks
    }

    override fun bind(item: QuestionMessage, coloring: Coloring) {
        super.bind(item, coloring)

        text.message = item

        // Accent color when the item is marked voted, otherwise the neutral chat color; the same
        // value tints the vote icon and the button text.
        val votesColor = if (item.isVoted) {
            coloring.accentColor
        } else {

            context.resolveColor(ChatColors.neutralColor)
        }

        // With 3 votes the label is the vote icon followed by "3"; with 0 or fewer votes only the
        // icon is built, with empty text around it.
        voteButton.text = if (item.votes > 0) {
            TextFormatter.prependIcon(
                item.votes.toString(),
                context,
                ChatAssets.voteIcon,
                votesColor
            )
        } else {
            TextFormatter.buildIconText("", context, ChatAssets.voteIcon, votesColor, "")
        }

        voteButton.setTextColor(votesColor)
        // The listener is replaced on every bind, so a click reports the item bound last.
        voteButton.setOnClickListener { callbacks.onVoteClicked(item) }

        // Incoming bubbles use the accent for both mention colors and the foreground color for the
        // icon and title; outgoing bubbles keep the text's default color as the first mention
        // color and leave the icon and title untouched.
        if (item.status.isIncoming) {
            text.setMentionsColor(coloring.accentColor, coloring.accentColor)
            icon.imageTintList = colorStateList(coloring.foregroundColor)
            title.setTextColor(coloring.foregroundColor)
        } else {
            text.setMentionsColor(text.textColors.defaultColor, coloring.accentColor)
        }

        text.setHighlightColor(coloring.accentColor.withAlpha(80))
    }

    fun holderCallbacks(): Callbacks {
        return callbacks
    }

    interface Callbacks : TextMessageViewHolder.Callbacks {
        fun onVoteClicked(message: QuestionMessage)
    }

    internal companion object {
        fun create(
            parent: ViewGroup,
            isIncoming: Boolean,
            callbacks: Callbacks
        ): QuestionMessageViewHolder {
            val baseMessageViews = ChatMessageViewsFactory.create(parent, isIncoming)
            val views = if (isIncoming) {
                QuestionIncomingBinding.inflate(
                    parent.layoutInflater,
                    baseMessageViews.messageContainer,
                    true
                ).run { TextMessagePollViews(bubble, icon, title, text, voteButton) }
            } else {
                QuestionOutgoingBinding.inflate(
                    parent.layoutInflater,
                    baseMessageViews.messageContainer,
                    true
                ).run { TextMessagePollViews(bubble, icon, title, text, voteButton) }
            }
            return QuestionMessageViewHolder(views, baseMessageViews, callbacks)
        }
    }
}
