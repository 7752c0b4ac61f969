/*
 * Assembles a MeetingActivity2 list item for an exhibitor-meeting assignment. map regroups the
 * meeting's participants with MeetingUiModelMapper and asks AssignedExhibitorDetailsMapper for the
 * text and title, returning null if none is produced. Otherwise it adds the base fields, a
 * timezone adjustment, a UI state from MeetingUiStateGenerator and the agenda-conflict flag. map
 * is suspend, so it must be called from a coroutine or another suspend function.
 */
package com.dravono.apps.android.ui.notification.mapper.exhibitor.assigned

import activity.data.ExhibitorMeetingAssignedActivityData
import app.notification.activity.MeetingActivity2
import com.dravono.apps.android.ui.notification.mapper.MeetingUiModelMapper
import com.dravono.apps.android.ui.notification.mapper.TimezoneAdjustmentFactory
import com.dravono.apps.core.ui.model.meetings.MeetingUiStateGenerator
import javax.inject.Inject

class AssignedExhibitorNotificationMapper @Inject constructor(
    private val detailsConverter: AssignedExhibitorDetailsMapper,
    private val participantConverter: MeetingUiModelMapper,
    private val timezoneAdjustmentGenerator: TimezoneAdjustmentFactory,
    private val uiStateGenerator: MeetingUiStateGenerator
) {

    suspend fun map(activity: ExhibitorMeetingAssignedActivityData): MeetingActivity2? {
        val exhibitorName = activity.exhibitorData.name
        val meetingData = activity.meetingDataWithAgendaConflictStatus.meetingData
        // The same participant grouping feeds both the text mapping and the UI-state generation,
        // so both see the same sent and received participants.
        val participantDetail = participantConverter.mapMeetingDetails(
            meeting = meetingData,
            triggeredByParticipant = activity.participantWhoTriggeredAction
        )
        // Returning early here skips the timezone lookup and UI-state generation for kinds whose
        // participant is missing.
        val mappedDetails = detailsConverter.mapExhibitorMeeting(participantDetail, exhibitorName, activity.kind) ?: return null
        return MeetingActivity2(
            id = activity.baseFields.id,
            sentAt = activity.baseFields.sentAtDateTime,
            seen = activity.baseFields.seen,
            details = mappedDetails.text,
            title = mappedDetails.title,
            timezoneAdjustment = timezoneAdjustmentGenerator.createTimezoneAdjustment(meetingData.eventId, activity.eventType),
            uiState = uiStateGenerator.generate(
                meetingData = meetingData,
                participants = participantDetail.participants
            ),
            exhibitorName = exhibitorName,
            hasAgendaConflict = activity.meetingDataWithAgendaConflictStatus.hasAgendaConflict
        )
    }
}
