/*
 * Builds the AdapterDelegates for a meetings list. There is a header card, a manage row, a section
 * divider, user participant rows and exhibitor rows, each inflated through view binding. The
 * header delegate turns its Header2 item into a MeetingStatus and a time state, then runs private
 * binders that each switch views and listeners on one shared MeetingHeaderBinding. Because holders
 * are recycled, most binders set both the VISIBLE and GONE branch on each bind rather than relying
 * on layout defaults. Private extension properties rename the generated model fields so the
 * binders can read them under the names used here.
 */
package com.dravono.apps.feature.meetings.adapter

import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.Button
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import theme.Coloring
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.dravono.apps.core.ui.base.recycler.ColoringProvider
import com.dravono.apps.core.ui.base.recycler.ColoringStorage
import com.dravono.apps.core.ui.model.meetings.AcceptanceStyle
import com.dravono.apps.core.ui.utils.StatusIconTinter
import com.dravono.apps.core.ui.utils.TextFormatter
import com.dravono.apps.core.ui.utils.ViewUtils
import com.dravono.apps.core.ui.widget.TimeProgressBar
import com.dravono.apps.core.ui.widget.TimeProgressView
import com.dravono.apps.feature.meetings.CallState
import com.dravono.apps.feature.meetings.CancelAndTimeStatus
import com.dravono.apps.feature.meetings.Divider
import com.dravono.apps.feature.meetings.ExhibitorParticipant
import com.dravono.apps.feature.meetings.Header as Header2
import com.dravono.apps.feature.meetings.MeetingLocation
import com.dravono.apps.feature.meetings.MeetingStatus
import com.dravono.apps.feature.meetings.MeetingTimeState
import com.dravono.apps.feature.meetings.NoMeetingHeader
import com.dravono.apps.feature.meetings.MeetingListItem
import com.dravono.apps.feature.meetings.UiStatus
import app.event.PersonData
import app.event.ExhibitorData2
import com.dravono.apps.feature.meetings.UserParticipant
import databinding.ExhibitorRowBinding
import databinding.ManageItemBinding
import databinding.MeetingHeaderBinding
import databinding.SectionBinding
import databinding.UserRowBinding
import java.time.Duration
import java.time.ZonedDateTime
import java.util.concurrent.TimeUnit
import resources.MeetingDimens
import resources.MeetingDrawables
import resources.MeetingStrings

// ─── acceptance labels ───────────────────────────────────────────────────────
private val MEETING_ACCEPTED_LABEL = MeetingStrings.meetingAccepted
private val MEETING_DECLINED_LABEL = MeetingStrings.meetingDeclined

// ─── the header and row models as the generators write them ─────────────────
private typealias MeetingActions = Actions
private typealias ExhibitorParticipantCallbacks = MeetingAdapterCallbacks
/**
 * Each getter returns the named Header2 field unchanged, so the bind code below reads these names
 * instead of the model's own.
 */
private val Header2.timeText get() = meetingDateAndTime
private val Header2.hasTimeConflict get() = hasUserAgendaConflict
private val Header2.locationsState get() = location
private val Header2.showManageSection get() = showManageMeetingSection
private val Header2.infoVideo get() = videoCall
/**
 * Only defined for the Time variant of CancelAndTimeStatus. applyCancelStatus reaches it through a
 * safe cast, so other variants yield null.
 */
private val CancelAndTimeStatus.Time.timeState get() = timeStatus

// The user's answer: unanswered shows the accept/decline buttons; an answer can be changed until
// feedback is given; no participation shows no answer row.
private fun UiStatus.toMeetingStatus(): MeetingStatus = when (this) {
    // A pending answer becomes MeetingStatus.Accepted. applyMeetingStatus shows the accept and
    // decline buttons for that value.
    UiStatus.Pending -> MeetingStatus.Accepted
    is UiStatus.Responded -> MeetingStatus.Changed(accepted = isAccepted, canChange = !hasFeedback)
    // Declined hides every status container in applyMeetingStatus, so the header shows no answer
    // row.
    UiStatus.None -> MeetingStatus.Declined
}

