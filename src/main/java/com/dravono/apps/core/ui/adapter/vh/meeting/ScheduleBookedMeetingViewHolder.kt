/*
 * Binds a booked-meeting card: header, time, location, join button, participants, a status badge,
 * and accept/decline actions. Clicks go to BookedMeetingCardCallbacks with the meeting id. The
 * class is open so the conflict holder can reuse bind and then overwrite the date view. Each bind
 * rewrites the views it touches and replaces its listeners, so recycled holders carry nothing
 * over.
 */
package com.dravono.apps.core.ui.adapter.vh.meeting

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.dravono.apps.core.ui.adapter.vh.meeting.converters.MeetingDisplayStatus
import com.dravono.apps.core.ui.adapter.vh.meeting.converters.MeetingStatusColor
import com.dravono.apps.core.ui.model.meetings.ParticipantStatusActionSection
import com.dravono.apps.core.ui.model.meetings.ParticipantsState
import com.dravono.apps.core.ui.utils.setTextOrHide
import com.dravono.apps.core.ui.widget.DialogStyle
import databinding.MeetingParticipantsBinding
import app.ui.BaseViewHolder
import theme.Coloring

open class ScheduleBookedMeetingViewHolder(
    val binding: MeetingParticipantsBinding,
    val callbacks: BookedMeetingCardCallbacks,
) : BaseViewHolder<ScheduleBookedMeeting>(binding.root) {

    companion object {
        fun create(parent: ViewGroup, callbacks: BookedMeetingCardCallbacks): ScheduleBookedMeetingViewHolder {
            val itemBinding = MeetingParticipantsBinding.inflate(LayoutInflater.from(parent.context),
                parent,
                false)
            return ScheduleBookedMeetingViewHolder(itemBinding, callbacks)
        }
    }

    /**
     * Maps the action section to the accept/decline style. None and Warning/Disabled share
     * WarningStyle, Default/Primary give DefaultStyle, and Error/Danger give ErrorStyle. Because
     * this is a when expression with no else, every section needs a branch.
     */
    private fun toActionButtonState(actionSection: ParticipantStatusActionSection): DialogStyle = when (actionSection) {
        ParticipantStatusActionSection.Warning, ParticipantStatusActionSection.Disabled -> DialogStyle.WarningStyle
        ParticipantStatusActionSection.Default, ParticipantStatusActionSection.Primary -> DialogStyle.DefaultStyle
        ParticipantStatusActionSection.Error, ParticipantStatusActionSection.Danger -> DialogStyle.ErrorStyle
        ParticipantStatusActionSection.None -> DialogStyle.WarningStyle
    }

    private fun bindParticipants(participantsState: ParticipantsState, coloring: Coloring) {
        binding.participants.setParticipants(participantsState, coloring)

    }

    /**
     * A null status hides the badge. Otherwise the badge gets the status text and a background
     * tint.
     */
    private fun bindStatus(meetingStatus: MeetingDisplayStatus?, coloring: Coloring) {
        val context = binding.root.context
        binding.statusText.isVisible = (meetingStatus != null)
        if (meetingStatus != null) {
            binding.statusText.setText(meetingStatus.badgeTextRes)
            // A Resource color is resolved from the context, while Default falls back to the
            // accentColor, so badges without their own color follow the coloring passed in.
            val color = when (val color = meetingStatus.color) {
                is MeetingStatusColor.Resource -> context.getColor(color.colorRes)
                MeetingStatusColor.Default -> coloring.accentColor
            }
            binding.statusText.backgroundTintList = ColorStateList.valueOf(color)
        }
    }

    /**
     * Both action lambdas capture meetingId, so accept and decline report the id of the meeting
     * bound at this time.
     */
    private fun bindActions(status: ParticipantStatusActionSection, meetingId: String, coloring: Coloring) {
        val buttonState = toActionButtonState(status)
        binding.acceptDecline.setState(buttonState, coloring,
            acceptCallback = {
                callbacks.onAcceptMeeting(meetingId)
            },
            declineCallback = {
                callbacks.onDeclineMeeting(meetingId)
            }
        )
    }

    override fun bind(item: ScheduleBookedMeeting, coloring: Coloring) {
        super.bind(item, coloring)
        // Tapping anywhere on the card reports the meeting id as a click. The join button has its
        // own listener for the call.
        itemView.setOnClickListener {
            callbacks.onMeetingClicked(item.meetingId)
        }
        MeetingCallBinder.bindJoinButton(binding.meetingCallButton, item.joinButtonState) {
            callbacks.onMeetingCallClicked(item.meetingId)
        }
        MeetingCallBinder.bindLocation(binding.locationText, item.location)
        binding.caption.text = item.headerText
        binding.dateText.text = item.meetingTime
        binding.participantsHeaderText.setTextOrHide(item.participantsText)
        bindActions(item.myParticipantStatusActionSection,
            item.meetingId,
            coloring)
        bindParticipants(item.participants, coloring)
        bindStatus(item.meetingStatus, coloring)
        // The separator is hidden for the first row, as in the past-meeting list.
        binding.separatorIncluded.root.isVisible = bindingAdapterPosition > 0
    }

    /**
     * Each callback receives only the meeting id, not the bound item.
     */
    interface BookedMeetingCardCallbacks {
        fun onMeetingCallClicked(meetingId: String)
        fun onMeetingClicked(meetingId: String)
        fun onAcceptMeeting(meetingId: String)
        fun onDeclineMeeting(meetingId: String)
    }
}
