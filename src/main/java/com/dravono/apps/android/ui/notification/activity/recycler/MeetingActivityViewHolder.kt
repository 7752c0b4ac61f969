/*
 * Binds a meeting notification row. The class extends BaseViewHolder directly rather than
 * ActivityViewHolder, so it builds its own header ActivityViews and ActivityBinder. On each bind,
 * the date formatter comes from the meeting's timezone adjustment instead of an event. The header
 * then goes through the binder, and the meeting-specific views follow: coloring, exhibitor, join
 * button, participants, location, participants header and a time-conflict state. Clicks go out
 * through the meeting Callbacks, and onSeen is inherited from the base interface.
 */
package com.dravono.apps.android.ui.notification.activity.recycler

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import app.notification.activity.MeetingActivity2 as MeetingActivity
import app.ui.BaseViewHolder
import app.ui.binding.ItemNotifActivityMeetingBinding
import com.dravono.apps.android.seamless.R
import com.dravono.apps.core.ui.adapter.vh.meeting.MeetingCallBinder
import com.dravono.apps.core.ui.model.meetings.ParticipantsState
import com.dravono.apps.core.ui.utils.setTextOrHide
import com.dravono.apps.core.ui.utils.setTimeColors
import theme.Coloring

/**
 * ViewHolder binding a MeetingActivity
 */
class MeetingActivityViewHolder private constructor(
    private val binding: ItemNotifActivityMeetingBinding,
    private val callbacks: Callbacks,
    shouldDisplaySeparator: (Int) -> Boolean
) : BaseViewHolder<MeetingActivity>(binding.root) {

    private val headerViews = ActivityViews(
        root = binding.root,
        titleText = binding.activityHeader.title,
        agoText = binding.activityHeader.agoText,
        detailsText = binding.activityHeader.details,
        separator = binding.separator.view
    )
    private val binder = ActivityBinder<MeetingActivity>(
        callbacks = callbacks,
        shouldDisplaySeparator = shouldDisplaySeparator,
        views = headerViews,
        context = binding.root.context
    )

    override fun bind(item: MeetingActivity, coloring: Coloring) {
        super.bind(item, coloring)
        // The formatter is set before binder.bind, the same order as in ActivityViewHolder, so the
        // binder receives a date provider that is already configured for this item.
        setDateFormatter(dateProvider().formatterFor(item.timezoneAdjustment))
        binder.bind(item, bindingAdapterPosition, coloring, dateProvider())

        // Apply coloring
        listOf(binding.timeText, binding.placeText, binding.exhibitor, binding.participantsHeaderText).forEach {
            it.setTextColor(coloring.textColor)
        }

        // bind exhibitor
        binding.exhibitor.setTextOrHide(item.exhibitor)

        // run makes MeetingCallBinder the receiver, so its members are called here without a
        // prefix.
        MeetingCallBinder.run {
            // bind join button
            bindJoinButton(
                binding.meetingCallButton,
                item.meetingInfo.joinInfo
            ) {
                // The lambda captures the current item, so a recycled row reports the meeting it
                // now shows.
                callbacks.onMeetingCallClicked(item)
            }

            // bind participants
            bindParticipants(item.meetingInfo.participants, coloring)

            // bind location
            bindLocation(
                binding.placeText,
                item.meetingInfo.header.location
            )

            // bind participants header
            binding.participantsHeaderText.text = item.meetingInfo.header.participantsHeader
        }

        // bind time conflict
        binding.bindTimeConflict(item, callbacks)
    }

    /**
     * A conflicting meeting shows red on both time colors and a visible conflict button that
     * reports the item. Otherwise the button is hidden and the time uses the normal text and gray
     * colors.
     */
    private fun ItemNotifActivityMeetingBinding.bindTimeConflict(
        item: MeetingActivity,
        callbacks: Callbacks
    ) {
        timeText.text = item.meetingInfo.header.time
        timeConflictButton.isVisible = item.hasTimeConflict
        if (item.hasTimeConflict) {
            timeText.setTimeColors(R.color.red_live, R.color.red_live)
            timeConflictButton.setOnClickListener { callbacks.onViewTimeConflictsClicked(item) }
        } else {
            timeText.setTimeColors(R.color.theme_text, R.color.gray_medium)
        }
    }
    /**
     * A null state hides the participants view.
     */
    private fun bindParticipants(participantsState: ParticipantsState?, coloring: Coloring) {
        // Null is replaced by EmptyParticipants because setParticipants takes a non-null state.
        binding.meetingParticipantsView.setParticipants(participantsState ?: ParticipantsState.EmptyParticipants, coloring)
    }

    companion object Factory {
        fun create(
            parent: ViewGroup,
            callbacks: Callbacks,
            shouldDisplaySeparator: (Int) -> Boolean
        ): MeetingActivityViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val binding = ItemNotifActivityMeetingBinding.inflate(inflater, parent, false)
            return MeetingActivityViewHolder(binding, callbacks, shouldDisplaySeparator)
        }
    }

    /**
     * Extends the base callbacks, so an implementation also handles onClicked and onSeen for
     * meeting rows.
     */
    interface Callbacks : ActivityViewHolder.Callbacks {
        fun onMeetingCallClicked(activity: MeetingActivity)
        fun onViewTimeConflictsClicked(activity: MeetingActivity)
    }
}
