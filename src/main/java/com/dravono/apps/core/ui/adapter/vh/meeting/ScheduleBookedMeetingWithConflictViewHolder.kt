/*
 * Extends the booked-meeting card with an agenda-conflict indicator. bindConflictItem first runs
 * the inherited bind on the wrapped meeting, then sets the date text again, its colors, and the
 * conflict button. Callers must use bindConflictItem, since bind alone leaves the conflict button
 * and the date colors unset.
 */
package com.dravono.apps.core.ui.adapter.vh.meeting

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.dravono.apps.core.ui.model.meetings.ParticipantStatusActionSection
import com.dravono.apps.core.ui.utils.setTextColors
import databinding.MeetingParticipantsBinding
import resources.R
import theme.Coloring

/**
 * The constructor is private, so instances come only from create. The same binding and callbacks
 * are also handed to the base class.
 */
class ScheduleBookedMeetingWithConflictViewHolder private constructor(
    private val itemScheduleBookedMeetingBinding: MeetingParticipantsBinding,
    private val scheduledMeetingCardCallbacks: ScheduledMeetingCardCallbacks
) : ScheduleBookedMeetingViewHolder(itemScheduleBookedMeetingBinding, scheduledMeetingCardCallbacks) {

    companion object {
        fun create(parent: ViewGroup, callbacks: ScheduledMeetingCardCallbacks): ScheduleBookedMeetingWithConflictViewHolder {
            val itemBinding = MeetingParticipantsBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return ScheduleBookedMeetingWithConflictViewHolder(itemBinding, callbacks)
        }
    }

    private fun bindConflictButton(
        binding: MeetingParticipantsBinding,
        item: ScheduleBookedMeetingWithConflictStatus,
        showConflictWithActionButtons: Boolean,
        callbacks: ScheduledMeetingCardCallbacks,
    ) {
        binding.dateText.text = item.scheduleBookedMeeting.meetingTime
        binding.timeConflictButton.isVisible = item.hasUserAgendaConflict
        // Both branches set the date colors, so a recycled holder that showed a conflict returns
        // to default colors when the next item has none.
        if (item.hasUserAgendaConflict) {
            binding.dateText.setTextColors(R.color.conflict, R.color.conflict)
            // The listener is replaced only when a conflict exists; otherwise the button is
            // hidden.
            binding.timeConflictButton.setOnClickListener {
                callbacks.onViewConflictButtonClicked(
                    item.scheduleBookedMeeting.meetingId,
                    showConflictWithActionButtons)
            }
        } else {
            binding.dateText.setTextColors(R.color.default_text, R.color.default_background)
        }
    }

    /**
     * True only for Default and Primary, the sections the base class styles with
     * DialogStyle.DefaultStyle. The result is passed to the conflict callback as
     * showConflictWithActionButtons.
     */
    private fun hasConflictActions(actionSection: ParticipantStatusActionSection): Boolean = when (actionSection) {
        ParticipantStatusActionSection.Default, ParticipantStatusActionSection.Primary -> true
        ParticipantStatusActionSection.Warning, ParticipantStatusActionSection.Disabled -> false
        ParticipantStatusActionSection.Error, ParticipantStatusActionSection.Danger -> false
        ParticipantStatusActionSection.None -> false
    }

    /**
     * Example: a conflicting meeting with section Primary shows the conflict button and the
     * conflict date color, and tapping the button reports its id with true. With section Warning
     * it reports false.
     */
    fun bindConflictItem(item: ScheduleBookedMeetingWithConflictStatus, coloring: Coloring) {
        super.bind(item.scheduleBookedMeeting, coloring)
        bindConflictButton(binding, item, hasConflictActions(item.scheduleBookedMeeting.myParticipantStatusActionSection), scheduledMeetingCardCallbacks)
    }

    interface ScheduledMeetingCardCallbacks : ScheduleBookedMeetingViewHolder.BookedMeetingCardCallbacks {
        fun onViewConflictButtonClicked(meetingId: String, showConflictWithActionButtons: Boolean)
    }
}
