/*
 * Shows one question message in a list: sender name and avatar, formatted date, text with
 * mentions, and a vote button with its count. The factory inflates the layout and passes in a
 * Callbacks object that receives mention taps, vote taps and sender taps. Each bind resets every
 * view and click listener from the given item and coloring, so a recycled holder carries nothing
 * over from the previous question.
 */
package com.dravono.apps.feature.chat.chatroom.question

import android.view.View
import android.view.ViewGroup
import app.chat.model.MessageItem
import app.chat.model.QuestionMessage
import theme.Coloring
import com.dravono.apps.core.ui.utils.colorOf
import com.dravono.apps.core.ui.utils.contextOf
import com.dravono.apps.core.ui.utils.formatTextWithHint
import com.dravono.apps.core.ui.utils.getLayoutInflater
import com.dravono.apps.core.ui.utils.loadImage
import com.dravono.apps.core.ui.utils.withAlpha
import com.dravono.apps.feature.chat.ChatAssets
import com.dravono.apps.feature.chat.ChatColors
import com.dravono.apps.feature.chat.chatroom.TextMessageTextView
import databinding.QuestionItemBinding
import app.ui.BaseViewHolder

internal class QuestionViewHolder private constructor(
    binding: QuestionItemBinding,
    private val callbacks: QuestionViewHolder.Callbacks,
) : BaseViewHolder<QuestionMessage>(binding.root) {

    // Views
    private val senderNameView = binding.userName
    private val avatarView = binding.userImage
    private val separatorView = binding.separator
    private val dateView = binding.date
    private val messageTextView = binding.text
    private val voteButton = binding.voteButton

    //----------------------------------------------------------------------------------------------
    // Life cycle
    //----------------------------------------------------------------------------------------------

    init {
        // Set once here because the mention listener does not depend on the bound item, unlike the
        // click listeners that bind replaces on each call.
        messageTextView.onMentionClickedListener = callbacks
    }

    //----------------------------------------------------------------------------------------------
    // Binding
    //----------------------------------------------------------------------------------------------

    override fun bind(item: QuestionMessage, coloring: Coloring) {
        super.bind(item, coloring)

        // Sender name
        senderNameView.text = item.sender.name

        // Sender avatar
        avatarView.loadImage(item.sender.image, ChatAssets.avatar_placeholder)

        // Date
        dateView.text = dateFormatter().smartFormatDateTime(item.date)

        // Content
        messageTextView.message = item

        // A voted question tints the icon with the theme's primary color; otherwise a fixed
        // inactive color is used, so the icon reflects the vote state.
        val voteIconColor = if (item.isVoted) coloring.primaryColor else contextOf().colorOf(ChatColors.vote_inactive)

        // With votes, for example 3, the button shows the icon beside "3"; at zero it shows the
        // icon with empty text instead of "0".
        voteButton.text = if (item.votes > 0) {
            item.votes.toString().formatTextWithHint(contextOf(), ChatAssets.ic_vote, voteIconColor)
        } else {
            "".formatTextWithHint(contextOf(), ChatAssets.ic_vote, voteIconColor, "")
        }

        // Colors
        senderNameView.setTextColor(coloring.textColor)
        messageTextView.setTextColor(coloring.textColor)
        messageTextView.setMentionsColor(coloring.primaryColor, coloring.primaryColor)
        // The listener captures the item bound now, so it is reassigned on every bind to point at
        // the current question.
        voteButton.setOnClickListener { callbacks.onVoteClicked(item) }

        // Separator view, hidden on the first position
        separatorView.visibility = if (bindingAdapterPosition > 0) View.VISIBLE else View.GONE

        // Clicks
        arrayOf(senderNameView, avatarView).forEach { view ->
            view.setOnClickListener { callbacks.onSenderAvatarClicked(item) }
        }

        // Highlight
        messageTextView.highlightColor = coloring.primaryColor.withAlpha(80)
    }

    //----------------------------------------------------------------------------------------------
    // Nested
    //----------------------------------------------------------------------------------------------

    interface Callbacks : TextMessageTextView.OnMentionClickedListener {
        fun onVoteClicked(message: QuestionMessage)
        fun onSenderAvatarClicked(message: MessageItem)
    }

    //----------------------------------------------------------------------------------------------
    // Companion
    //----------------------------------------------------------------------------------------------

    companion object FACTORY {
        /**
         * Inflates without attaching to the parent because the list adds the item view itself.
         */
        fun create(parent: ViewGroup, callbacks: Callbacks): QuestionViewHolder {
            val binding = QuestionItemBinding.inflate(parent.getLayoutInflater(), parent, false)
            return QuestionViewHolder(binding, callbacks)
        }
    }
}