/**
 * Renames for the participant models, read by the two row delegates below.
 */
private val UserParticipant.name: CharSequence get() = fullName
private val UserParticipant.hasBadge get() = organizer
private val UserParticipant.isObserver get() = isMe
private val UserParticipant.data get() = userData
private val PersonData.subtitle get() = position
private val PersonData.caption get() = company
private val ExhibitorParticipant.hasBadge get() = organizer
private val ExhibitorParticipant.exhibitor get() = exhibitorData
private val ExhibitorData2.subtitle get() = booth
private val ExhibitorData2.imageUrl get() = logoUrl
private val ExhibitorData2.caption get() = group

// A participant who has not answered (null) shows the pending style.
private val AcceptanceStyle?.iconRes: Int get() = this?.iconRes ?: MeetingDrawables.statusPending
private val AcceptanceStyle?.colorRes: Int get() = this?.colorRes ?: MeetingDrawables.statusPendingColor

// True while the accept/decline row is shown for the meeting.
fun isSettled(meetingStatus: MeetingStatus): Boolean = when (meetingStatus) {
    // The header delegate passes this result to applyTime, which forwards it to
    // onViewConflictButtonClicked as showConflictWithActionButtons.
    MeetingStatus.Accepted -> true
    MeetingStatus.Pending -> true
    is MeetingStatus.Changed -> false
    MeetingStatus.Cancelled -> false
    MeetingStatus.Declined -> false
}

/**
 * The not-started note is shown only while the call state is Idle. A null primary or secondary
 * action hides its button.
 */
private fun bindActions(
    actions: MeetingActions,
    binding: MeetingHeaderBinding,
    infoVideo: CallState,
) {
    binding.virtualMeetingNotStartedText.visibility = if (infoVideo is CallState.Idle) VISIBLE else GONE
    bindPrimaryButton(binding.primaryButton, actions.primaryAction)
    bindSecondaryButton(binding.secondaryButton, actions.secondaryAction)
}

// ─── locations (physical + virtual) ──────────────────────────────────────────

private fun bindLocationRows(
    binding: MeetingHeaderBinding,
    location: MeetingLocation,
    callbacks: MeetingHeaderCallbacks,
) {
    // For the two known subtypes exactly one place text is visible. Any other MeetingLocation
    // hides both texts.
    val isPhysical = location is MeetingLocation.PhysicalMeetingLocation
    binding.physicalPlaceText.visibility = if (isPhysical) VISIBLE else GONE
    // The map icon needs both a physical location and hasMap. A physical place without a map shows
    // only its text.
    binding.seeOnMapIcon.visibility =
        if (location is MeetingLocation.PhysicalMeetingLocation && location.hasMap) VISIBLE else GONE

    val isVirtual = location is MeetingLocation.VirtualMeetingLocation
    binding.virtualPlaceText.visibility = if (isVirtual) VISIBLE else GONE

    if (location is MeetingLocation.PhysicalMeetingLocation) {
        binding.physicalPlaceText.text = location.label
        // With no map the listener is set to null. This clears a handler left on a recycled holder
        // by an earlier item that had a map.
        val clickListener = if (location.hasMap) {
            View.OnClickListener { callbacks.onMeetingLocationClicked() }
        } else {
            null
        }
        // The same listener, or null, goes on both the text and the icon, so either one opens the
        // map.
        listOf(binding.physicalPlaceText, binding.seeOnMapIcon).forEach { it.setOnClickListener(clickListener) }
    } else if (isVirtual) {
        binding.virtualPlaceText.text = location.label
    }
}

// ─── time ────────────────────────────────────────────────────────────────────

