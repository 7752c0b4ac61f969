/*
 * Builds the title, text and reminder flag for a meeting notification from the meeting's kind. For
 * each kind, mapMeeting chooses which participant's name goes into the text and which pair of
 * strings is used. buildOptionalMessage yields null when that participant is absent, so the result
 * is nullable. The two event-organizer kinds need no participant and always produce text.
 */
package com.dravono.apps.android.ui.notification.mapper

import androidx.annotation.StringRes
import app.agenda.ConflictEventInfo
import app.notification.model.NotificationText
import activity.data.MeetingActivityKind
import com.dravono.apps.android.seamless.R
import com.dravono.apps.core.common.StringResourceProvider
import com.dravono.apps.core.ui.model.meetings.MeetingParticipantsDetails
import javax.inject.Inject

class MeetingNotificationMapper @Inject constructor(
    private val provider: StringResourceProvider
) {

    /**
     * Only the text string gets an argument, the participant's name. The title string is used
     * without arguments.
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
     * A null participant short-circuits to null without reading any string from the provider.
     */
    private fun buildOptionalMessage(
        participant: ConflictEventInfo?,
        @StringRes textRes: Int,
        @StringRes titleRes: Int,
        reminder: Boolean
    ) = participant?.let { buildMessage(it, textRes, titleRes, reminder) }

    /**
     * The received kinds read participants.received. The sent-side replies and cancellation by
     * another person read triggeredByParticipant. Cancellation by me and the reminder read
     * participants.sent, which MeetingUiModelMapper fills with the organizer. The when returns a
     * value and has no else branch, so every MeetingActivityKind must be listed. For example,
     * MEETING_SENT_DECLINED with a null triggeredByParticipant gives null, while
     * MEETING_CONFIRMED_BY_EVENT_ORGANIZER gives a NotificationText whatever the participants are.
     */
    fun mapMeeting(participantsDetails: MeetingParticipantsDetails, meetingKind: MeetingActivityKind) =
        when (meetingKind) {
            MeetingActivityKind.MEETING_RECEIVED_ACCEPTED -> buildOptionalMessage(
                participant = participantsDetails.participants.received,
                textRes = R.string.activity_meeting_detail_received_accepted,
                titleRes = R.string.activity_meeting_title_new,
                reminder = false
            )
            MeetingActivityKind.MEETING_RECEIVED_DECLINED -> buildOptionalMessage(
                participant = participantsDetails.participants.received,
                textRes = R.string.activity_meeting_detail_received_cancelled,
                titleRes = R.string.activity_meeting_declined,
                reminder = false
            )
            MeetingActivityKind.MEETING_SENT_ACCEPTED -> buildOptionalMessage(
                participant = participantsDetails.triggeredByParticipant,
                textRes = R.string.activity_meeting_detail_sent_accepted,
                titleRes = R.string.activity_meeting_title_new,
                reminder = false
            )
            MeetingActivityKind.MEETING_SENT_DECLINED -> buildOptionalMessage(
                participant = participantsDetails.triggeredByParticipant,
                textRes = R.string.activity_meeting_detail_sent_rejected,
                titleRes = R.string.activity_meeting_declined,
                reminder = false
            )
            MeetingActivityKind.MEETING_CANCELED_BY_OTHER -> buildOptionalMessage(
                participant = participantsDetails.triggeredByParticipant,
                textRes = R.string.activity_meeting_detail_sent_cancelled,
                titleRes = R.string.activity_meeting_title_cancelled,
                reminder = false
            )
            MeetingActivityKind.MEETING_CANCELED_BY_ME -> buildOptionalMessage(
                participant = participantsDetails.participants.sent,
                textRes = R.string.activity_meeting_detail_received_cancelled,
                titleRes = R.string.activity_meeting_title_cancelled,
                reminder = false
            )
            // This is the only kind in this mapper that sets isReminder to true.
            MeetingActivityKind.MEETING_REMINDER_BEFORE -> buildOptionalMessage(
                participant = participantsDetails.participants.sent,
                textRes = R.string.activity_meeting_detail_remainder,
                titleRes = R.string.activity_meeting_title_remainder,
                reminder = true
            )
            // The organizer branches build NotificationText directly with argument-free strings,
            // so they never return null, unlike the participant-based branches.
            MeetingActivityKind.MEETING_CONFIRMED_BY_EVENT_ORGANIZER -> NotificationText(
                text = provider.getString(R.string.activity_meeting_detail_confirmed_by_event_organiser),
                title = provider.getString(R.string.activity_meeting_confirmed),
                isReminder = false
            )
            MeetingActivityKind.MEETING_CANCELED_BY_EVENT_ORGANIZER -> NotificationText(
                text = provider.getString(R.string.activity_meeting_detail_cancelled_by_event_organiser),
                title = provider.getString(R.string.activity_meeting_canceled),
                isReminder = false
            )
        }
}
