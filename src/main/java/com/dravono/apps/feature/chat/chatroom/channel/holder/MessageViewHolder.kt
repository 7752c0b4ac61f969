/*
 * Base holder for chat message rows, generic over the message type. Subclasses supply the bubble
 * view, their callbacks and, if needed, their own corner handling. bind takes the shared frame
 * from a ChatMessageViews, sets the bubble tint, corner radii from BubbleSpacing, spacing, time
 * label, click listeners, direction-specific side views and the reactions line. Bubble clicks go
 * through the overridable onItemClick, and long clicks go to the host. Listeners are set again on
 * each bind and capture that bind's item, so a recycled row always acts on the message it last
 * showed.
 */
package com.dravono.apps.feature.chat.chatroom.channel.holder

import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import androidx.core.graphics.ColorUtils
import androidx.transition.TransitionManager
import app.ui.BaseViewHolder
import chatmessages.BubbleSpacing
import chatmessages.ChatMessageViews
import chatmessages.IncomingSpecificViews
import chatmessages.LoadingErrorViews
import chatmessages.SpecificViews
import chatmessages.isFooterVisible
import chatmessages.isHeaderVisible
import theme.Coloring
import com.dravono.apps.core.common.trimmed
import com.dravono.apps.core.ui.utils.context
import com.dravono.apps.core.ui.utils.dpToPx
import com.dravono.apps.core.ui.utils.loadAvatar
import com.dravono.apps.core.ui.utils.resolveColor
import com.dravono.apps.core.ui.utils.toColorStateList
import com.dravono.apps.feature.chat.ChatColors
import dateformat.DateDisplayStyle
import java.util.Comparator
import app.chat.model.MessageItem
import app.chat.model.MessageStatus
import app.chat.model.Reaction
import app.res.Drawables

