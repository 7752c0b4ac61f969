package com.dravono.apps.core.ui.adapter.vh.meeting

/** A booked meeting as its participant's card shows it (the card [ParticipantBookedMeetingCardViewHolder] binds). */
typealias ParticipantBookedMeeting = MeetingCard

/** The same card under the name the person screen gives it. */
typealias BookedMeeting = MeetingCard
