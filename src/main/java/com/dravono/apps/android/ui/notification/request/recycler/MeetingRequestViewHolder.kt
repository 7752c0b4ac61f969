/*
 * Binds a meeting request card the same way as a connection card, plus meeting fields: date,
 * location, participants header and an agenda-conflict button. bind reads precomputed text from
 * item.uiState and picks the display mode per item through displayModeKey. From item.state it
 * derives both the button style and whether the conflict view should offer actions. The card tap,
 * accept, decline and conflict callbacks each receive the bound item, and the conflict callback
 * also gets that action flag.
 */
package com.dravono.apps.android.ui.notification.request.recycler

import android.view.View
import app.ui.BaseViewHolder
import app.ui.binding.MeetingRequestIncludedBinding
import com.dravono.apps.android.ui.notification.request.model.MeetingRequest as MeetingRequest2
import com.dravono.apps.android.ui.notification.request.model.RequestState
import com.dravono.apps.android.seamless.R
import com.dravono.apps.core.ui.adapter.vh.meeting.MeetingCallBinder
import theme.Coloring
import com.dravono.apps.core.ui.utils.ListUtils
import com.dravono.apps.core.ui.utils.ViewUtils
import com.dravono.apps.core.ui.widget.AcceptDeclineView
import com.dravono.apps.core.ui.widget.DialogStyle

/**
 * A view holder that displays a meeting request.
 */
internal class MeetingRequestViewHolder(
    root: View,
    private val binding: MeetingRequestIncludedBinding,
    private val onRequestClicked: (item: MeetingRequest2) -> Unit,
    private val onAcceptRequestClicked: (item: MeetingRequest2) -> Unit,
    private val onDeclineRequestClicked: (item: MeetingRequest2) -> Unit,
    private val onViewTimeConflictButtonClicked: (
        item: MeetingRequest2,
        showConflictWithActionButtons: Boolean,
    ) ->
    Unit,
) : BaseViewHolder<MeetingRequest2>(root) {

    private val requestContainerView: View =
        binding.requestContainer

    private val postActionMessageBinder = PostActionMessageBinder()
    private val timeAgoRenderer = RequestCardStyler()

    val separatorView: View =
        binding.separatorIncluded.separator

    /**
     * LOADING gives DialogStyle.ErrorStyle, and every other state gives DefaultStyle, matching the
     * connection card.
     */
    private fun toButtonStyle(itemState: RequestState) = when (itemState) {
        RequestState.LOADING -> DialogStyle.ErrorStyle
        else -> DialogStyle.DefaultStyle
    }

    private fun bindAcceptDecline(
        acceptDeclineView: AcceptDeclineView,
        item: MeetingRequest2,
        coloring: Coloring,
    ) = with(acceptDeclineView) {
        // The accept and decline lambdas capture this item, so each rebind replaces them with
        // callbacks for the new item.
        setState(
            section = toButtonStyle(item.state),
            coloring = coloring,
            acceptCallback = { onAcceptRequestClicked(item) },
            declineCallback = { onDeclineRequestClicked(item) },
        )
    }

    /**
     * Fills the date and toggles the conflict button. With a conflict, the date turns red_live and
     * a tap reports the caller's showConflictWithActionButtons; without one, the date uses
     * theme_text and gray_medium.
     */
    private fun bindTimeConflict(
        binding: MeetingRequestIncludedBinding,
        item: MeetingRequest2,
        showConflictWithActionButtons: Boolean,
    ) {
        binding.dateText.text = item.uiState.dateText
        // The button is GONE without a conflict, so a listener left over from an earlier item
        // cannot be tapped.
        binding.timeConflictButton.visibility = if (item.hasUserAgendaConflict) View.VISIBLE else View.GONE

        if (item.hasUserAgendaConflict) {
            ViewUtils.setTextColors(binding.dateText, R.color.red_live, R.color.red_live)
            // The listener is set only in the conflict branch, and it captures both the item and
            // the flag as they were at bind time.
            binding.timeConflictButton.setOnClickListener {
                onViewTimeConflictButtonClicked(item, showConflictWithActionButtons)
            }
        } else {
            ViewUtils.setTextColors(binding.dateText, R.color.theme_text, R.color.gray_medium)
        }
    }

    /**
     * Actions in the conflict view are offered only while the request is undecided: IDLE or
     * LOADING give true, ACCEPTED or REJECTED give false. This is an exhaustive when expression
     * with no else, so a new RequestState value must be handled here before it compiles.
     */
    private fun shouldShowConflictActions(requestState: RequestState): Boolean = when (requestState) {
        RequestState.IDLE, RequestState.LOADING -> true
        RequestState.ACCEPTED, RequestState.REJECTED -> false
    }

    override fun bind(item: MeetingRequest2, coloring: Coloring) {
        super.bind(item, coloring)

        // Reset on each bind so a recycled holder reports the current item.
        requestContainerView.setOnClickListener {
            onRequestClicked(item)
        }
        // set current display mode
        updateDisplayMode(getDisplayModeProvider().modeFor(item.displayModeKey))

        // The icon resource is 0 for a null message, which leaves the start drawable empty.
        binding.messageText.setCompoundDrawablesRelativeWithIntrinsicBounds(
            MessageIconResolver.getMessageIconRes(item.message),
            0,
            0,
            0,
        )
        // A null message falls back to request_meeting_info formatted with the requester's first
        // name.
        binding.messageText.text = item.message ?: ViewUtils.getContext(this).getString(
            R.string.request_meeting_info,
            item.user.userDataState().data.firstName,
        )
        // Uppercases only the first character of the formatted relative time.
        binding.agoText.text = ListUtils.formatTimeAgo(item.sentAt, ViewUtils.getContext(this))
            .replaceFirstChar { it.uppercase() }
        // Location formatting and binding are delegated to MeetingCallBinder.
        MeetingCallBinder.bindLocation(binding.locationText, item.uiState.location)
        // The flag comes from item.state at bind time, so an accepted or rejected request opens
        // the conflict view without action buttons.
        bindTimeConflict(binding, item, shouldShowConflictActions(item.state))
        binding.participantsHeaderText.text = item.uiState.participantsHeaderText
        binding.userInfoView.userDataRenderer.render(item.user.userDataState())
        binding.userInfoView.userDataRenderer.applyColoring(coloring)

        // dateText is left out here because bindTimeConflict colors it from resources according to
        // the conflict.
        listOf(binding.locationText, binding.messageText).forEach { it.setTextColor(coloring.textColor) }
        timeAgoRenderer.applyRequestStyle(
            requestContainerView,
            binding.agoText,
            item.isSeen,
            coloring,
        )
        bindAcceptDecline(binding.acceptDeclineView, item, coloring)
        // Decided states show the outcome panel with its animation; undecided ones hide it.
        postActionMessageBinder.bindPostActionMessage(item.state, binding.postActionMessageIncluded)
    }
}