abstract class MessageViewHolder<MESSAGE : MessageItem>(
    private val bubbleView: View,
    private val tintBubble: Boolean = true,
    private val baseMessageViews: ChatMessageViews
) : BaseViewHolder<MESSAGE>(baseMessageViews.root) {

    private val timeView = baseMessageViews.timeText
    private val reactionsView = baseMessageViews.reactionText
    /**
     * spacingFor turns the message direction and its position in a group into an eight-value array
     * of corner radii in dp.
     */
    private val cornerRadiiCalculator = BubbleSpacing()

    private fun handleClick(
        holder: MessageViewHolder<MESSAGE>,
        item: MESSAGE,
        view: View
    ) {
        // Going through onItemClick means subclass overrides apply to bubble clicks.
        holder.onItemClick(item)
    }

    private fun handleLongClick(
        holder: MessageViewHolder<MESSAGE>,
        item: MESSAGE,
        view: View
    ): Boolean {
        return holder.onItemLongClick(item)
    }

    /**
     * Reactions with counts 3 (A) and 5 (B) build "B5 A3 ", which then passes through trimmed().
     * sortedWith is stable, so equal counts keep their original order.
     */
    private fun formatReactions(item: MESSAGE): String {
        return buildString {
            val reactions = item.reactions.asSequence().sortedWith(ReactionComparator())
            for (reaction in reactions) {
                append(reaction.emoji)
                append(reaction.count)
                append(' ')
            }
        }.trimmed()
    }

    private fun bindSpecificViews(
        specificViews: SpecificViews,
        item: MESSAGE,
        appColoring: Coloring
    ) {
        // The when has no else branch, so any other SpecificViews type is left untouched.
        when (specificViews) {
            is IncomingSpecificViews -> {
                specificViews.senderText.visibility =
                    if (item.position.isHeaderVisible()) View.VISIBLE else View.GONE
                specificViews.senderText.text = item.sender.name

                // INVISIBLE keeps the avatar's space, so messages that do not show an avatar stay
                // indented like the ones that do.
                specificViews.avatarImage.visibility =
                    if (item.position.isFooterVisible()) View.VISIBLE else View.INVISIBLE
                specificViews.avatarImage.setOnClickListener { view ->
                    handleSenderAvatarClick(this, item, view)
                }
                loadAvatar(specificViews.avatarImage, item.sender.image, Drawables.avatarPlaceholder)
            }
            is LoadingErrorViews -> {
                // A spinner shows while the message is sending, and the error text shows after a
                // failed send. Each is set to VISIBLE or GONE on every bind, so recycled rows
                // reset.
                specificViews.loader.visibility = if (
                    item.status == MessageStatus.SENDING
                ) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
                specificViews.loader.indeterminateTintList =
                    appColoring.secondaryColor.toColorStateList()

                specificViews.errorText.visibility = if (
                    item.status == MessageStatus.SENDING_ERROR
                ) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
                specificViews.errorText.setOnClickListener { view ->
                    handleSendRetryClick(this, item, view)
                }
            }
        }
    }

    private fun handleSenderAvatarClick(
        holder: MessageViewHolder<MESSAGE>,
        item: MESSAGE,
        view: View
    ) {
        holder.callbacks.onSenderAvatarClicked(item)
    }

    private fun handleSendRetryClick(
        holder: MessageViewHolder<MESSAGE>,
        item: MESSAGE,
        view: View
    ) {
        holder.callbacks.onSendRetry(item)
    }

    /**
     * mutate() keeps the radius change from reaching other views that share the same background
     * drawable state. A background that is null or not a GradientDrawable is left as it is.
     */
    protected open fun applyCornerRadii(item: MESSAGE, cornersRadiiInDp: FloatArray) {
        (bubbleView.background?.mutate() as? GradientDrawable)?.let { bubble ->
            val cornersRadiiInPx = cornersRadiiInDp
                .asSequence()
                .map { context.dpToPx(it).toFloat() }
                .toList()
                .toFloatArray()
            bubble.cornerRadii = cornersRadiiInPx
        }
    }

    override fun bind(item: MESSAGE, coloring: Coloring) {
        super.bind(item, coloring)

        // Incoming bubbles and holders built with tintBubble false keep their layout's own
        // background colour.
        if (!item.status.isIncoming && tintBubble) {
            bubbleView.backgroundTintList = coloring.primaryColor.toColorStateList()
        }
        applyCornerRadii(
            item,
            cornerRadiiCalculator.spacingFor(item.status.isIncoming, item.position)
        )

        // Top and bottom gaps appear only where a message starts or ends a group, according to its
        // position.
        baseMessageViews.topSpace.visibility = if (item.position.isHeaderVisible()) {
            View.VISIBLE
        } else {
            View.GONE
        }
        baseMessageViews.bottomSpace.visibility = if (item.position.isFooterVisible()) {
            View.VISIBLE
        } else {
            View.GONE
        }
        // The time shows only at the footer position and is hidden for failed sends, where the
        // error text appears instead.
        timeView.visibility = if (
            item.position.isFooterVisible() && item.status != MessageStatus.SENDING_ERROR
        ) {
            View.VISIBLE
        } else {
            View.GONE
        }
        // The text is set even while the label is hidden, so the toggle in onItemClick can reveal
        // it without formatting it again.
        timeView.text = dateFormatter.format(item.date, DateDisplayStyle.TIME_ONLY)

        bubbleView.setOnClickListener { view ->
            handleClick(this, item, view)
        }
        bubbleView.setOnLongClickListener { view ->
            return@setOnLongClickListener handleLongClick(this, item, view)
        }

        bindSpecificViews(baseMessageViews.specificViews, item, coloring)

        reactionsView.visibility = if (item.reactions.isNotEmpty()) {
            View.VISIBLE
        } else {
            View.GONE
        }
        reactionsView.text = formatReactions(item)

        // blendARGB moves 18% of the way toward the secondary colour. For example, a red channel
        // of 255 blended toward 0 gives 255 × 0.82 = 209.1, truncated to 209. The null tint clears
        // any highlight left over from a recycled row.
        reactionsView.backgroundTintList = if (item.myReaction != null) {
            val backgroundColorFrom = context.resolveColor(
                ChatColors.reactionHighlight
            )
            val colorTo = coloring.secondaryColor
            val fraction = 0.18f
            val backgroundColor = ColorUtils.blendARGB(
                backgroundColorFrom,
                colorTo,
                fraction
            )
            backgroundColor.toColorStateList()
        } else {
            null
        }
    }

    /**
     * A failed send retries. At a footer position the time is already shown, so nothing happens.
     * Otherwise the time label toggles with an animated transition on the parent list. The next
     * bind resets that toggle.
     */
    protected open fun onItemClick(item: MESSAGE) {
        when (item.status) {
            MessageStatus.SENDING_ERROR -> callbacks.onSendRetry(item)
            else -> when {
                item.position.isFooterVisible() -> Unit
                else -> {
                    TransitionManager.beginDelayedTransition(itemView.parent as ViewGroup)
                    timeView.visibility = if (timeView.visibility != View.VISIBLE) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                }
            }
        }
    }

    /**
     * Returns the host's answer, which tells Android whether the long click was consumed.
     */
    protected fun onItemLongClick(item: MESSAGE): Boolean {
        return callbacks.onLongClick(item, itemView)
    }

    /**
     * Subclasses narrow this to their own Callbacks subtype to add content-specific actions.
     */
    protected abstract val callbacks: Callbacks

    interface Callbacks {
        fun onSendRetry(message: MessageItem)
        fun onSenderAvatarClicked(message: MessageItem)
        fun onLongClick(message: MessageItem, view: View): Boolean
    }

    // Orders reactions by count, highest first.
    class ReactionComparator : Comparator<Reaction> {

        /**
         * The arguments are reversed, so the order is descending. For counts 2 (lhs) and 5 (rhs),
         * compareValues(5, 2) is positive, which puts the count-5 reaction first.
         */
        override fun compare(lhs: Reaction, rhs: Reaction): Int {
            return compareValues(rhs.count, lhs.count)
        }
    }
}
