/*
 * Binds one connection request to its list card. bind fills the message, the relative sent time,
 * the user block, the seen styling, the accept/decline buttons and the post-action panel from the
 * item. It also wires three click callbacks that each receive the bound item. Styling of the
 * outcome panel and the card is left to PostActionMessageBinder and RequestCardStyler, one
 * instance of each per holder.
 */
package com.dravono.apps.android.ui.notification.request.recycler

import android.view.View
import app.ui.BaseViewHolder
import app.ui.binding.ConnectionRequestBinding
import com.dravono.apps.android.ui.notification.request.model.ConnectionRequest as ConnectionRequest2
import com.dravono.apps.android.ui.notification.request.model.RequestState
import com.dravono.apps.android.seamless.R
import theme.Coloring
import com.dravono.apps.core.ui.utils.ListUtils
import com.dravono.apps.core.ui.utils.ViewUtils
import com.dravono.apps.core.ui.widget.AcceptDeclineView
import com.dravono.apps.core.ui.widget.DialogStyle

internal class ConnectionRequestViewHolder(
    root: View,
    private val binding: ConnectionRequestBinding,
    private val onRequestClicked: (item: ConnectionRequest2) -> Unit,
    private val onAcceptRequestClicked: (item: ConnectionRequest2) -> Unit,
    private val onDeclineRequestClicked: (item: ConnectionRequest2) -> Unit,
) : BaseViewHolder<ConnectionRequest2>(root) {

    private val requestContainerView: View =
        binding.connectionRequestLayout
    val separatorView: View =
        binding.separatorIncluded.view

    private val postActionMessageBinder = PostActionMessageBinder()
    private val timeAgoRenderer = RequestCardStyler()

    /**
     * Maps the request state to the accept/decline button style: LOADING gives
     * DialogStyle.ErrorStyle, and any other state gives DefaultStyle.
     */
    private fun toButtonStyle(itemState: RequestState) = when (itemState) {
        RequestState.LOADING -> DialogStyle.ErrorStyle
        else -> DialogStyle.DefaultStyle
    }

    private fun bindAcceptDecline(
        acceptDeclineView: AcceptDeclineView,
        item: ConnectionRequest2,
        coloring: Coloring,
    ) = with(acceptDeclineView) {
        // The callbacks are lambdas closing over this item, so rebinding a recycled holder
        // replaces them and a tap reports the item most recently bound.
        setState(
            section = toButtonStyle(item.state),
            coloring = coloring,
            acceptCallback = { onAcceptRequestClicked(item) },
            declineCallback = { onDeclineRequestClicked(item) },
        )
    }

    /**
     * The leading icon appears only when message is non-null, because getMessageIconRes returns 0
     * for null and a 0 resource sets no drawable.
     */
    private fun bindMessage(message: String?, userFirstName: String, coloring: Coloring) {
        binding.messageText.setTextColor(coloring.textColor)
        binding.messageText.setCompoundDrawablesRelativeWithIntrinsicBounds(
            MessageIconResolver.getMessageIconRes(message), 0, 0, 0,
        )
        // A null message falls back to the request_connection_info string formatted with the
        // user's first name, so a request without a personal note still gets a sentence.
        binding.messageText.text = message
            ?: ViewUtils.getContext(this).getString(R.string.request_connection_info, userFirstName)
    }

    override fun bind(item: ConnectionRequest2, coloring: Coloring) {
        super.bind(item, coloring)
        // The listener is set again on every bind so the callback captures the current item rather
        // than one from an earlier position.
        requestContainerView.setOnClickListener {
            onRequestClicked(item)
        }
        // Connection cards use the provider's default mode, whereas meeting cards choose a mode
        // per item.
        updateDisplayMode(getDisplayModeProvider().defaultMode())

        bindMessage(item.message, item.user.userDataState().data.firstName, coloring)
        // Only the first character is uppercased, so a formatted "minutes ago" becomes "Minutes
        // ago" and the rest of the text is unchanged.
        binding.agoText.text = ListUtils.formatTimeAgo(item.sentAt, ViewUtils.getContext(this))
            .replaceFirstChar { it.uppercase() }
        binding.layoutUser.userDataRenderer.render(item.user.userDataState())
        binding.layoutUser.userDataRenderer.applyColoring(coloring)

        // Styles the container and the time text according to whether the request has been seen.
        timeAgoRenderer.applyRequestStyle(
            requestContainerView,
            binding.agoText,
            item.isSeen,
            coloring,
        )
        bindAcceptDecline(binding.acceptDeclineView, item, coloring)
        // Runs last. It hides the outcome panel for IDLE and LOADING, and shows it with an
        // animation for ACCEPTED and REJECTED.
        postActionMessageBinder.bindPostActionMessage(item.state, binding.postActionMessageIncluded)
    }
}
