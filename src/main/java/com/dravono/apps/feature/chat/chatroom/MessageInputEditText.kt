/*
 * Edit text that marks @mentions as spans tied to a Participant, tints them with the accent color
 * and reports mention typing to callbacks. Each text change runs onTextChanged, which looks back
 * from the cursor for an '@' and either reports the partial name or stops the search;
 * afterTextChanged then repairs or removes spans whose length no longer matches '@' plus the name.
 * insertMention swaps in the chosen participant, getTextMessage exports text plus span ranges, and
 * onSelectionChanged keeps the cursor off the inside of a mention.
 */
package com.dravono.apps.feature.chat.chatroom

import android.content.Context
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import app.chat.model.Mention
import app.chat.model.Participant
import com.dravono.apps.core.ui.utils.SetupProvider
import com.dravono.apps.core.ui.utils.TextWatcherAdapter as SimpleTextWatcher
import logging.Logger
import theme.Coloring

class MessageInputEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatEditText(context, attrs, defStyleAttr) {

    var coloring: Coloring

    var callbacks: MessageInputCallbacks? = null

    init {
        // The application context must implement SetupProvider, otherwise this cast throws while
        // the view is constructed.
        coloring = (context.applicationContext as SetupProvider).defaultColoring
        addTextChangedListener(
            object : SimpleTextWatcher() {
                override fun afterTextChanged(s: Editable) {
                    validateParticipantSpans()
                }
            }
        )
    }

    private fun findMentionStart(text: Spannable, cursorPosition: Int): Int {
        if (cursorPosition < 0) return -1
        if (cursorPosition == 0) return -1

        for (i in (0 until cursorPosition).reversed()) {
            val participantSpan = text.getSpans(i, i, ParticipantSpan::class.java)
            if (participantSpan.isNotEmpty()) return -1
            if (text[i] == '@') return i
        }

        return -1
    }

    private fun validateParticipantSpans() {
        val text = text ?: return

        //check all existing spans
        val existingSpans = text.getSpans(0, text.length, ParticipantSpan::class.java)
        for (participantSpan in existingSpans) {

            val spanStart = text.getSpanStart(participantSpan)
            val spanEnd = text.getSpanEnd(participantSpan)

            //the span should cover the '@' followed by the participant name
            val desiredLength = 1 + participantSpan.participant.name.length
            val currentLength = spanEnd - spanStart

            // Shrinks by one character per call. Example: name "Ann" wants length 4, so a span
            // from 2 to 7 becomes 2 to 6.
            if (desiredLength < currentLength) {
                //the span is too long, shrink it by one character
                Logger.instance.log("Span too long: start:$spanStart, end:$spanEnd, desiredLength:$desiredLength")
                text.setSpan(participantSpan, spanStart, spanEnd - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            } else if (desiredLength > currentLength) {
                //the span is shorter than the mention
                val indexToCheck = spanStart + desiredLength

                // If the full '@name' still starts at the span, the span is regrown to cover it;
                // otherwise the rest of the mention text is deleted along with the span, so no
                // partial name stays in the text.
                if (text.length >= indexToCheck &&
                    text.subSequence(spanStart, indexToCheck).toString() == "@" + participantSpan.participant.name
                ) {
                    Logger.instance.log("Still contains the full participant name!")
                    text.setSpan(participantSpan, spanStart, indexToCheck, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                } else {
                    //the mention is broken, remove it entirely
                    Logger.instance.log("Span too short: start:$spanStart, end:$spanEnd, desiredLength:$desiredLength")
                    text.removeSpan(participantSpan)
                    text.delete(spanStart, spanEnd)
                }
            }
        }
    }

    private fun notifyMentionInput(text: Spannable) {
        val mentionStart = findMentionStart(text, selectionStart)

        if (mentionStart < 0) {
            callbacks?.onMentionSearchStopped()
            return
        }

        // A cursor directly after the '@' gives an empty search. Example: "@" with cursor 1 yields
        // mentionStart 0, which equals 1 - 1.
        val participantName = if (mentionStart == selectionStart - 1) {
            ""
        } else {
            text.subSequence(mentionStart + 1, selectionStart)
        }

        callbacks?.onMentionInput(text, participantName, mentionStart)
    }

    /**
     * Insert a mention. We try to put a mention at the insertion point. If no insertion
     * point is found, we simply append the @mention to the end of the edittext
     */
    fun insertMention(participant: Participant) {

        val text = text ?: return

        val mentionStart = findMentionStart(text, selectionStart)
        // The trailing space is kept out of the span, which is why both setSpan calls end at
        // length - 1.
        val mentionText = "@${participant.name} "

        if (mentionStart < 0) {
            //no mention in progress, just append the word
            val start = text.length
            text.append(mentionText)
            text.setSpan(
                ParticipantSpan(participant),
                start,
                start + mentionText.length - 1,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        } else {
            //there is a mention, replace the mention with the participant mention
            text.replace(mentionStart, selectionStart, mentionText)
            text.setSpan(
                ParticipantSpan(participant),
                mentionStart,
                mentionStart + mentionText.length - 1,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        callbacks?.onMentionSearchStopped()
    }

    /**
     * Mention ranges use the same indices as the returned string; an empty editor yields an empty
     * string and no mentions.
     */
    fun getTextMessage(): Pair<String, List<Mention>> {
        val text = text ?: SpannableString("")
        val textLength = text.length

        val spans = text.getSpans(0, textLength, ParticipantSpan::class.java)

        val mentions = spans.map { span ->
            val spanStart = text.getSpanStart(span)
            val spanEnd = text.getSpanEnd(span)

            Mention(spanStart, spanEnd, span.participant)
        }

        return text.toString() to mentions
    }

    override fun onSelectionChanged(selStart: Int, selEnd: Int) {
        super.onSelectionChanged(selStart, selEnd)

        val text = text ?: return
        // Only the first span touching the selection is adjusted.
        val spans = text.getSpans(selStart, selEnd, ParticipantSpan::class.java).firstOrNull() ?: return
        val spanStart = text.getSpanStart(spans)
        val spanEnd = text.getSpanEnd(spans)

        var realSelStart = selStart
        var realSelEnd = selEnd

        // Each selection end is snapped to whichever span edge is nearer, using the midpoint.
        // Example: span 4 to 10 has midpoint 7, so a cursor at 6 moves to 4 and one at 8 moves to
        // 10.
        if (selStart >= spanStart) {
            realSelStart = if (selStart < (spanStart + spanEnd) / 2) spanStart else spanEnd
        }

        if (selEnd <= spanEnd) {
            realSelEnd = if (selEnd < (spanStart + spanEnd) / 2) spanStart else spanEnd
        }

        this.setSelection(realSelStart, realSelEnd)
    }

    /**
     * Runs on every edit, so callbacks hear about mention typing, or its end, right away.
     */
    override fun onTextChanged(text: CharSequence, start: Int, lengthBefore: Int, lengthAfter: Int) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter)
        (text as? Spannable)?.let(::notifyMentionInput)
    }

    /**
     * Inner class so each draw reads the view's current coloring.
     */
    private inner class ParticipantSpan(val participant: Participant) : CharacterStyle() {
        override fun updateDrawState(tp: TextPaint) {
            tp.color = coloring.accentColor
        }
    }

    interface MessageInputCallbacks {

        /**
         * Called when new text has been inputed and the text find the pattern "@something".
         */
        fun onMentionInput(text: CharSequence, mentionSearch: CharSequence, mentionStartIndex: Int)

        fun onMentionSearchStopped()
    }
}
