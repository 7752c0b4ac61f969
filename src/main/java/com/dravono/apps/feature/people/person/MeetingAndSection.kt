/*
 * Pairs a MeetingData with its BookedMeetingCardWrapper in one internal holder.
 */
package com.dravono.apps.feature.people.person

import app.agenda.MeetingData

internal class MeetingAndSection(
    val meetingData: MeetingData,
    val meetingSectionUi: BookedMeetingCardWrapper,
)
