/*
 * Builds a list adapter for Request2 items that picks one of two card delegates per item, diffs
 * updates with RequestDiffCallback and shares one coloring source with both delegates.
 */
package com.dravono.apps.android.ui.notification.request.recycler

import com.dravono.apps.android.ui.notification.request.model.ConnectionRequest as ConnectionRequest2
import com.dravono.apps.android.ui.notification.request.model.MeetingRequest as MeetingRequest2
import com.dravono.apps.android.ui.notification.request.model.Request2
import com.dravono.apps.core.ui.base.recycler.ColoringStorage
import com.dravono.apps.core.ui.base.recycler.adapter.DelegationListAdapter

/**
 * The accept and decline handlers take any Request2, so the same pair serves both delegates even
 * though their parameters ask for the narrower request type. The width fraction and coloring
 * source go unchanged to both delegates.
 */
class RequestAdapter(
    widthPercentage: Float,
    appColoringProvider: ColoringStorage,
    onConnectionRequestClicked: (ConnectionRequest2) -> Unit,
    onMeetingRequestClicked: (MeetingRequest2) -> Unit,
    onAcceptRequestClicked: (Request2) -> Unit,
    onDeclineRequestClicked: (Request2) -> Unit,
    onViewTimeConflictButtonClicked: (MeetingRequest2, Boolean) -> Unit,
) : DelegationListAdapter<Request2>(
    RequestDiffCallback(),
    appColoringProvider,
    RequestDelegates.connectionRequestDelegate(
        widthPercentage,
        appColoringProvider,
        onConnectionRequestClicked,
        onAcceptRequestClicked,
        onDeclineRequestClicked,
    ),
    RequestDelegates.meetingRequestDelegate(
        widthPercentage,
        appColoringProvider,
        onMeetingRequestClicked,
        onAcceptRequestClicked,
        onDeclineRequestClicked,
        onViewTimeConflictButtonClicked,
    ),
)
