/*
 * Builds the RecyclerView adapter delegates for a mixed List<RequestItem>: two show loaded
 * connection and meeting requests with click callbacks, and two show shimmering skeleton
 * placeholders. Each delegate claims an item by its runtime type, inflates its view binding with a
 * binding-inflater object, and takes the LayoutInflater from a second object that reads the
 * parent's context. Creation work runs once per inflated view, and the bind blocks run again
 * whenever a row is bound. The loaded-row delegates call itemCountLookup at bind time to decide
 * whether the row's separator shows.
 */
package com.dravono.apps.android.ui.notification.request.recycler

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.dravono.apps.core.ui.base.recycler.adapter.dslViewBindingListAdapterDelegate as ViewBindingAdapterDelegate
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dravono.apps.android.ui.notification.request.model.ClosedRequest
import com.dravono.apps.android.ui.notification.request.model.ConnectionRequest
import com.dravono.apps.android.ui.notification.request.model.MeetingRequest
import com.dravono.apps.android.ui.notification.request.model.OpenRequest
import com.dravono.apps.android.ui.notification.request.model.RequestItem
import com.dravono.apps.core.ui.base.recycler.ColoringProvider
import app.ui.binding.ConnectionRequestBinding
import app.ui.binding.ItemConnectionRequestSkeletonBinding
import app.ui.binding.MeetingRequestIncludedBinding
import databinding.MeetingRequestItemBinding

/**
 * Entry point for ConnectionRequest rows; the callbacks and itemCountLookup are passed unchanged
 * to the private builder and captured by each view holder it creates.
 */
internal fun requestDelegate(
    provider: ColoringProvider,
    onRequestClicked: (ConnectionRequest) -> Unit,
    onAcceptRequestClicked: (ConnectionRequest) -> Unit,
    onDeclineRequestClicked: (ConnectionRequest) -> Unit,
    itemCountLookup: () -> Int
): AdapterDelegate<List<RequestItem>> =
    buildRequestDelegate(
        provider,
        onRequestClicked,
        onAcceptRequestClicked,
        onDeclineRequestClicked,
        itemCountLookup
    )

/**
 * Entry point for the placeholder row shown for ClosedRequest items.
 */
internal fun connectionRequestDelegate(
): AdapterDelegate<List<RequestItem>> =
    buildConnectionRequestDelegate()

/**
 * Entry point for MeetingRequest rows; besides the three request callbacks, the time-conflict
 * callback receives the request together with a Boolean supplied by the view holder.
 */
internal fun timeConflictRequestDelegate(
    provider: ColoringProvider,
    onRequestClicked: (MeetingRequest) -> Unit,
    onAcceptRequestClicked: (MeetingRequest) -> Unit,
    onDeclineRequestClicked: (MeetingRequest) -> Unit,
    onViewTimeConflictButtonClicked: (MeetingRequest, Boolean) -> Unit,
    itemCountLookup: () -> Int
): AdapterDelegate<List<RequestItem>> =
    buildTimeConflictRequestDelegate(
        provider,
        onRequestClicked,
        onAcceptRequestClicked,
        onDeclineRequestClicked,
        onViewTimeConflictButtonClicked,
        itemCountLookup)

/**
 * Entry point for the placeholder row shown for OpenRequest items.
 */
internal fun meetingRequestDelegate(): AdapterDelegate<List<RequestItem>> =
    buildMeetingRequestDelegate()

/**
 * Arguments in order: how to inflate the binding, which items this delegate handles, per-view
 * setup, and where the LayoutInflater comes from.
 */
private fun buildRequestDelegate(
    appColoringProvider: ColoringProvider,
    onRequestClicked: (ConnectionRequest) -> Unit,
    onAcceptRequestClicked: (ConnectionRequest) -> Unit,
    onDeclineRequestClicked: (ConnectionRequest) -> Unit,
    itemCountLookup: () -> Int
): AdapterDelegate<List<RequestItem>> =
    ViewBindingAdapterDelegate<ConnectionRequest, RequestItem, ConnectionRequestBinding>(
        RequestBindingInflater,
        { item, _, _ -> item is ConnectionRequest },
        {
            // Created once per inflated view, not per bind, so a recycled view keeps this holder
            // and its captured callbacks and only receives new items.
            val holder = ConnectionRequestViewHolder(
                binding.root,
                binding,
                onRequestClicked,
                onAcceptRequestClicked,
                onDeclineRequestClicked
            )

            // The position and count are read on every bind, so they follow list changes. With
            // itemCountLookup() returning 5, position 3 passes 3 < 4 and shows the separator,
            // while position 4 hides it. RecyclerView.NO_POSITION (-1) always passes the test.
            bind {
                // The separator is hidden below the last item
                holder.separatorView.visibility =
                    if (holder.bindingAdapterPosition < itemCountLookup() - 1) View.VISIBLE else View.GONE
                // The coloring is read at bind time, so a coloring change reaches a row only when
                // that row is bound again.
                holder.bind(item, appColoringProvider.currentColoring)
            }
        },
        RequestItemInflater
    )

/**
 * Placeholder for ClosedRequest. It has no callbacks or item data, and its setup lives in
 * initConnectionRequestBinding.
 */
private fun buildConnectionRequestDelegate(

): AdapterDelegate<List<RequestItem>> =
    ViewBindingAdapterDelegate<ClosedRequest, RequestItem, ItemConnectionRequestSkeletonBinding>(
        ConnectionRequestBindingInflater,
        { item, _, _ -> item is ClosedRequest },
        { initConnectionRequestBinding() },
        RequestModelInflater
    )