private fun applyTime(
    binding: MeetingHeaderBinding,
    item: Header2,
    showConflictWithActionButtons: Boolean,
    callbacks: MeetingHeaderCallbacks,
) {
    binding.timeText.text = item.timeText
    binding.timeConflictButton.visibility = if (item.hasTimeConflict) VISIBLE else GONE
    // Conflict styling uses MeetingDimens.timeConflict for both the text and the icon. Without a
    // conflict, the text and icon get separate default values.
    if (item.hasTimeConflict) {
        ViewUtils.styleTextAndIcon(binding.timeText, MeetingDimens.timeConflict, MeetingDimens.timeConflict)
        // The listener is only attached when there is a conflict. Otherwise the button is GONE, so
        // an older listener cannot be reached.
        binding.timeConflictButton.setOnClickListener {
            callbacks.onViewConflictButtonClicked(showConflictWithActionButtons)
        }
    } else {
        ViewUtils.styleTextAndIcon(binding.timeText, MeetingDimens.timeDefault, MeetingDimens.timeIconDefault)
    }
}

// ─── manage section ──────────────────────────────────────────────────────────

private fun bindManageSection(
    binding: MeetingHeaderBinding,
    showManageSection: Boolean,
    callbacks: MeetingHeaderCallbacks,
) {
    // When the section is hidden, the listener from an earlier bind stays but its container is
    // GONE.
    binding.manageMeetingRowContainer.visibility = if (showManageSection) VISIBLE else GONE
    if (showManageSection) {
        binding.manageMeetingRow.setOnClickListener { callbacks.onManageMeetingClicked() }
    }
}

// ─── timer / cancel status ──────────────────────────────────────────────────

private fun applyCancelStatus(
    binding: MeetingHeaderBinding,
    cancelAndTimeStatus: CancelAndTimeStatus,
    coloringProvider: ColoringProvider,
) {
    binding.meetingCancelledText.visibility =
        if (cancelAndTimeStatus is CancelAndTimeStatus.Cancelled) VISIBLE else GONE

    // This is null for Cancelled or any status other than Time. The when below treats null like
    // Finished.
    val timeState = (cancelAndTimeStatus as? CancelAndTimeStatus.Time)?.timeState

    binding.virtualMeetingFinishedText.visibility =
        if (timeState is MeetingTimeState.Finished) VISIBLE else GONE

    // An in-progress meeting swaps the countdown for the progress bar. The countdown is cancelled
    // first so the two never run together on one holder.
    binding.timeProgressView.visibility = if (timeState is MeetingTimeState.InProgress) VISIBLE else GONE
    if (timeState is MeetingTimeState.InProgress) {
        binding.counterContainer.visibility = GONE
        binding.counterView.cancelCountDown()
        // The range must be set before the first applyTimeProgress call, which reads secondsLeft
        // from the bar.
        binding.timeProgressView.progressBar.setTimeRange(timeState.beginsAt, timeState.endsAt)
        applyTimeProgress(
            coloringProvider.getCurrentColoring(),
            timeState.beginsAt,
            binding.timeProgressView.progressBar.secondsLeft,
            binding.timeProgressView,
        )
        // Assigning a new listener replaces the one from a previous bind, so tick updates use this
        // item's beginsAt. The callback reads secondsLeft from the bar itself.
        binding.timeProgressView.progressBar.onStateChangedListener = (object : TimeProgressBar.OnEndReachedListener {
            override fun onUpdated(secondsLeft: Long) {
                applyTimeProgress(
                    coloringProvider.getCurrentColoring(),
                    timeState.beginsAt,
                    binding.timeProgressView.progressBar.secondsLeft,
                    binding.timeProgressView,
                )
            }
        })
    } else {
        when (timeState) {
            is MeetingTimeState.Prior -> {
                // The counter runs only when upcomingInfo is present. Without it the counter is
                // hidden and any running countdown is cancelled.
                binding.counterContainer.visibility = if (timeState.upcomingInfo != null) VISIBLE else GONE
                timeState.upcomingInfo?.let { countdown ->
                    binding.counterView.setCountDown(countdown.startDate)
                } ?: binding.counterView.cancelCountDown()
            }

            // A finished or non-time state stops the countdown, in addition to hiding its
            // container.
            MeetingTimeState.Finished, null -> {
                binding.counterContainer.visibility = GONE
                binding.counterView.cancelCountDown()
            }

            else -> Unit
        }
    }
}

