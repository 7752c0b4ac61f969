/*
 * Immutable screen state for meeting requests: total and new counts, a next-page loading flag, the
 * loaded requests, and an error message that defaults to null.
 */
package com.dravono.apps.android.ui.notification.request.meeting

import com.dravono.apps.android.ui.notification.request.RequestsViewState
import com.dravono.apps.android.ui.notification.request.model.MeetingRequest as MeetingRequest2

data class MeetingRequestsViewState(
    override val allCount: Int,
    override val newCount: Int,
    override val isNextPageLoading: Boolean,
    override val requests: List<MeetingRequest2>,
    override val errorMessage: String? = null,
) : RequestsViewState<MeetingRequest2>
