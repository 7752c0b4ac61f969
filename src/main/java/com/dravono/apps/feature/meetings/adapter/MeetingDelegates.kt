/*
 * Builds two adapter delegates for a meeting list. One shows the rating header with nice, bad and
 * not-held buttons; the other shows a rated meeting, and its feedback state decides which views
 * appear. Both inflate a view binding, tint the not-held button with the provider's current
 * primary color, and send button clicks to the shared MeetingHeaderCallbacks. Recycled views keep
 * old settings, so each bind sets visibility and click listeners again instead of relying on
 * earlier state.
 */
package com.dravono.apps.feature.meetings.adapter

import android.view.View
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.dravono.apps.core.ui.adapter.vh.meeting.FeedbackBinder
import com.dravono.apps.core.ui.base.recycler.ColoringProvider
import com.dravono.apps.core.ui.utils.setStartIcon as setIcon
import com.dravono.apps.core.ui.utils.tint
import com.dravono.apps.feature.meetings.FeedbackState.FeedbackExists
import com.dravono.apps.feature.meetings.FeedbackState.GiveFeedback
import com.dravono.apps.feature.meetings.FeedbackState.Hidden
import com.dravono.apps.feature.meetings.HeaderForNotRatedMeeting
import com.dravono.apps.feature.meetings.MeetingListItem
import com.dravono.apps.feature.meetings.RatedMeetingItem
import databinding.FeedbackItemBinding
import databinding.MeetingItemBinding
import resources.ColorRes2
import resources.MeetingStrings

object MeetingDelegates {

    fun createMeetingDelegate(
        callbacks: MeetingHeaderCallbacks,
        appColoringProvider: ColoringProvider
    ) = adapterDelegateViewBinding<HeaderForNotRatedMeeting, MeetingListItem, MeetingItemBinding>(
        viewBinding = { layoutInflater, root -> MeetingItemBinding.inflate(layoutInflater, root, false) }
    ) {
        // The color is read from currentColoring on each bind, so a coloring change shows on the
        // next rebind, not only at inflation.
        bind {
            binding.meetingRateOptionsIncluded.run {
                notHeldButton.tint(appColoringProvider.currentColoring.primaryColor)
                // GONE rather than INVISIBLE, so the other buttons close the gap when the not-held
                // action is unavailable.
                notHeldButton.visibility =
                    if (item.isNotHeldActionAvailable) View.VISIBLE else View.GONE
                niceButton.setOnClickListener { callbacks.onNiceButtonClicked() }
                badButton.setOnClickListener { callbacks.onBadButtonClicked() }
                notHeldButton.setOnClickListener { callbacks.onNotHeldButtonClicked() }
            }
        }
    }

    fun createFeedbackDelegate(
        callbacks: MeetingHeaderCallbacks,
        appColoringProvider: ColoringProvider
    ) = adapterDelegateViewBinding<RatedMeetingItem, MeetingListItem, FeedbackItemBinding>(
        viewBinding = { layoutInflater, root -> FeedbackItemBinding.inflate(layoutInflater, root, false) }
    ) {
        bind {
            val state = item.state
            binding.meetingRateIncluded.run {
                meetingRateOptionsIncluded.notHeldButton.tint(
                    appColoringProvider.currentColoring.primaryColor
                )
                // Feedback text is shown for both existing and hidden feedback; for Hidden the
                // branch below fills it with placeholder text and an icon.
                feedbackText.visibility = if (state is FeedbackExists || state is Hidden) View.VISIBLE else View.GONE
                meetingRateOptionsIncluded.root.visibility =
                        if (state is GiveFeedback) View.VISIBLE else View.GONE
                // Editing is offered only for existing feedback marked editable, so FeedbackExists
                // with isEditable false hides the button.
                editFeedbackButton.visibility =
                        if (state is FeedbackExists && state.isEditable) View.VISIBLE else View.GONE
                // Both conditions are needed: outside GiveFeedback the whole options row is
                // already GONE, and inside it the flag decides.
                meetingRateOptionsIncluded.notHeldButton.visibility =
                    if (state is GiveFeedback && state.isNotHeldActionAvailable) View.VISIBLE else View.GONE

                if (state is FeedbackExists) {
                    FeedbackBinder.bindFeedback(feedbackText, state.feedback)
                    statusText.setText(MeetingStrings.feedbackButtonText)
                } else if (state == Hidden) {
                    feedbackText.text = context.getString(MeetingStrings.hiddenFeedbackText)
                    feedbackText.setIcon(ColorRes2.hiddenIcon)
                    statusText.setText(MeetingStrings.feedbackButtonText)
                } else if (state is GiveFeedback) {
                    statusText.setText(MeetingStrings.giveFeedbackText)
                }

                // Listeners are attached even when the options row is GONE; they can only fire
                // once GiveFeedback makes it visible.
                meetingRateOptionsIncluded.run {
                    niceButton.setOnClickListener { callbacks.onNiceButtonClicked() }
                    badButton.setOnClickListener { callbacks.onBadButtonClicked() }
                    notHeldButton.setOnClickListener { callbacks.onNotHeldButtonClicked() }
                }
                editFeedbackButton.setOnClickListener { callbacks.onEditFeedbackButtonClicked() }
            }
        }
    }
}
