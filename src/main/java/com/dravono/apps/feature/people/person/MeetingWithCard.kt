package com.dravono.apps.feature.people.person

import app.agenda.MeetingData

/** A future meeting of the profile together with the booked-meeting card that shows it. */
data class MeetingWithCard(
    val meeting: MeetingData,
    val card: BookedMeetingCardWrapper,
)
