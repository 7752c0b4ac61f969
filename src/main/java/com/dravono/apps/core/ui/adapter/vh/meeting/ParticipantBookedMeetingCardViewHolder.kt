package com.dravono.apps.core.ui.adapter.vh.meeting

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.widget.TextViewCompat
import com.dravono.apps.core.ui.model.meetings.ParticipantStatusActionSection
import com.dravono.apps.core.ui.utils.context
import com.dravono.apps.core.ui.utils.setTextOrGone
import com.dravono.apps.core.ui.utils.tintCompoundDrawables
import com.dravono.apps.core.ui.widget.DialogStyle
import app.binding.AcceptDeclineBinding
import resources.AppColors
import theme.Coloring
import app.ui.BaseViewHolder

// The card's views under the names this holder gives them (accept_decline.xml).
private val AcceptDeclineBinding.meetingCallButton get() = button
private val AcceptDeclineBinding.locationText get() = detailOne
private val AcceptDeclineBinding.titleText get() = title
private val AcceptDeclineBinding.participantsHeaderText get() = subtitle
private val AcceptDeclineBinding.separatorIncluded get() = includedHeader
private val AcceptDeclineBinding.dateText get() = detailTwo
private val AcceptDeclineBinding.timeConflictButton get() = underlinedButton
private val AcceptDeclineBinding.participantStatusText get() = caption
private val AcceptDeclineBinding.acceptDeclineView get() = acceptDecline

/**
 * The constructor is private, so holders are built through create, which inflates the layout
 * against the parent.
 */
