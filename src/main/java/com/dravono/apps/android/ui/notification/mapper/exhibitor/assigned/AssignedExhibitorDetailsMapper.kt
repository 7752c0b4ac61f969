/*
 * Builds notification text for exhibitor meetings by assignment kind. The sent-accepted kind
 * formats both the exhibitor name and the triggering participant's name. The assigned-to-me and
 * reminder kinds name the participant held in participants.sent. Each branch returns null when its
 * participant is missing, so callers must handle a null result.
 */
package com.dravono.apps.android.ui.notification.mapper.exhibitor.assigned

import androidx.annotation.StringRes
import activity.data.ExhibitorMeetingAssignedKind
import app.agenda.ConflictEventInfo
import app.notification.model.NotificationText
import com.dravono.apps.android.seamless.R
import com.dravono.apps.core.common.StringResourceProvider
import com.dravono.apps.core.ui.model.meetings.MeetingParticipantsDetails
import javax.inject.Inject

class AssignedExhibitorDetailsMapper @Inject constructor(
    private val provider: StringResourceProvider
) {

    /**
     * Passes a single format argument, the participant's name, so it only suits strings with one
     * name placeholder. The title string is read without arguments.
     */
    private fun buildMessage(
        participant: ConflictEventInfo,
        @StringRes textRes: Int,
        @StringRes titleRes: Int,
        reminder: Boolean
    ) = NotificationText(
        text = provider.getString(textRes, participant.name),
        title = provider.getString(titleRes),
        isReminder = reminder
    )

    /**
     * A null participant yields null directly, skipping every string lookup.
     */
    private fun buildOptionalMessage(
        participant: ConflictEventInfo?,
        @StringRes textRes: Int,
        @StringRes titleRes: Int,
        reminder: Boolean
    ) = participant?.let { buildMessage(it, textRes, titleRes, reminder) }

    /**
     * The when has no else branch, so each ExhibitorMeetingAssignedKind must be handled here.
     * exhibitorName is used only by the sent-accepted kind.
     */
    fun mapExhibitorMeeting(
        participantsDetails: MeetingParticipantsDetails,
        exhibitorName: String,
        meetingKind: ExhibitorMeetingAssignedKind
    ): NotificationText? =
        when (meetingKind) {
            // This branch is built inline rather than through buildOptionalMessage because its
            // text string takes two arguments: the exhibitor name first, then the triggering
            // participant's name. A null triggeredByParticipant gives null.
            ExhibitorMeetingAssignedKind.EXHIBITOR_MEETING_ASSIGNED_SENT_ACCEPTED -> participantsDetails.triggeredByParticipant?.let {
                NotificationText(
                    text = provider.getString(R.string.notificatins_activities_exhibitor_meeting_sent, exhibitorName, it.name),
                    title = provider.getString(R.string.activity_meeting_title_new),
                    isReminder = false
                )
            }

            ExhibitorMeetingAssignedKind.EXHIBITOR_MEETING_ASSIGNED_TO_ME -> buildOptionalMessage(
                participant = participantsDetails.participants.sent,
                textRes = R.string.notificatins_activities_exhibitor_meeting_received_assigned,
                titleRes = R.string.activity_meeting_title_new,
                reminder = false
            )

            // This is the only kind here that sets isReminder to true. It reuses the text and
            // title strings of the ordinary meeting reminder.
            ExhibitorMeetingAssignedKind.EXHIBITOR_MEETING_ASSIGNED_REMINDER_BEFORE -> buildOptionalMessage(
                participant = participantsDetails.participants.sent,
                textRes = R.string.activity_meeting_detail_remainder,
                titleRes = R.string.activity_meeting_title_remainder,
                reminder = true
            )
        }
}
