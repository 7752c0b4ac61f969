/*
 * Backs the meeting-requests screen: pages of meeting requests are fetched from the repository,
 * converted through the mapper, and kept in a MeetingRequestsViewState that the base class updates
 * through postState. onStart clears the state, then loads the first page and starts watching for
 * obsolete requests and for meetings removed elsewhere. Accept and reject take a meeting id, look
 * up the matching request id in the current state, and hand that id to the base class.
 */
package com.dravono.apps.android.ui.notification.request.meeting

import androidx.lifecycle.viewModelScope
import com.dravono.apps.android.ui.notification.request.AbstractRequestsViewModel
import com.dravono.apps.android.ui.notification.request.model.MeetingRequest as MeetingRequest2
import com.dravono.apps.android.ui.notification.request.model.MeetingRequestMapper
import com.dravono.apps.android.ui.notification.request.model.RequestState
import com.dravono.apps.core.data.MeetingRepository
import com.dravono.apps.core.data.NotificationRepository
import com.dravono.apps.core.data.model.CursorPaginatedListResponse
import com.dravono.apps.core.ui.base.ViewDependencies
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.rxSingle
import appstate.AppStateManager

@HiltViewModel
class MeetingRequestsViewModel @Inject constructor(
    baseDependencies: ViewDependencies,
    notificationRepository: NotificationRepository,
    appStateManager: AppStateManager,
    private val meetingRequestConverter: MeetingRequestMapper,
    private val meetingRepository: MeetingRepository,
) : AbstractRequestsViewModel<MeetingRequest2, MeetingRequestsViewState>(
    baseDependencies = baseDependencies,
    notificationRepository = notificationRepository,
    appStateManager = appStateManager
) {

    override fun postState(
        allCount: Int,
        newCount: Int,
        isNextPageLoading: Boolean,
        requests: List<MeetingRequest2>,
        errorMessage: String?
    ) {
        // Packs the values the base class supplies into this screen's concrete state type.
        setState(MeetingRequestsViewState(allCount, newCount, isNextPageLoading, requests, errorMessage))
    }

    override fun onStart() {
        super.onStart()
        // Reset state
        postState(allCount = 0, newCount = 0, isNextPageLoading = false, requests = emptyList())
        // The state is cleared before the first page loads, so a restarted screen does not keep
        // rows from its last run.
        loadNextPage()
        observeObsoleteRequests()
        observeRemovedMeetingRequests()
    }

    private fun observeRemovedMeetingRequests() {
        // Collection runs in viewModelScope, so it stops when the view model is cleared.
        viewModelScope.launch {
            meetingRepository.observeRemovedMeetingIds()
                .collect { meetingId ->
                    removeRequest(meetingId)
                }
        }
    }

    private fun removeRequest(meetingId: String) {
        val requests = currentState().requests
        // Drops every request for that meeting, not just the first. If none match, the same list
        // is posted again.
        val updatedRequests = requests
            .filter { it.meetingId != meetingId }

        postState(requests = updatedRequests)
    }

    private fun findRequestId(meetingId: String): String? {
        val requests = currentState().requests
        // find returns the first request whose meetingId matches, so null means the meeting is not
        // among the loaded pages.
        return requests
            .find { it.meetingId == meetingId }
            ?.id
    }

    override fun MeetingRequest2.updateRequestState(
        withState: RequestState,
        seen: Boolean
    ): MeetingRequest2 {
        return copy(state = withState, seen = seen)
    }

    fun acceptMeetingRequest(meetingId: String) {
        val requestId = findRequestId(meetingId)

        // A meeting whose request is not in the loaded state is ignored.
        if (requestId != null) {
            acceptRequest(requestId)
        }
    }

    fun rejectMeetingRequest(meetingId: String) {
        val requestId = findRequestId(meetingId)

        if (requestId != null) {
            rejectRequest(requestId)
        }
    }

    fun refresh() {
        // Clears the state with setState directly, before reset() runs and before obsolete
        // requests are observed again.
        setState(MeetingRequestsViewState(0, 0, false, emptyList()))
        reset()
        observeObsoleteRequests()
    }

    override fun fetchPage(count: Int, cursor: String?): Observable<CursorPaginatedListResponse<MeetingRequest2>> {
        // The mapper is suspending, so each page is mapped with mapNotNullSuspend inside rxSingle
        // and then turned back into an Observable.
        return getRepository().getMeetingRequests(count, cursor).flatMap { response ->
            rxSingle {
                response.mapNotNullSuspend { meetingRequestConverter.map(it) }
            }.toObservable()
        }
    }
}
