package com.dravono.apps.feature.meetings

/**
 * The signed-in user's answer to the meeting as the header shows it.
 */
sealed class UiStatus {
    object None : UiStatus()
    object Pending : UiStatus()
    data class Responded(val isAccepted: Boolean, val hasFeedback: Boolean) : UiStatus()
}
