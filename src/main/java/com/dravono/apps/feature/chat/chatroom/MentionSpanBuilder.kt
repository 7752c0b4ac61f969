/*
 * Turns a text message into a SpannableString whose mention ranges are clickable and recolored.
 * buildMentionText first checks all mentions with validateMentions. If even one fails, the plain
 * text comes back with no spans at all. Each mention then gets its own MentionSpan, which carries
 * the colors held at build time.
 */
package com.dravono.apps.feature.chat.chatroom

import android.text.SpannableString
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import app.chat.model.Mention
import com.dravono.apps.feature.chat.chatroom.model.TextContent
import logging.Logger

/**
 * Constructs a spanable text
 */
class MentionSpanBuilder(
    private var mentionColor: Int,
    private var mentionHighlightColor: Int
) {

    /**
     * validates mentions for bounds and overlapping
     */
    private fun validateMentions(message: TextContent): Boolean {
        val mentions = message.mentions
        val textLength = message.text.length
        mentions.forEachIndexed { index, mention ->
            if (mention.start < 0 || mention.end > textLength) {
                Logger.log("Mention: $mention, starts before 0 index or finishes after the last index")
                return false
            }

            // Each pair is compared once, because only mentions after this one are checked.
            for (i in index + 1 until mentions.size) {
                val mentionToCompare = mentions[i]

                // Touching ranges count as overlapping. For mentions 0–5 and 5–8, start 5 <= end 5
                // and end 8 >= start 0, so the whole message is rejected.
                if (mentionToCompare.start <= mention.end &&
                    mentionToCompare.end >= mention.start
                ) {
                    Logger.log("Two mentions overlap: $mention and $mentionToCompare")
                    return false
                }
            }
        }

        return true
    }

    fun buildMentionText(
        message: TextContent,
        onMentionClicked: (Mention) -> Unit
    ): SpannableString {
        val spannableText = SpannableString(message.text)

        if (!validateMentions(message)) {
            return spannableText
        }

        message.mentions.forEach { mention ->
            val mentionSpan = MentionSpan(
                mention,
                onMentionClicked,
                mentionHighlightColor,
                mentionColor
            )
            spannableText.setSpan(mentionSpan, mention.start, mention.end, 0)
        }

        return spannableText
    }

    /**
     * Colors are copied into each span when it is built, so changing them affects only later
     * buildMentionText calls.
     */
    fun setMentionColor(color: Int) {
        mentionColor = color
    }

    fun setMentionHighlightColor(color: Int) {
        mentionHighlightColor = color
    }

    private class MentionSpan(
        private val mention: Mention,
        private val onMentionClicked: (Mention) -> Unit,
        private val selectedColor: Int,
        private val linkColor: Int
    ) : ClickableSpan() {

        override fun onClick(widget: View) {
            onMentionClicked(mention)
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            // The default ClickableSpan styling is applied first, then the underline is removed
            // and the text takes linkColor.
            ds.isUnderlineText = false
            ds.color = linkColor
            // semi-transparent white background
            ds.bgColor = 754974719
        }
    }
}
