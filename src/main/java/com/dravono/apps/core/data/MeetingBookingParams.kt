package com.dravono.apps.core.data

/**
 * A meeting request: the exhibitors and event people to meet, in which event, slot and place, with
 * an optional message.
 */
data class MeetingBookingParams(
    val exhibitorIDs: List<String>,
    val participantIDs: List<String>,
    val eventId: String,
    val meetingSlotId: String,
    val placeId: String,
    val message: String?,
)