/**
 * Mirrors buildRequestDelegate for MeetingRequest, adding the time-conflict callback to the
 * holder.
 */
private fun buildTimeConflictRequestDelegate(
    appColoringProvider: ColoringProvider,
    onRequestClicked: (MeetingRequest) -> Unit,
    onAcceptRequestClicked: (MeetingRequest) -> Unit,
    onDeclineRequestClicked: (MeetingRequest) -> Unit,
    onViewTimeConflictButtonClicked: (MeetingRequest, Boolean) -> Unit,
    itemCountLookup: () -> Int
): AdapterDelegate<List<RequestItem>> = ViewBindingAdapterDelegate<MeetingRequest, RequestItem, MeetingRequestIncludedBinding>(
    TimeConflictBindingInflater,
    { item, _, _ -> item is MeetingRequest },
    {
        // One holder per inflated view, reused across binds as in the connection delegate.
        val holder = MeetingRequestViewHolder(
            binding.root,
            binding,
            onRequestClicked,
            onAcceptRequestClicked,
            onDeclineRequestClicked,
            onViewTimeConflictButtonClicked
        )

        // Same separator rule as the connection rows: for a count of 3, positions 0 and 1 show it
        // and position 2 hides it.
        bind {
            // The separator is hidden below the last item
            holder.separatorView.visibility =
                if (holder.bindingAdapterPosition < itemCountLookup() - 1) View.VISIBLE else View.GONE
            holder.bind(item, appColoringProvider.currentColoring)
        }
    },
    TimeConflictInflater
)

private fun buildMeetingRequestDelegate(

): AdapterDelegate<List<RequestItem>> =
    ViewBindingAdapterDelegate<OpenRequest, RequestItem, MeetingRequestItemBinding>(
        MeetingRequestBindingInflater,
        { item, _, _ -> item is OpenRequest },
        { initMeetingRequestBinding() },
        MeetingRequestInflater
    )

/**
 * This object and the three like it have the same body. Taking the inflater from the parent's
 * context means views inflate with the theme of the RecyclerView's context.
 */
internal object TimeConflictInflater : (ViewGroup) -> LayoutInflater {
    override fun invoke(parent: ViewGroup): LayoutInflater =
        LayoutInflater.from(parent.context)
}

/**
 * attachToRoot is false because RecyclerView adds item views itself. An already attached view
 * could not be added again.
 */
private object TimeConflictBindingInflater : (LayoutInflater, ViewGroup) -> MeetingRequestIncludedBinding {
    override fun invoke(layoutInflater: LayoutInflater, root: ViewGroup): MeetingRequestIncludedBinding =
        MeetingRequestIncludedBinding.inflate(layoutInflater, root, false)
}

internal object RequestItemInflater : (ViewGroup) -> LayoutInflater {
    override fun invoke(parent: ViewGroup): LayoutInflater =
        LayoutInflater.from(parent.context)
}

internal object MeetingRequestInflater  : (ViewGroup) -> LayoutInflater {
    override fun invoke(parent: ViewGroup): LayoutInflater =
        LayoutInflater.from(parent.context)
}

internal object RequestModelInflater  : (ViewGroup) -> LayoutInflater {
    override fun invoke(parent: ViewGroup): LayoutInflater =
        LayoutInflater.from(parent.context)
}

private object RequestBindingInflater : (LayoutInflater, ViewGroup) -> ConnectionRequestBinding {
    override fun invoke(layoutInflater: LayoutInflater, root: ViewGroup): ConnectionRequestBinding =
        ConnectionRequestBinding.inflate(layoutInflater, root, false)
}

private object MeetingRequestBindingInflater : (LayoutInflater, ViewGroup) -> MeetingRequestItemBinding {
    override fun invoke(layoutInflater: LayoutInflater, root: ViewGroup): MeetingRequestItemBinding =
        MeetingRequestItemBinding.inflate(layoutInflater, root, false)
}

private object ConnectionRequestBindingInflater : (LayoutInflater, ViewGroup) -> ItemConnectionRequestSkeletonBinding {
    override fun invoke(layoutInflater: LayoutInflater, root: ViewGroup): ItemConnectionRequestSkeletonBinding =
        ItemConnectionRequestSkeletonBinding.inflate(layoutInflater, root, false)
}

/**
 * Styling of the included meeting skeleton is applied once, when the view is created. Binding
 * ignores the item and only starts the shimmer.
 */
private fun AdapterDelegateViewBindingViewHolder<OpenRequest, MeetingRequestItemBinding>.initMeetingRequestBinding() {

    RequestSkeletonStyler(binding.root.context).bindMeetingSkeleton(binding.meetingRequestIncluded)

    bind {
        // Runs on every bind, so a recycled placeholder view starts its shimmer again each time it
        // is shown.
        binding.shimmer.startShimmer()
    }
}

/**
 * The ClosedRequest counterpart of initMeetingRequestBinding, using the message skeleton instead
 * of the meeting skeleton.
 */
private fun AdapterDelegateViewBindingViewHolder<ClosedRequest, ItemConnectionRequestSkeletonBinding>.initConnectionRequestBinding() {
    val styler = RequestSkeletonStyler(binding.root.context)

    // Applied once per created view, to the included connection layout rather than the root.
    styler.bindMessageSkeleton(binding.connectionRequestIncluded)

    bind {
        // Restarted on every bind, since the item carries nothing to display.
        binding.shimmer.startShimmer()
    }
}