// ─── status banners ──────────────────────────────────────────────────────────

private fun applyMeetingStatus(
    binding: MeetingHeaderBinding,
    meetingStatus: MeetingStatus,
    callbacks: MeetingHeaderCallbacks,
) {
    // For Accepted or Pending the acceptance container shows the buttons or the progress view
    // respectively. For example, Pending shows the root and its progress view and hides
    // statusButtonsContainer.
    binding.meetingStatusAcceptanceContainerIncluded.root.visibility =
        if (meetingStatus is MeetingStatus.Accepted || meetingStatus is MeetingStatus.Pending) VISIBLE else GONE
    // Both listeners are set on every bind whatever the status. They are unreachable while the
    // container is GONE.
    binding.meetingStatusAcceptanceContainerIncluded.acceptButton.setOnClickListener { callbacks.onAcceptMeetingClicked() }
    binding.meetingStatusAcceptanceContainerIncluded.declineButton.setOnClickListener { callbacks.onDeclineMeetingClicked() }
    binding.meetingStatusAcceptanceContainerIncluded.statusButtonsContainer.visibility =
        if (meetingStatus is MeetingStatus.Accepted) VISIBLE else GONE
    binding.meetingStatusAcceptanceContainerIncluded.includedProgress.root.visibility =
        if (meetingStatus is MeetingStatus.Pending) VISIBLE else GONE
    // Changed and Cancelled share the inline container. Inside it, Changed shows the change row
    // and Cancelled shows the progress view.
    binding.meetingStatusInlineChangeContainer.visibility = when (meetingStatus) {
        is MeetingStatus.Changed, is MeetingStatus.Cancelled -> VISIBLE
        else -> GONE
    }
    binding.meetingStatusChangeContainer.visibility =
        if (meetingStatus is MeetingStatus.Changed) VISIBLE else GONE
    binding.includedProgress.root.visibility =
        if (meetingStatus is MeetingStatus.Cancelled) VISIBLE else GONE
    // Only Changed rewrites the text, the tint and the listener. For other statuses the change
    // container is hidden, so earlier values are not visible. For example, Changed(accepted =
    // false, canChange = true) shows the declined label in the DECLINED colours, with the anchor
    // visible and a click calling onChangeMeetingClicked.
    if (meetingStatus is MeetingStatus.Changed) {
        binding.meetingStatusAnchorImage.visibility =
            if (meetingStatus.canChange) VISIBLE else GONE
        binding.meetingStatusText.setText(labelResFor(meetingStatus.accepted))
        val style = acceptanceStyle(meetingStatus.accepted)
        // One colour state list is resolved from the style's colour resource. It tints both the
        // label and its start drawable so they match.
        val tint = ContextCompat.getColorStateList(binding.root.context, style.colorRes)
        binding.meetingStatusText.setTextColor(tint)
        TextViewCompat.setCompoundDrawableTintList(binding.meetingStatusText, tint)
        // Only the start drawable is set. The zeros clear the top, end and bottom drawables.
        binding.meetingStatusText.setCompoundDrawablesRelativeWithIntrinsicBounds(
            style.iconRes, 0, 0, 0
        )
        // Passing null when the answer can no longer be changed removes a listener left by a
        // previous bind.
        binding.meetingStatusChangeContainer.setOnClickListener(
            if (meetingStatus.canChange) {
                View.OnClickListener { callbacks.onChangeMeetingClicked() }
            } else {
                null
            }
        )
    }
}

