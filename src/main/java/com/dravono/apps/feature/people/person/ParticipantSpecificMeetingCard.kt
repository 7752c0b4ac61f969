package com.dravono.apps.feature.people.person

import com.dravono.apps.feature.briledor.meet.MeetingCard

/** The card with the free slots to book a meeting with the person shown. */
data class ParticipantSpecificMeetingCard(val meeting: MeetingCard) : PersonSection() {
    override val viewType: Int = 1
}
