/*
 * Feedback section states: hidden, a prompt to give feedback, or existing feedback with an edit
 * flag.
 */
package com.dravono.apps.feature.meetings

import app.agenda.Feedback

sealed class FeedbackState {
    object Hidden : FeedbackState()
    data class GiveFeedback(val isNotHeldActionAvailable: Boolean) : FeedbackState()
    data class FeedbackExists(val feedback: Feedback, val isEditable: Boolean) : FeedbackState()
}