fun meetingHeaderDelegate(
    callbacks: MeetingHeaderCallbacks,
    appColoringProvider: ColoringProvider,
): AdapterDelegate<List<MeetingListItem>> {
    return adapterDelegateViewBinding<Header2, MeetingListItem, MeetingHeaderBinding>(
        { layoutInflater, root -> MeetingHeaderBinding.inflate(layoutInflater, root, false) }
    ) {
        // The factory is created once per view holder and reused for every item bound to it.
        val actions = MeetingHeaderActionsFactory()
        bind {
            // applyTime and applyMeetingStatus each convert item.meetingStatus separately. Both
            // derive from the same UiStatus, so they agree.
            applyTime(binding, item, isSettled(item.meetingStatus.toMeetingStatus()), callbacks)
            bindLocationRows(binding, item.locationsState, callbacks)
            bindManageSection(binding, item.showManageSection, callbacks)
            // The actions are rebuilt on each bind from the button's context, the video state,
            // discussionAvailable and the colouring provider.
            bindActions(
                actions.createActions(
                    binding.primaryButton.context,
                    item.infoVideo,
                    item.discussionAvailable,
                    callbacks,
                    appColoringProvider,
                ),
                binding,
                item.infoVideo,
            )
            applyCancelStatus(binding, item.cancelAndTimeStatus, appColoringProvider)
            applyMeetingStatus(binding, item.meetingStatus.toMeetingStatus(), callbacks)
        }
        // Stopping the countdown and clearing the progress bar keeps a recycled header from
        // ticking with the previous item's times.
        onViewRecycled {
            binding.counterView.cancelCountDown()
            binding.timeProgressView.progressBar.clear()
        }
    }
}

/**
 * Binds nothing; the layout is shown as inflated for each NoMeetingHeader item.
 */
fun manageItemDelegate(): AdapterDelegate<List<MeetingListItem>> {
    return adapterDelegateViewBinding<NoMeetingHeader, MeetingListItem, ManageItemBinding>(
        { layoutInflater, root -> ManageItemBinding.inflate(layoutInflater, root, false) }
    ) {}
}

/**
 * Same as manageItemDelegate, for Divider items.
 */
fun sectionDelegate(): AdapterDelegate<List<MeetingListItem>> {
    return adapterDelegateViewBinding<Divider, MeetingListItem, SectionBinding>(
        { layoutInflater, root -> SectionBinding.inflate(layoutInflater, root, false) }
    ) {}
}

fun userRowDelegate(
    callbacks: UserParticipantCallbacks,
    appColoringProvider: ColoringStorage,
): AdapterDelegate<List<MeetingListItem>> {
    return adapterDelegateViewBinding<UserParticipant, MeetingListItem, UserRowBinding>(
        { layoutInflater, root -> UserRowBinding.inflate(layoutInflater, root, false) }
    ) {
        bind {
            // Organizers get the badge drawable added to their name, tinted with the current
            // accent colour and joined with an empty separator.
            val name = if (item.hasBadge) {
                TextFormatter.buildIconText(
                    item.name,
                    context,
                    MeetingDrawables.participantBadge,
                    appColoringProvider.getCurrentColoring().accentColor,
                    "",
                )
            } else {
                item.name
            }
            binding.statusIcon.setImageResource(item.status.iconRes)
            StatusIconTinter.tint(binding.statusIcon, item.status.colorRes)
            // Observer rows show the eye image and hide the more button. Other rows show the
            // opposite, so the two never appear together.
            binding.eyeImage.visibility = if (item.isObserver) VISIBLE else GONE
            binding.moreButton.visibility = if (item.isObserver) GONE else VISIBLE
            // The more listener is set even when the button is hidden. It only takes effect for
            // rows that are not observers.
            binding.moreButton.setOnClickListener { callbacks.onUserMoreClickListener(item) }
            binding.userData.userDataRenderer.applyColoring(appColoringProvider.getCurrentColoring())
            binding.userData.userDataRenderer.render(
                name,
                item.data.subtitle,
                item.data.imageUrl,
                item.data.caption,
                false,
            )
        }
        // This is set once when the holder is created, outside bind. The lambda reads item when
        // clicked, so it always reports the item currently bound.
        itemView.setOnClickListener { callbacks.onUserRowClickListener(item) }
    }
}

/**
 * Follows the same pattern as userRowDelegate, without the observer eye. The text comes from the
 * nested exhibitor data.
 */
