/*
 * Turns an unassigned exhibitor meeting activity into the title and body text of a notification,
 * choosing string resources by the activity's kind. Most kinds go through createDetails, which
 * formats the body with the exhibitor name and reads the title unformatted. The received-request
 * kind also resolves the requester's display name for the meeting's event, and the
 * organiser-confirmed kind uses fixed strings. Only the reminder kind marks the result as a
 * reminder.
 */
package com.dravono.apps.android.ui.notification.mapper.exhibitor.unassigned

import activity.data.ExhibitorMeetingUnassignedActivityData
import activity.data.ExhibitorMeetingUnassignedKind
import androidx.annotation.StringRes
import com.dravono.apps.android.seamless.R
import com.dravono.apps.core.common.StringResourceProvider
import javax.inject.Inject
import app.notification.model.NotificationText
import person.EventPersonInfoConverter

class ExhibitorMeetingUnassignedDetailsConverter @Inject constructor(
    private val provider: StringResourceProvider,
    private val eventPersonConverter: EventPersonInfoConverter,
) {

    fun convert(
        activity: ExhibitorMeetingUnassignedActivityData
    ): NotificationText {
        val exhibitorName = activity.exhibitorData.name
        // The when is used as an expression, so every kind needs a branch, and adding a kind to
        // the enum stops compilation here until a branch is added.
        return when (activity.kind) {
            ExhibitorMeetingUnassignedKind.EXHIBITOR_MEETING_UNASSIGNED_CANCELED_BY_EXHIBITOR -> {
                createDetails(
                    textResId = R.string.activity_meeting_detail_sent_cancelled,
                    titleResId = R.string.activity_meeting_title_cancelled,
                    exhibitorName
                )
            }
            ExhibitorMeetingUnassignedKind.EXHIBITOR_MEETING_UNASSIGNED_CANCELED_BY_ME -> {
                createDetails(
                    textResId = R.string.activity_meeting_detail_received_cancelled,
                    titleResId = R.string.activity_meeting_title_cancelled,
                    exhibitorName
                )
            }

            // The requester's name comes from event-specific person info for the meeting's event.
            // The body template takes the participant name first and the exhibitor name second,
            // and the title is also formatted with the exhibitor name.
            ExhibitorMeetingUnassignedKind.EXHIBITOR_MEETING_UNASSIGNED_REQUEST_RECEIVED -> {
                val participantName = eventPersonConverter.convertForEvent(
                    personInfo = activity.requesterEventPersonInfo,
                    eventId = activity.meetingDataWithAgendaConflictStatus.meetingData.eventId
                ).data.fullName
                val text = provider.getFormattedString(
                    R.string.notificatins_activities_exhibitor_meeting_received,
                    participantName,
                    exhibitorName
                )
                val title = provider.getFormattedString(
                    R.string.activity_meeting_title_exhibitor_new,
                    exhibitorName
                )
                NotificationText(title, text, false)
            }
            
            ExhibitorMeetingUnassignedKind.EXHIBITOR_MEETING_UNASSIGNED_SENT_ACCEPTED -> {
                createDetails(
                    textResId = R.string.activity_meeting_detail_sent_accepted,
                    titleResId = R.string.activity_meeting_title_new,
                    exhibitorName
                )
            }

            ExhibitorMeetingUnassignedKind.EXHIBITOR_MEETING_UNASSIGNED_SENT_DECLINED -> {

               createDetails(
                    textResId = R.string.activity_meeting_detail_exhibitor_meeting_unassigned_declined,
                    titleResId = R.string.activity_meeting_declined,
               exhibitorName
               )
            }

            // Passing isReminder = true happens in this branch alone, so it is the only kind that
            // yields a reminder notification.
            ExhibitorMeetingUnassignedKind.EXHIBITOR_MEETING_UNASSIGNED_REMINDER_BEFORE -> {
                createDetails(
                    textResId = R.string.activity_meeting_detail_remainder,
                    titleResId = R.string.activity_meeting_title_remainder,
                    exhibitorName,
                    isReminder = true
                )
            }

            // Neither string takes the exhibitor name, so both are read with getString rather than
            // formatted.
            ExhibitorMeetingUnassignedKind.EXHIBITOR_MEETING_UNASSIGNED_CONFIRMED_BY_EVENT_ORGANIZER -> {
                val text = provider.getString(R.string.activity_meeting_detail_confirmed_by_event_organiser)
                val title = provider.getString(R.string.activity_meeting_confirmed)
                NotificationText(title, text, false)
            }
        }
    }

    /**
     * Shared shape for the single-placeholder kinds: the body template gets exhibitorName as its
     * only format argument, while the title is a plain string. isReminder defaults to false, so
     * only a caller that passes it gets a reminder.
     */
    private fun createDetails(
        @StringRes textResId: Int,
        @StringRes titleResId: Int,
        exhibitorName: String,
        isReminder: Boolean = false
    ): NotificationText {
        val text = provider.getFormattedString(textResId, exhibitorName)
        val title = provider.getString(titleResId)
        return NotificationText(title, text, isReminder)
    }
}
