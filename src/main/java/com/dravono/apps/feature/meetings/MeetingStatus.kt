package com.dravono.apps.feature.meetings

/**
 * How the header shows the signed-in user's answer: Accepted and Pending show the accept/decline
 * row (Pending with its progress while the answer is sent), Changed shows the given answer with
 * the option to change it, Cancelled and Declined show no answer row.
 */
sealed class MeetingStatus {
    object Accepted : MeetingStatus()
    object Pending : MeetingStatus()
    data class Changed(val accepted: Boolean, val canChange: Boolean) : MeetingStatus()
    object Cancelled : MeetingStatus()
    object Declined : MeetingStatus()
}