fun exhibitorDelegate(
    callbacks: ExhibitorParticipantCallbacks,
    appColoringProvider: ColoringStorage,
): AdapterDelegate<List<MeetingListItem>> {
    return adapterDelegateViewBinding<ExhibitorParticipant, MeetingListItem, ExhibitorRowBinding>(
        { layoutInflater, root -> ExhibitorRowBinding.inflate(layoutInflater, root, false) }
    ) {
        bind {
            // Organizer exhibitors get the same accent-tinted badge before the name as organizer
            // users.
            val name = if (item.hasBadge) {
                TextFormatter.buildIconText(
                    item.exhibitor.name,
                    context,
                    MeetingDrawables.participantBadge,
                    appColoringProvider.getCurrentColoring().accentColor,
                    "",
                )
            } else {
                item.exhibitor.name
            }
            binding.statusIcon.setImageResource(item.status.iconRes)
            StatusIconTinter.tint(binding.statusIcon, item.status.colorRes)
            binding.exhibitorData.renderer.applyColoring(appColoringProvider.getCurrentColoring())
            // Exhibitor rows pass four values to their renderer; the user renderer takes an extra
            // false flag.
            binding.exhibitorData.renderer.render(
                name,
                item.exhibitor.subtitle,
                item.exhibitor.imageUrl,
                item.exhibitor.caption,
            )
        }
        // Both listeners are attached once at creation. Like the user row, they read item at click
        // time.
        binding.moreButton.setOnClickListener { callbacks.onExhibitorMoreClickListener(item) }
        itemView.setOnClickListener { callbacks.onExhibitorRowClickListener(item) }
    }
}

// ─── shared helpers ──────────────────────────────────────────────────────────

private fun labelResFor(accepted: Boolean): Int =
    if (accepted) MEETING_ACCEPTED_LABEL else MEETING_DECLINED_LABEL

private fun acceptanceStyle(accepted: Boolean): AcceptanceStyle =
    if (accepted) AcceptanceStyle.CONFIRMED else AcceptanceStyle.DECLINED

private fun bindPrimaryButton(button: Button, action: PrimaryAction?) {
    // The button is hidden and the function returns early for a null action. Colour, text and
    // listener are only written when an action exists.
    button.visibility = if (action == null) GONE else VISIBLE
    action ?: return
    button.backgroundTintList = action.backgroundTintColor
    button.setTextColor(action.textColor)
    TextViewCompat.setCompoundDrawableTintList(button, action.textColor)
    // The icon is placed before the text in the text colour's default colour, separated by one
    // space. The compound drawable tint is set to the same colour list.
    button.text = TextFormatter.prependIcon(
        action.text,
        button.context,
        action.drawableRes,
        action.textColor.defaultColor,
        " ",
    )
    button.setOnClickListener { action.callback() }
}

/**
 * The secondary button only gets visibility and a click callback. A null action hides it and
 * leaves any earlier listener in place.
 */
private fun bindSecondaryButton(button: ImageView, action: SecondaryAction?) {
    val isVisible = action != null
    button.visibility = if (isVisible) VISIBLE else GONE
    if (action != null) {
        button.setOnClickListener { action.callback() }
    }
}

private fun applyTimeProgress(
    coloring: Coloring,
    beginsAt: ZonedDateTime,
    secondsLeft: Long,
    progressView: TimeProgressView,
) {
    progressView.progressBar.applyColoring(coloring)
    // Seconds are truncated to whole minutes. For example, 150 seconds gives 2 minutes, while 59
    // seconds gives 0 and this call leaves the time-left text unchanged.
    val minutesLeft = TimeUnit.SECONDS.toMinutes(secondsLeft).toInt()
    // The start time text is refreshed on each call, whether or not the remaining minutes change.
    progressView.setTimeText(beginsAt)
    if (minutesLeft != 0) {
        progressView.setTimeLeft(Duration.ofMinutes(minutesLeft.toLong()))
    }
}
