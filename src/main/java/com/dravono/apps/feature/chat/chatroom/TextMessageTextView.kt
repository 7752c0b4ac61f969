/*
 * Text view that renders a TextContent with mention spans built by MentionSpanBuilder and forwards
 * taps on a mention to OnMentionClickedListener. Setting message rebuilds the text, and
 * setMentionsColor updates the builder's colors before rebuilding.
 */
package com.dravono.apps.feature.chat.chatroom

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.ColorInt
import app.chat.model.Mention
import com.dravono.apps.core.ui.widget.SwapTextView
import com.dravono.apps.feature.chat.chatroom.model.TextContent

class TextMessageTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SwapTextView(
    context,
    attrs,
    defStyleAttr
) {

    /**
     * Starts with the view's default link color and highlight color as they are at construction.
     */
    private var mentionFormatter = MentionSpanBuilder(linkTextColors.defaultColor, highlightColor)

    var message: TextContent? = null
        set(value) {
            field = value

            if (value == null) {
                text = null
            } else {
                setMessageInternal(value)
            }
        }

    var onMentionClickedListener: OnMentionClickedListener? = null

    private fun setMessageInternal(message: TextContent) {
        // The listener is read when a mention is tapped, so it may be set after the message.
        text = mentionFormatter.buildMentionText(message) { mention ->
            onMentionClickedListener?.onMentionClicked(mention)
        }
    }

    fun setMentionsColor(
        @ColorInt mentionColor: Int,
        @ColorInt mentionHighlightColor: Int
    ) {
        mentionFormatter.setMentionColor(mentionColor)
        mentionFormatter.setMentionHighlightColor(mentionHighlightColor)

        //update the text with the new colors
        message = message
    }

    interface OnMentionClickedListener {
        fun onMentionClicked(mention: Mention)
    }
}
