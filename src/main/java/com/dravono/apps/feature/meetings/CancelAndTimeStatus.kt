/*
 * Represents a meeting as either cancelled or carrying its time state.
 */
package com.dravono.apps.feature.meetings

sealed class CancelAndTimeStatus {
    data class Time(val timeStatus: MeetingTimeState) : CancelAndTimeStatus()
    object Cancelled : CancelAndTimeStatus()
}
