/*
 * List adapter for a requests screen that hands rows to four delegates and diffs them with
 * MixedItemDiffCallback. The constructor's listeners reach only the request and time-conflict
 * delegates; the connection and meeting delegates take none.
 */
package com.dravono.apps.android.ui.notification.request.recycler

import com.dravono.apps.android.ui.notification.request.model.MeetingRequest
import com.dravono.apps.android.ui.notification.request.model.Request2
import com.dravono.apps.android.ui.notification.request.model.RequestItem
import com.dravono.apps.core.ui.base.recycler.ColoringStorage
import com.dravono.apps.core.ui.base.recycler.adapter.DelegationListAdapter

/**
 * The list of a requests screen: connection and meeting requests, and the skeleton rows
 * (ClosedRequest, OpenRequest) shown while the next page loads.
 */
class RequestsAdapter(
    fragment: ColoringStorage,
    requestItemOpener: (Request2) -> Unit,
    requestActionListener: (Request2) -> Unit,
    requestCancellationListener: (Request2) -> Unit,
    actionButtonClickListener: (MeetingRequest, Boolean) -> Unit,
) : DelegationListAdapter<RequestItem>(MixedItemDiffCallback(), fragment) {

    init {
        // The two delegates that take listeners also get a { itemCount } lambda, which is read
        // when called, so they see the current list size rather than the size at construction.
        delegatesManager
            .addDelegate(
                requestDelegate(fragment, requestItemOpener, requestActionListener, requestCancellationListener) { itemCount }
            )
            .addDelegate(connectionRequestDelegate())
            .addDelegate(
                timeConflictRequestDelegate(
                    fragment,
                    requestItemOpener,
                    requestActionListener,
                    requestCancellationListener,
                    actionButtonClickListener,
                ) { itemCount }
            )
            .addDelegate(meetingRequestDelegate())
    }

    /**
     * Replaces the whole list through the base adapter's items property.
     */
    fun submitItems(requests: List<RequestItem>) {
        items = requests
    }
}
