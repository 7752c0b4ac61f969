package com.dravono.apps.feature.meetings

/**
 * Where the meeting takes place, with the label to show; a physical place may open a map.
 */
sealed class MeetingLocation {
    abstract val label: String

    data class PhysicalMeetingLocation(override val label: String, val hasMap: Boolean) : MeetingLocation()
    data class VirtualMeetingLocation(override val label: String) : MeetingLocation()
}