class ParticipantBookedMeetingCardViewHolder private constructor(
    private val binding: AcceptDeclineBinding,
    val callbacks: BookedMeetingCardCallbacks
) : BaseViewHolder<MeetingCard>(binding.root) {
    companion object {
        fun create(
            parent: ViewGroup,
            callbacks: BookedMeetingCardCallbacks
        ): ParticipantBookedMeetingCardViewHolder {
            // attachToRoot is false because the RecyclerView attaches item views itself; the
            // parent is still passed so layout params are resolved.
            val view = AcceptDeclineBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ParticipantBookedMeetingCardViewHolder(view, callbacks)
        }
    }

    /**
     * Every listener is set again on each bind, so a recycled holder never keeps the previous
     * meeting's id in its lambdas.
     */
    override fun bind(item: MeetingCard, coloring: Coloring) {
        super.bind(item, coloring)

        itemView.setOnClickListener { callbacks.onMeetingClicked(item.id) }

        MeetingCallBinder.bindJoinButton(meetingCallButton = binding.meetingCallButton, joinButtonState = item.meetingCallSection) {
            callbacks.onMeetingCallClicked(item.id)
        }

        MeetingCallBinder.bindLocation(locationText = binding.locationText, location = item.location)

        binding.titleText.text = item.title
        binding.participantsHeaderText.setTextOrGone(item.participantsHeader)
        bindParticipantStatus(
            status = item.participantStatus,
            item = item,
            coloring = coloring
        )

        // Hides the divider above the first card; NO_POSITION (-1), when the holder is detached,
        // also hides it.
        binding.separatorIncluded.root.isVisible = bindingAdapterPosition > 0

        // Example: a Warning action section gives false, so the time-conflict screen opens without
        // accept/decline buttons.
        bindTimeConflict(item, hasActionButtons = item.participantStatus.hasActionButtons())
    }

    /**
     * Primary and Default share DefaultStyle; Disabled and None fall back to the warning look.
     */
    private fun ParticipantStatusActionSection.toActionButtonStyle(): DialogStyle {
        return when (this) {
            ParticipantStatusActionSection.Disabled, ParticipantStatusActionSection.Warning, ParticipantStatusActionSection.None -> DialogStyle.WarningStyle
            ParticipantStatusActionSection.Primary, ParticipantStatusActionSection.Default -> DialogStyle.DefaultStyle
            ParticipantStatusActionSection.Danger, ParticipantStatusActionSection.Error -> DialogStyle.ErrorStyle
        }
    }

    /**
     * True only for ActionButtonDetails whose section is Primary, Danger, Default or Error; both
     * ParticipantStatusState cases have no buttons.
     */
    private fun MeetingStatusBase.hasActionButtons(): Boolean {
        return when (this) {
            is ActionButtonDetails -> when (actionSection) {
                ParticipantStatusActionSection.Disabled, ParticipantStatusActionSection.Warning, ParticipantStatusActionSection.None -> false
                ParticipantStatusActionSection.Primary, ParticipantStatusActionSection.Danger,
                ParticipantStatusActionSection.Default, ParticipantStatusActionSection.Error -> true
            }
            ParticipantStatusState.Hidden -> false
            is ParticipantStatusState.Show -> false
        }
    }


    /**
     * Date colours are set in both branches, so a recycled card that once showed a conflict does
     * not keep the conflict colour.
     */
    private fun bindTimeConflict(item: MeetingCard, hasActionButtons: Boolean) {
        binding.dateText.text = item.date

        binding.timeConflictButton.isVisible = item.hasTimeConflict
        if (item.hasTimeConflict) {
            applyDateColors(AppColors.timeConflict, AppColors.timeConflict)

            binding.timeConflictButton.setOnClickListener {
                callbacks.onViewTimeConflictsClicked(
                    meetingId = item.id,
                    showActionButtons = hasActionButtons
                )
            }
        } else {
            applyDateColors(AppColors.dateText, AppColors.dateIcon)
        }
    }

    private fun bindParticipantStatus(
        status: MeetingStatusBase,
        item: MeetingCard,
        coloring: Coloring
    ) {
        // Both visibilities are set before the when, so Hidden hides both views and a recycled
        // card never shows a stale status line or stale buttons.
        binding.participantStatusText.isVisible = status is ParticipantStatusState.Show
        binding.acceptDeclineView.isVisible = status is ActionButtonDetails
        when (status) {
            is ActionButtonDetails -> {
                binding.acceptDeclineView.bind(
                    buttonStyle = status.actionSection.toActionButtonStyle(),
                    coloring = coloring,
                    onAcceptClick = { callbacks.onAcceptMeeting(item.id) },
                    onDeclineClick = { callbacks.onDeclineMeeting(item.id) }
                )
            }
            ParticipantStatusState.Hidden -> Unit
            is ParticipantStatusState.Show -> {
                // The status text resource is a format string that takes the participant's user
                // name as its argument.
                binding.participantStatusText.text =
                    context.getString(status.status.textRes, status.userName)
                TextViewCompat.setCompoundDrawableTintList(
                    binding.participantStatusText,
                    ContextCompat.getColorStateList(
                        binding.root.context,
                        status.status.colorRes
                    )
                )
                // The icon goes only on the start side; 0 leaves the top, end and bottom sides
                // without a drawable.
                binding.participantStatusText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    status.status.iconRes,
                    0,
                    0,
                    0
                )
            }
        }
    }

    /**
     * Takes colour resource ids and resolves them against the holder's context before applying
     * them to the date text and its icons.
     */
    private fun applyDateColors(@ColorRes textColor: Int, @ColorRes drawableTintColor: Int) {
        binding.dateText.setTextColor(ContextCompat.getColor(context, textColor))
        binding.dateText.tintCompoundDrawables(
            ContextCompat.getColor(context, drawableTintColor)
        )
    }

    /**
     * Every callback receives the meeting id; showActionButtons reflects hasActionButtons for the
     * card's current participant status.
     */
    interface BookedMeetingCardCallbacks {
        fun onViewTimeConflictsClicked(meetingId: String, showActionButtons: Boolean)

        fun onMeetingClicked(meetingId: String)

        fun onAcceptMeeting(meetingId: String)

        fun onDeclineMeeting(meetingId: String)

        fun onMeetingCallClicked(meetingId: String)
    }
}
