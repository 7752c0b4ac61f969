/*
 * Builds the two adapter delegates that turn Request2 items into cards, one for connection
 * requests and one for meeting requests, each claiming items by a type check. Each delegate
 * inflates its binding, sizes the card to a fraction of the parent's width and wraps the binding
 * in a view holder wired to the click callbacks. On every bind it passes the item together with
 * the provider's current coloring. The public functions only forward to the private builders.
 */
package com.dravono.apps.android.ui.notification.request.recycler

import android.view.LayoutInflater
import android.view.ViewGroup
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.dravono.apps.core.ui.base.recycler.adapter.dslViewBindingListAdapterDelegate as DslViewBindingListAdapterDelegate
import com.dravono.apps.android.ui.notification.request.model.ConnectionRequest as ConnectionRequest2
import com.dravono.apps.android.ui.notification.request.model.MeetingRequest as MeetingRequest2
import com.dravono.apps.android.ui.notification.request.model.Request2
import com.dravono.apps.core.ui.base.recycler.ColoringProvider
import app.ui.binding.ItemConnectionRequestCardBinding
import app.ui.binding.MeetingRequestItemBinding

object RequestDelegates {

    fun connectionRequestDelegate(
        widthPercentage: Float,
        appColoringProvider: ColoringProvider,
        onRequestClicked: (ConnectionRequest2) -> Unit,
        onAcceptRequestClicked: (ConnectionRequest2) -> Unit,
        onDeclineRequestClicked: (ConnectionRequest2) -> Unit,
    ) = createConnectionRequestDelegate(
        widthPercentage,
        appColoringProvider,
        onRequestClicked,
        onAcceptRequestClicked,
        onDeclineRequestClicked,
    )

    fun meetingRequestDelegate(
        widthPercentage: Float,
        appColoringProvider: ColoringProvider,
        onRequestClicked: (MeetingRequest2) -> Unit,
        onAcceptRequestClicked: (MeetingRequest2) -> Unit,
        onDeclineRequestClicked: (MeetingRequest2) -> Unit,
        onViewTimeConflictButtonClicked: (MeetingRequest2, Boolean) -> Unit,
    ) = createMeetingRequestDelegate(
        widthPercentage,
        appColoringProvider,
        onRequestClicked,
        onAcceptRequestClicked,
        onDeclineRequestClicked,
        onViewTimeConflictButtonClicked,
    )

    /**
     * Both delegates call this right after inflation; nothing changes if the parent has no width
     * yet.
     */
    fun applyCardWidth(
        widthPercentage: Float,
        parent: ViewGroup,
        layoutViewRoot: ViewGroup,
    ) {
        applyWidthPercentage(widthPercentage, parent, layoutViewRoot)
    }

    /**
     * The trailing lambda supplies the inflater from the parent's context. The predicate claims
     * only ConnectionRequest2 items and leaves the rest for the meeting delegate.
     */
    private fun createConnectionRequestDelegate(
        widthPercentage: Float,
        appColoringProvider: ColoringProvider,
        onRequestClicked: (ConnectionRequest2) -> Unit,
        onAcceptRequestClicked: (ConnectionRequest2) -> Unit,
        onDeclineRequestClicked: (ConnectionRequest2) -> Unit,
    ): AdapterDelegate<List<Request2>> = DslViewBindingListAdapterDelegate<ConnectionRequest2, Request2, ItemConnectionRequestCardBinding>(
        { layoutInflater, parent ->
            ItemConnectionRequestCardBinding.inflate(
                layoutInflater,
                parent,
                false,
            ).apply {
                // Inflating with the parent but without attaching gives the root layout params of
                // the parent's type, which the width rule then edits.
                applyCardWidth(
                    widthPercentage,
                    parent,
                    this.root,
                )
            }
        },
        { item, _, _ -> item is ConnectionRequest2 },
        {
            // The holder is built in the setup block rather than inside bind, and the bind
            // callback reuses it for each item bound to this view.
            val holder = ConnectionRequestViewHolder(
                binding.root,
                binding.itemRequestIncluded,
                onRequestClicked,
                onAcceptRequestClicked,
                onDeclineRequestClicked,
            )

            bind {
                // Coloring is read at bind time, so a coloring change shows when the card is next
                // bound. Item is already a ConnectionRequest2 here because of the type check.
                holder.bind(item, appColoringProvider.getCurrentColoring())
            }
        },
    ) { parent: ViewGroup -> LayoutInflater.from(parent.context) }

    /**
     * Follows the connection builder step for step, using the meeting binding and one extra
     * callback for the time conflict button.
     */
    private fun createMeetingRequestDelegate(
        widthPercentage: Float,
        appColoringProvider: ColoringProvider,
        onRequestClicked: (MeetingRequest2) -> Unit,
        onAcceptRequestClicked: (MeetingRequest2) -> Unit,
        onDeclineRequestClicked: (MeetingRequest2) -> Unit,
        onViewTimeConflictButtonClicked: (MeetingRequest2, Boolean) -> Unit,
    ): AdapterDelegate<List<Request2>> = DslViewBindingListAdapterDelegate<MeetingRequest2, Request2, MeetingRequestItemBinding>(
        { layoutInflater, parent ->
            MeetingRequestItemBinding.inflate(
                layoutInflater,
                parent,
                false,
            ).apply {
                applyCardWidth(
                    widthPercentage,
                    parent,
                    this.root,
                )
            }
        },
        { item, _, _ -> item is MeetingRequest2 },
        {
            val holder = MeetingRequestViewHolder(
                binding.root,
                binding.itemRequestIncluded,
                onRequestClicked,
                onAcceptRequestClicked,
                onDeclineRequestClicked,
                onViewTimeConflictButtonClicked,
            )

            bind {
                holder.bind(item, appColoringProvider.getCurrentColoring())
            }
        },
    ) { parent: ViewGroup -> LayoutInflater.from(parent.context) }

    // Sizes the card to a fraction of the parent's width once the parent has been measured.
    private fun applyWidthPercentage(
        widthPercentage: Float,
        parent: ViewGroup,
        layoutViewRoot: ViewGroup,
    ) {
        val parentWidth = parent.width

        // A parent not yet laid out reports 0, and the card then keeps the width from its layout
        // file.
        if (parentWidth <= 0) return
        // Any non-null params match, so only a root with no layout params is skipped.
        when (layoutViewRoot.layoutParams) {
            is ViewGroup.LayoutParams -> {
                val params = layoutViewRoot.layoutParams
                // The result truncates toward zero: a 1080 px parent at 0.85 gives 918 px, and at
                // 0.333 gives 359 px from 359.64.
                params.width = (parentWidth * widthPercentage).toInt()
            }
        }
    }
}
