/*
 * Binds the row that asks the user for feedback on a meeting. bind tints the title, the container
 * background and the "not held" button with the primary color, then wires the close, nice, bad and
 * not-held buttons to Callbacks. The nice, bad and not-held actions carry the meeting id read from
 * the item state during that bind, while close carries nothing.
 */
package com.dravono.apps.feature.people.recycler

import android.view.View
import android.view.ViewGroup
import com.dravono.apps.core.ui.utils.applyColor
import com.dravono.apps.core.ui.utils.getLayoutInflater
import com.dravono.apps.feature.people.person.MeetingFeedbackHintSection
import app.ui.BaseViewHolder
import theme.Coloring
import peoplebinding.UserMeetingFeedbackBinding

/**
 * Created through create(); the parent screen supplies the Callbacks implementation.
 */
class UserMeetingFeedbackViewHolder(
    private val binding: UserMeetingFeedbackBinding,
    private val callbacks: Callbacks
) : BaseViewHolder<MeetingFeedbackHintSection>(binding.root) {

    interface Callbacks {
        fun onCloseFeedbackPressed()
        fun onNiceButtonPressed(meetingId: String)
        fun onBadButtonPressed(meetingId: String)
        fun onMeetingNotHeldPressed(meetingId: String)
    }

    override fun bind(item: MeetingFeedbackHintSection, coloring: Coloring) {
        super.bind(item, coloring)
        with(binding) {
            titleText.setTextColor(coloring.primaryColor)
            container.setBackgroundColor(coloring.primaryColor)
            meetingRateOptionsIncluded.notHeldButton.applyColor(coloring.primaryColor)

            // The id is captured again on every bind and the click listeners are replaced, so a
            // recycled holder reports the meeting of its current item, not a previous one.
            val meetingId = item.state.meetingId
            closeButton.setOnClickListener(this@UserMeetingFeedbackViewHolder::onCloseFeedbackClicked)
            with(meetingRateOptionsIncluded) {
                niceButton.setOnClickListener { onNiceClicked(meetingId, it) }
                badButton.setOnClickListener { onBadClicked(meetingId, it) }
                // The not-held button's listener is always set, but the user can reach it only
                // when notHeldActionAvailable is true; otherwise the button is GONE.
                notHeldButton.visibility = if (item.state.notHeldActionAvailable) View.VISIBLE else View.GONE
                notHeldButton.setOnClickListener { onMeetingNotHeldClicked(meetingId, it) }
            }
        }
    }

    /**
     * The View parameter exists so the method reference fits View.OnClickListener; it is ignored.
     */
    private fun onCloseFeedbackClicked(v: View) = callbacks.onCloseFeedbackPressed()
    /**
     * The click helpers drop the clicked View and forward only the captured meeting id.
     */
    private fun onNiceClicked(meetingId: String, v: View) = callbacks.onNiceButtonPressed(meetingId)
    private fun onBadClicked(meetingId: String, v: View) = callbacks.onBadButtonPressed(meetingId)
    private fun onMeetingNotHeldClicked(meetingId: String, v: View) = callbacks.onMeetingNotHeldPressed(meetingId)

    companion object {
        // Inflates without attaching to parent, as RecyclerView expects for a new row.
        fun create(parent: ViewGroup, callbacks: Callbacks): UserMeetingFeedbackViewHolder {
            val binding = UserMeetingFeedbackBinding.inflate(parent.getLayoutInflater(), parent, false)
            return UserMeetingFeedbackViewHolder(binding, callbacks)
        }
    }
}
