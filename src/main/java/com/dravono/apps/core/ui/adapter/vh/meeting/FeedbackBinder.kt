/*
 * Maps a Feedback value to its drawable and string resources, and bindFeedback applies both to a
 * TextView as text plus a start icon. Each when is an expression with no else, so every Feedback
 * value needs a branch here.
 */
package com.dravono.apps.core.ui.adapter.vh.meeting

import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.dravono.apps.core.ui.utils.setStartIcon
import app.agenda.Feedback
import resources.R

object FeedbackBinder {

    @DrawableRes
    fun getIconRes(feedback: Feedback): Int = when(feedback) {
        Feedback.GREAT -> R.drawable.feedback_great
        Feedback.NOT_GREAT -> R.drawable.feedback_not_great
    }

    @StringRes
    fun getTextRes(feedback: Feedback): Int = when(feedback) {
        Feedback.GREAT -> R.string.feedback_great
        Feedback.NOT_GREAT -> R.string.feedback_not_great
    }

    fun bindFeedback(textView: TextView, feedback: Feedback) {
        textView.text = textView.context.getString(getTextRes(feedback))
        textView.setStartIcon(getIconRes(feedback))
    }
}
