/*
 * Shared helpers used by both meeting view holders. One fills the join-call button from a
 * JoinButtonState; the other sets a location's text and an icon chosen by whether the location is
 * virtual. Neither keeps state, and each call rewrites the views it touches.
 */
package com.dravono.apps.core.ui.adapter.vh.meeting

import android.widget.Button
import android.widget.TextView
import androidx.core.view.isVisible
import com.dravono.apps.core.ui.model.meetings.JoinButtonState
import com.dravono.apps.core.ui.model.meetings.Location
import com.dravono.apps.core.ui.utils.format
import com.dravono.apps.core.ui.utils.setStartIcon
import call.icons.CallIconProvider
import resources.R

object MeetingCallBinder {

    fun bindJoinButton(meetingCallButton: Button, joinButtonState: JoinButtonState, joinButtonClicked: () -> Unit) {
        val context = meetingCallButton.context
        // Visibility is set on every call, so a recycled button that was hidden for one item is
        // shown again for the next. The text and click listener are refreshed only while the
        // button is visible.
        meetingCallButton.isVisible = joinButtonState is JoinButtonState.Visible
        if (joinButtonState is JoinButtonState.Visible) {
            val callModeIcon = CallIconProvider.callModeIcon(joinButtonState.callMode)
            meetingCallButton.text = context.getString(R.string.common_meeting_call).format(context, callModeIcon)
            meetingCallButton.setOnClickListener {
                joinButtonClicked()
            }
        }
    }

    fun bindLocation(locationText: TextView, location: Location) {
        // Any location type other than Location.Virtual gets the non-virtual icon.
        val isVirtual = location is Location.Virtual
        locationText.text = location.text
        locationText.setStartIcon(CallIconProvider.virtualModeIcon(isVirtual))
    }
}
