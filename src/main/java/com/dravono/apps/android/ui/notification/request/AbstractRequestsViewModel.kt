/*
 * Keeps a cursor-paginated list of connection and meeting requests in view state and changes it as
 * the user views, accepts or rejects them. loadNextPage pulls pages from the subclass's fetchPage
 * and merges them into the list by id. Accept and reject first mark the request LOADING and call
 * the repository. On success they set ACCEPTED or REJECTED and drop the request after a delay; on
 * failure they set it back to IDLE with an error. Repository updates remove obsolete requests,
 * except ids whose accept/reject call is still running, which are tracked in a synchronized set
 * written from the IO scheduler. Every state change goes through the subclass's postState and
 * updateRequestState.
 */
package com.dravono.apps.android.ui.notification.request

import androidx.lifecycle.LiveData
import com.dravono.apps.android.ui.notification.request.model.ConnectionRequest
import com.dravono.apps.android.ui.notification.request.model.MeetingRequest
import com.dravono.apps.android.ui.notification.request.model.Request2 as Request
import com.dravono.apps.android.ui.notification.request.model.RequestState
import com.dravono.apps.core.data.NotificationRepository
import com.dravono.apps.core.data.model.CursorPaginatedListResponse
import com.dravono.apps.core.ui.base.BaseViewModel
import com.dravono.apps.core.ui.base.ViewDependencies
import com.dravono.apps.core.ui.utils.replaceAt
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.util.Collections
import java.util.concurrent.TimeUnit

