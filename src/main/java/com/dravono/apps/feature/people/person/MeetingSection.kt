/*
 * Models what the meeting area of a person screen shows: open slots with their meeting card,
 * upcoming meetings, or nothing at all. The slots and meetings getters return the same lists.
 */
package com.dravono.apps.feature.people.person

import com.dravono.apps.feature.briledor.meet.MeetingCard
import meetings.UserMeetingEntry
import slot.SlotModel

sealed class MeetingSection {
    data class AvailableSlots(
        val eventId: String,
        val eventPersonId: String,
        val availableSlots: List<SlotModel>,
        val meetingCard: MeetingCard,
    ) : MeetingSection() {
        val slots get() = availableSlots
    }

    data class FutureMeetings(
        val eventId: String,
        val futureMeetings: List<UserMeetingEntry>,
    ) : MeetingSection() {
        val meetings get() = futureMeetings
    }

    object Hidden : MeetingSection()
}
