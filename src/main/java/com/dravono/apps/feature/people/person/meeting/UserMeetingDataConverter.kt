/*
 * Maps a person's meeting data to the section shown on their profile. A hidden profile gives
 * Hidden, and any existing meetings give the meeting list. Otherwise the available slots become a
 * card built by MeetingCardGenerator, and the result falls back to Hidden when no card is
 * produced.
 */
package com.dravono.apps.feature.people.person.meeting

import com.dravono.apps.core.data.model.timezone.TimezoneSetting
import com.dravono.apps.feature.briledor.meet.MeetingCardGenerator
import com.dravono.apps.feature.people.person.MeetingSection as UserMeetingData
import javax.inject.Inject
import usermeeting.UserMeetingsData

class UserMeetingDataConverter @Inject constructor(
    private val meetingCardGenerator: MeetingCardGenerator
) {
    fun convert(
        eventId: String,
        eventPersonId: String,
        userMeetingsData: UserMeetingsData,
        timezoneSetting: TimezoneSetting
    ): UserMeetingData {
        if (userMeetingsData.profile.isHidden) {
            return UserMeetingData.Hidden
        }
        // Existing meetings take precedence, so available slots are ignored whenever at least one
        // meeting exists.
        if (userMeetingsData.meetings.isNotEmpty()) {
            return UserMeetingData.FutureMeetings(
                eventId = eventId,
                futureMeetings = userMeetingsData.meetings
            )
        }

        // A null first or last name becomes empty, and no trimming is done. For example, first
        // name "Ana" with a null last name gives "Ana " with a trailing space.
        val participantsName = "${userMeetingsData.profile.firstName.orEmpty()} ${userMeetingsData.profile.lastName.orEmpty()}"
        val meetingCard = meetingCardGenerator.generate(
            participantsName,
            userMeetingsData.availableSlots,
            timezoneSetting.zoneId
        )
        return if (meetingCard != null) {
            UserMeetingData.AvailableSlots(
                eventId = eventId,
                eventPersonId = eventPersonId,
                availableSlots = userMeetingsData.availableSlots,
                meetingCard = meetingCard
            )
        } else {
            UserMeetingData.Hidden
        }
    }
}
