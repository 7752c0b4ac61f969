/*
 * Builds the MeetingActivity2 list item for an unassigned exhibitor meeting activity. Title and
 * body come from ExhibitorMeetingUnassignedDetailsConverter, and id, send time and seen flag are
 * copied from the activity's base fields. The timezone adjustment is keyed by the meeting's event
 * id and the activity's event type. The UI state is derived from the meeting data plus the
 * participants that MeetingUiModelMapper returns.
 */
package com.dravono.apps.android.ui.notification.mapper.exhibitor.unassigned

import activity.data.ExhibitorMeetingUnassignedActivityData
import app.notification.activity.MeetingActivity2
import com.dravono.apps.android.ui.notification.mapper.MeetingUiModelMapper
import com.dravono.apps.android.ui.notification.mapper.TimezoneAdjustmentFactory
import com.dravono.apps.core.ui.model.meetings.MeetingUiStateGenerator
import javax.inject.Inject

class ExhibitorMeetingUnassignedMapper @Inject constructor(
    private val exhibitorMeetingUnassignedDetailsConverter: ExhibitorMeetingUnassignedDetailsConverter,
    private val timezoneAdjustmentGenerator: TimezoneAdjustmentFactory,
    private val participantConverter: MeetingUiModelMapper,
    private val uiStateGenerator: MeetingUiStateGenerator,
) {

    suspend fun map(activity: ExhibitorMeetingUnassignedActivityData): MeetingActivity2 {
        val meetingDetails = exhibitorMeetingUnassignedDetailsConverter.convert(activity)
        val meetingData = activity.meetingDataWithAgendaConflictStatus.meetingData
        // Only the participants list of this result is used below, as input to the UI state
        // generator.
        val participant = participantConverter.mapMeetingDetails(
            meeting = meetingData,
            triggeredByParticipant = activity.participantWhoTriggeredAction
        )
        // The agenda-conflict flag is read from the wrapper around the meeting data, not from the
        // meeting data itself.
        return MeetingActivity2(
            id = activity.baseFields.id,
            sentAt = activity.baseFields.sentAtDateTime,
            seen = activity.baseFields.seen,
            details = meetingDetails.text,
            title = meetingDetails.title,
            timezoneAdjustment = timezoneAdjustmentGenerator.createTimezoneAdjustment(
                meetingData.eventId,
                activity.eventType
            ),
            exhibitorName = activity.exhibitorData.name,
            uiState = uiStateGenerator.generate(meetingData, participant.participants),
            hasAgendaConflict = activity.meetingDataWithAgendaConflictStatus.hasAgendaConflict
        )
    }

}
