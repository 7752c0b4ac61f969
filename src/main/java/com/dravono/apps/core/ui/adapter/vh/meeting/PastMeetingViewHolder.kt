/*
 * Binds one past-meeting row: location and date text, a separator above every row but the first,
 * and a rating area whose parts are shown or hidden according to the item's RatingState. Each bind
 * sets every visibility flag explicitly, so a recycled holder never keeps the layout of its
 * previous item. Clicks on the rating buttons and the edit button are forwarded, with the bound
 * item, to the Callbacks passed in through create.
 */
package com.dravono.apps.core.ui.adapter.vh.meeting

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.dravono.apps.core.ui.utils.getLayoutInflater
import com.dravono.apps.core.ui.utils.setMargins
import com.dravono.apps.core.ui.utils.setUnderlineColor
import app.binding.DetailBinding
import app.ui.BaseViewHolder
import theme.Coloring

/**
 * Shows a past meeting with rating controls that depend on its rating state, and sends clicks to
 * Callbacks.
 */
// The past-meeting card's views under the names this holder gives them (detail.xml).
private val DetailBinding.placeText get() = title
private val DetailBinding.separatorIncluded get() = included2
private val DetailBinding.meetingRateIncluded get() = included
private val databinding.MeetingRateBinding.feedbackTitle get() = statusText

class PastMeetingViewHolder(
    private val binding: DetailBinding,
    private val callbacks: Callbacks
) : BaseViewHolder<PastMeeting>(binding.root) {

    companion object {
        fun create(parent: ViewGroup, callbacks: Callbacks): PastMeetingViewHolder {
            val binding = DetailBinding.inflate(parent.getLayoutInflater(), parent, false)
            return PastMeetingViewHolder(binding, callbacks)
        }
    }

    @SuppressLint("SetTextI18n")
    override fun bind(item: PastMeeting, coloring: Coloring) {
        super.bind(item, coloring)

        MeetingCallBinder.bindLocation(binding.placeText, item.location)

        binding.subtitle.text = item.meetingDateAndTime

        // The separator shows above every row except position 0. A holder with no adapter position
        // (-1) also hides it.
        binding.separatorIncluded.root.isVisible = bindingAdapterPosition > 0
        binding.meetingRateIncluded.meetingRateOptionsIncluded.notHeldButton.setUnderlineColor(
            coloring.accentColor
        )
        // Example: FeedbackExists(editable = true) shows feedbackText and the edit button and
        // hides the options and feedbackTitle. GiveFeedback does the reverse, showing
        // notHeldButton only when notHeldAvailable. Unrated hides all of them.
        binding.meetingRateIncluded.feedbackText.isVisible =
            item.ratingState is RatingState.FeedbackExists
        binding.meetingRateIncluded.run {
            arrayOf(meetingRateOptionsIncluded.root, feedbackTitle).forEach { view ->
                view.isVisible = item.ratingState is RatingState.GiveFeedback
            }
        }

        binding.meetingRateIncluded.feedbackTitle.setMargins(top = 24.0f)
        binding.meetingRateIncluded.editFeedbackButton.isVisible =
            (item.ratingState as? RatingState.FeedbackExists)?.editable == true
        binding.meetingRateIncluded.meetingRateOptionsIncluded.notHeldButton.isVisible =
            (item.ratingState as? RatingState.GiveFeedback)?.notHeldAvailable == true

        // Only FeedbackExists writes text. In other states feedbackText keeps older text, which
        // stays hidden because of the visibility set above.
        when (val ratingState = item.ratingState) {
            is RatingState.FeedbackExists -> {
                FeedbackBinder.bindFeedback(
                    binding.meetingRateIncluded.feedbackText,
                    ratingState.feedback
                )
            }
            RatingState.Unrated -> {
            }
            is RatingState.GiveFeedback -> {
            }
        }

        // Listeners are replaced on every bind so each lambda captures the current item, not the
        // one a recycled holder showed before. They are set even on buttons that are hidden.
        binding.meetingRateIncluded.meetingRateOptionsIncluded.run {
            niceButton.setOnClickListener { callbacks.onNiceButtonClicked(item) }
            badButton.setOnClickListener { callbacks.onBadButtonClicked(item) }
            notHeldButton.setOnClickListener { callbacks.onNotHeldButtonClicked(item) }
        }
        binding.meetingRateIncluded.editFeedbackButton.setOnClickListener {
            callbacks.onEditFeedbackButtonClicked(item)
        }
    }

    interface Callbacks {
        fun onNiceButtonClicked(meeting: PastMeeting)
        fun onBadButtonClicked(meeting: PastMeeting)
        fun onNotHeldButtonClicked(meeting: PastMeeting)
        fun onEditFeedbackButtonClicked(meeting: PastMeeting)
    }
}