abstract class AbstractRequestsViewModel<T : Request, S : RequestsViewState<T>>(
    baseDependencies: ViewDependencies,
    private val notificationRepository: NotificationRepository,
    private val appStateManager: appstate.AppStateManager,
) : BaseViewModel<S>(baseDependencies) {

    /**
     * Only postActionButtons writes here, and it posts bottom-sheet destinations that the UI
     * observes through viewState.
     */
    private val viewStateEvents = livedata.SingleLiveEvent<BottomSheetDestination>()
    val viewState: LiveData<BottomSheetDestination> = viewStateEvents

    protected fun getRepository(): NotificationRepository = notificationRepository

    // Requests with an accept/reject call in flight; their obsolete-updates are ignored.
    private val pendingRequestIds: MutableSet<String> = Collections.synchronizedSet(HashSet<String>())

    /**
     * Every parameter defaults to the current state except errorMessage, which defaults to null,
     * so any call that does not pass an error clears the last posted one.
     */
    protected abstract fun postState(
        allCount: Int = currentState.allCount,
        newCount: Int = currentState.newCount,
        isNextPageLoading: Boolean = currentState.isNextPageLoading,
        requests: List<T> = currentState.requests,
        errorMessage: String? = null,
    )

    /**
     * Must return the receiver with the given state and seen flag; updateRequest is its only
     * caller and puts the result back at the same index.
     */
    protected abstract fun T.updateRequestState(withState: RequestState, seen: Boolean): T


    fun postActionButtons(request: MeetingRequest, showActionButtons: Boolean) {
        viewStateEvents.postValue(
            BottomSheetDestination.OpenTimeConflictsBottomSheet(
                request.meetingId,
                request.eventId,
                showActionButtons
            )
        )
    }

    /**
     * The local seen flag and newCount change at once, before the repository call on the IO
     * scheduler; a failed call is only logged and the local change stays.
     */
    fun markRequestAsSeen(requestId: String) {
        updateRequest(requestId, seen = true)
        notificationRepository.markNotificationsRead(requestId)
            .subscribeOn(schedulerProvider.ioScheduler)
            .subscribeBy(
                onError = { logging.Logger.error("Error marking request as seen: $requestId") },
                onComplete = { logging.Logger.log("Marked request as seen: $requestId") }
            )
    }

    /**
     * The first call gets a null cursor; later calls get the endCursor of the previous page.
     */
    protected abstract fun fetchPage(
        count: Int,
        cursor: String?,
    ): Observable<CursorPaginatedListResponse<T>>

    private fun onAcceptSuccess(requestId: String) {
        updateRequest(requestId, RequestState.ACCEPTED)
        scheduleRequestRemoval(requestId)
    }


    private fun onRejectSuccess(requestId: String) {
        updateRequest(requestId, RequestState.REJECTED)
        scheduleRequestRemoval(requestId)
    }

    /**
     * The request returns to IDLE and is marked seen, and the error message is posted together
     * with the list.
     */
    private fun onAcceptRejectError(throwable: Throwable, requestId: String) {
        logging.Logger.error("Error accepting/rejecting requestId: $requestId")
        val errorMessage = errorHandler.getErrorMessage(throwable)
        updateRequest(
            id = requestId,
            newState = RequestState.IDLE,
            seen = true,
            withError = errorMessage
        )
    }

    /**
     * The filter reads the list when the delay ends (2500 ms by default), not when removal is
     * scheduled, so changes made in the meantime are kept.
     */
    private fun scheduleRequestRemoval(requestId: String, delay: Long = 2500L) {
        Completable.complete()
            .delay(delay, TimeUnit.MILLISECONDS)
            .subscribeBy(
                onComplete = {
                    val filteredRequests = currentState.requests.filter { it.id != requestId }
                    postState(requests = filteredRequests)
                }
            )
            .disposeOnClear()
    }

    /**
     * Paging cursor and flags, written by loadNextPage and onNextPage and reset by reset.
     */
    private var nextCursor: String? = null
    private var isNextPageLoading: Boolean = false
    private var isRefreshRequired: Boolean = false
    private var hasNextPage: Boolean = true

    /**
     * Returns false when no request has this id, so accept and reject skip their network call. A
     * null newState keeps the current state. newCount drops only when an unseen request becomes
     * seen: with newCount 3, an unseen request gives 2, while an already seen one leaves 3.
     */
    private fun updateRequest(
        id: String,
        newState: RequestState? = null,
        seen: Boolean = true,
        withError: String? = null,
    ): Boolean {
        val requests = currentState.requests
        val index = requests.indexOfFirst { it.id == id }
        if (index < 0) return false

        val original = requests[index]
        val newCount = currentState.newCount
        val updatedNewCount = if (!original.isSeen && seen) newCount - 1 else newCount
        val updated = original.updateRequestState(newState ?: original.state, seen)

        postState(
            newCount = updatedNewCount,
            requests = requests.replaceAt(index, updated),
            errorMessage = withError
        )
        return true
    }

    private fun onObsoleteRequest(requestId: String) {
        val filteredRequests = currentState.requests.filter { it.id != requestId }
        postState(requests = filteredRequests)
    }




    /**
     * Filtering out pending ids lets an accepted or rejected request show its final state before
     * its own delayed removal, instead of vanishing mid-call.
     */
    protected fun observeObsoleteRequests() {
        notificationRepository.getRequestUpdates()
            .subscribeOn(schedulerProvider.ioScheduler)
            .filter { requestId -> requestId !in pendingRequestIds }
            .subscribeBy(onNext = ::onObsoleteRequest)
            .disposeOnClear()
    }

    fun isStateReady(): Boolean = isRefreshRequired

    /**
     * A meeting request with an agenda conflict opens the time-conflicts sheet with action buttons
     * instead of being accepted; request types other than these two are ignored.
     */
    fun onRequestAction(request: Request) {
        when (request) {
            is ConnectionRequest -> acceptRequest(request.id)
            is MeetingRequest -> {
                if (request.hasUserAgendaConflict) {
                    postActionButtons(request, true)
                } else {
                    acceptRequest(request.id)
                }
            }

            else -> {}
        }
    }

    /**
     * Uses dismissMeetingRequest. The id joins pendingRequestIds on subscribe, and doFinally
     * removes it after completion, error or disposal.
     */
    fun rejectRequest(requestId: String) {
        if (!updateRequest(id = requestId, newState = RequestState.LOADING)) return

        val dismiss = notificationRepository
            .dismissMeetingRequest(requestId)
            .subscribeOn(schedulerProvider.ioScheduler)
            .doOnSubscribe { pendingRequestIds.add(requestId) }
            .doFinally { pendingRequestIds.remove(requestId) }

        dismiss
            .subscribeBy(
                onError = { t -> onAcceptRejectError(t, requestId) },
                onComplete = { onRejectSuccess(requestId) }
            )
            .disposeOnClear()
    }

    /**
     * Same flow as rejectRequest, but it calls dismissConnectionRequest and ends in ACCEPTED.
     */
    fun acceptRequest(requestId: String) {
        if (!updateRequest(id = requestId, newState = RequestState.LOADING)) return

        val dismiss = notificationRepository.dismissConnectionRequest(requestId)
            .subscribeOn(schedulerProvider.ioScheduler)
            .doOnSubscribe { pendingRequestIds.add(requestId) }
            .doFinally { pendingRequestIds.remove(requestId) }

        dismiss
            .subscribeBy(
                onError = { t -> onAcceptRejectError(t, requestId) },
                onComplete = { onAcceptSuccess(requestId) }
            )
            .disposeOnClear()
    }

    /**
     * Resets the cursor and hasNextPage so the next load starts from the first page. The current
     * list is not emptied here; the first page is merged into it by id.
     */
    fun reset() {
        clearDisposables()
        hasNextPage = true
        nextCursor = null
        loadNextPage()
    }

    fun loadNextPage() {
        // Skips the load while one is running or after the last page; the loading flag is posted
        // to state only while online.
        if (isNextPageLoading || !hasNextPage) return
        isNextPageLoading = true
        if (appStateManager.isOnline()) postState(isNextPageLoading = true)

        fetchPage(REQUESTS_PER_PAGE, nextCursor)
            .subscribeOn(schedulerProvider.ioScheduler)
            .doFinally { isNextPageLoading = false }
            .doOnNext { newPage ->
                nextCursor = newPage.endCursor
                hasNextPage = newPage.hasNextPage
            }
            .subscribeBy(
                onError = ::onNextPageError,
                onNext = ::onNextPage
            )
            .disposeOnClear()
    }

    private fun onNextPage(newPage: CursorPaginatedListResponse<T>) {
        logging.Logger.log("Next page")
        nextCursor = newPage.endCursor
        hasNextPage = newPage.hasNextPage

        // Existing requests come first, and distinctBy keeps the first copy of each id. For
        // example, list [a, b] plus page [b, c] gives [a, b, c], with b keeping its local state.
        val requests = (currentState.requests.asSequence() + newPage.results)
            .distinctBy { it.id }
            .toList()

        postState(
            allCount = newPage.totalCount,
            newCount = newPage.newCount ?: 0,
            isNextPageLoading = false,
            requests = requests
        )
    }

    private fun onNextPageError(throwable: Throwable) {
        logging.Logger.error(throwable, "Error fetching next page of activities!")
        // The loaded list is kept unchanged; only the loading flag and the error message are
        // posted.
        postState(isNextPageLoading = false, errorMessage = errorHandler.getErrorMessage(throwable))
    }

    companion object {
        /**
         * Passed to fetchPage as the count for every page.
         */
        private const val REQUESTS_PER_PAGE = 25
    }
}
