/*
 * Covers a meeting's rating cases: unrated, existing feedback with an editable flag, or a prompt
 * to give feedback.
 */
package com.dravono.apps.core.ui.adapter.vh.meeting

import app.agenda.Feedback

sealed class RatingState {
    object Unrated : RatingState()
    data class FeedbackExists(val feedback: Feedback, val editable: Boolean) : RatingState()
    data class GiveFeedback(val notHeldAvailable: Boolean) : RatingState()
}
