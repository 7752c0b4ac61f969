/*
 * Converts an exhibitor's meetings into screen items and decides whether to offer booking a new
 * meeting. Pending meetings are converted one by one, with their agenda conflict flag and the
 * exhibitor id. The open-meetings section is built only when no booked meetings are passed, and
 * only when the card generator returns a card.
 */
package com.dravono.apps.feature.exhibitors.details.sections

import app.agenda.MeetingDataWithAgendaConflictStatus
import com.dravono.apps.core.ui.adapter.vh.meeting.converters.MeetingConverter
import com.dravono.apps.feature.briledor.meet.MeetingCardGenerator
import com.dravono.apps.feature.exhibitors.details.model.MeetingItem
import com.dravono.apps.feature.exhibitors.details.model.OpenMeetingsSection
import app.exhibitor.ExhibitorDetail
import java.time.ZoneId
import javax.inject.Inject

class MeetingCardsGenerator @Inject constructor(
    private val meetingConverter: MeetingConverter,
    private val meetingCardGenerator: MeetingCardGenerator,
) {

    suspend fun convertPendingMeetings(
        eventId: String,
        pendingMeetings: List<MeetingDataWithAgendaConflictStatus>,
        exhibitorId: String
    ): List<MeetingItem> {
        return pendingMeetings.map {
            MeetingItem(meetingConverter.convertMeeting(eventId, it.meetingData, it.hasAgendaConflict, exhibitorId))
        }
    }

    fun buildOpenMeetingsSection(
        exhibitor: ExhibitorDetail.ExhibitorWithEventDetail,
        bookedMeetings: List<MeetingItem>,
        currentTimeZoneId: ZoneId
    ): OpenMeetingsSection? {
        // Any booked meeting suppresses the new-meeting offer, so the caller needs the booked list
        // before building this section.
        if (bookedMeetings.isNotEmpty()) return null
        val cardForNewMeeting = meetingCardGenerator.createMeetingCard(
            exhibitor.basicInfo.name,
            exhibitor.openMeetings,
            currentTimeZoneId
        )
        return cardForNewMeeting?.let { OpenMeetingsSection(it) }
    }
}
