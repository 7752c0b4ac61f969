/*
 * Converts raw feed data into the Activity models the notifications list renders, or null when
 * that kind is not shown. Scan data and the two exhibitor kinds go straight to their own mappers.
 * Meeting data is assembled here: its participant details feed both the title and text lookup and
 * the meeting's UI state, and the timezone adjustment comes from the meeting's event id and event
 * type.
 */
package com.dravono.apps.android.ui.notification

import activity.data.ActivityData
import activity.data.ConnectionActivityData
import activity.data.CustomActivityData
import activity.data.ExhibitorMeetingAssignedActivityData
import activity.data.ExhibitorMeetingUnassignedActivityData
import activity.data.MeetingActivityData
import activity.data.ScanActivityData
import activity.data.SessionActivityData
import app.notification.activity.MeetingActivity2
import com.dravono.apps.android.ui.notification.activity.model.Activity
import com.dravono.apps.android.ui.notification.mapper.ConnectionScanNotificationMapper
import com.dravono.apps.android.ui.notification.mapper.MeetingNotificationMapper
import com.dravono.apps.android.ui.notification.mapper.MeetingUiModelMapper
import com.dravono.apps.android.ui.notification.mapper.TimezoneAdjustmentFactory
import com.dravono.apps.android.ui.notification.mapper.exhibitor.assigned.AssignedExhibitorNotificationMapper
import com.dravono.apps.android.ui.notification.mapper.exhibitor.unassigned.ExhibitorMeetingUnassignedMapper
import com.dravono.apps.core.ui.model.meetings.MeetingUiStateGenerator
import javax.inject.Inject

/**
 * Turns one activity of the notifications page into the activity the list shows, with the
 * mapper of its kind. Returns null for an activity the list does not show: a kind without text,
 * or a connection, session or custom activity, whose data carries nothing but the common fields.
 */
class NotificationMapper @Inject constructor(
    private val connectionScanMapper: ConnectionScanNotificationMapper,
    private val meetingNotificationMapper: MeetingNotificationMapper,
    private val meetingUiModelMapper: MeetingUiModelMapper,
    private val timezoneAdjustmentFactory: TimezoneAdjustmentFactory,
    private val uiStateGenerator: MeetingUiStateGenerator,
    private val assignedExhibitorMapper: AssignedExhibitorNotificationMapper,
    private val unassignedExhibitorMapper: ExhibitorMeetingUnassignedMapper,
) {

    /**
     * The when has no else branch, so it compiles only while these branches cover every
     * ActivityData subtype; a new subtype forces a decision here. Scan data is unpacked into its
     * common fields plus the scan payload, while the exhibitor mappers take the whole data object.
     */
    suspend fun map(data: ActivityData): Activity? = when (data) {
        is ScanActivityData -> connectionScanMapper.map(
            id = data.baseFields.id,
            sentAt = data.baseFields.sentAtDateTime,
            seen = data.baseFields.seen,
            activity = data.scanConnectionActivity
        )
        is MeetingActivityData -> mapMeeting(data)
        is ExhibitorMeetingAssignedActivityData -> assignedExhibitorMapper.map(data)
        is ExhibitorMeetingUnassignedActivityData -> unassignedExhibitorMapper.map(data)
        is ConnectionActivityData, is SessionActivityData, is CustomActivityData -> null
    }

    private fun mapMeeting(data: MeetingActivityData): MeetingActivity2? {
        val meetingData = data.meetingDataWithAgendaConflictStatus.meetingData
        // Computed once and shared: the whole details drive the notification text, and their
        // participants feed uiStateGenerator below.
        val participantDetails = meetingUiModelMapper.mapMeetingDetails(
            meeting = meetingData,
            triggeredByParticipant = data.participantWhoTriggeredAction
        )
        // A null text means this meeting kind has no notification wording, so the whole activity
        // is dropped and map returns null.
        val text = meetingNotificationMapper.mapMeeting(participantDetails, data.kind) ?: return null
        // exhibitorName stays null on this path for plain meetings, and the agenda-conflict flag
        // comes from the same wrapper that held meetingData.
        return MeetingActivity2(
            id = data.baseFields.id,
            sentAt = data.baseFields.sentAtDateTime,
            seen = data.baseFields.seen,
            title = text.title,
            details = text.text,
            timezoneAdjustment = timezoneAdjustmentFactory.createTimezoneAdjustment(meetingData.eventId, data.eventType),
            uiState = uiStateGenerator.generate(meetingData, participantDetails.participants),
            exhibitorName = null,
            hasAgendaConflict = data.meetingDataWithAgendaConflictStatus.hasAgendaConflict
        )
    }
}
