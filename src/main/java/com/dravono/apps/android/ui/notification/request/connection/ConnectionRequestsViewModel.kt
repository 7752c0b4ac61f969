/*
 * Loads connection requests page by page and publishes them as ConnectionRequestsViewState. The
 * base view model drives paging, calling fetchPage for data and postState for output. This class
 * builds the state object, converts repository items through ConnectionRequestMapper, and supplies
 * the copy used when a request's seen flag or state changes. onStart resets the state before
 * paging begins.
 */
package com.dravono.apps.android.ui.notification.request.connection

import appstate.AppStateManager
import com.dravono.apps.android.ui.notification.request.AbstractRequestsViewModel
import com.dravono.apps.android.ui.notification.request.model.ConnectionRequestMapper
import com.dravono.apps.android.ui.notification.request.model.ConnectionRequest as ConnectionRequestUiModel
import com.dravono.apps.android.ui.notification.request.model.RequestState
import com.dravono.apps.core.data.NotificationRepository
import com.dravono.apps.core.data.model.CursorPaginatedListResponse
import com.dravono.apps.core.ui.base.ViewDependencies
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject

@HiltViewModel
class ConnectionRequestsViewModel @Inject constructor(
    baseDependencies: ViewDependencies,
    notificationRepository: NotificationRepository,
    appStateManager: AppStateManager,
    private val connectionRequestConverter: ConnectionRequestMapper
) : AbstractRequestsViewModel<ConnectionRequestUiModel, ConnectionRequestsViewState>(baseDependencies, notificationRepository, appStateManager) {

    /**
     * Wraps the five values unchanged into a new state object and hands it to updateState.
     */
    override fun postState(
        allCount: Int,
        newCount: Int,
        isNextPageLoading: Boolean,
        requests: List<ConnectionRequestUiModel>,
        errorMessage: String?
    ) {
        updateState(
            ConnectionRequestsViewState(
                allCount = allCount,
                newCount = newCount,
                isNextPageLoading = isNextPageLoading,
                requests = requests,
                errorMessage = errorMessage
            )
        )
    }

    override fun onStart() {
        super.onStart()
        // The omitted errorMessage takes the default declared on the base method. Posting the
        // empty state first clears any earlier list before the first page is requested.
        postState(0, 0, false, emptyList())
        loadNextPage()
        observeObsoleteRequests()
    }

    /**
     * Returns a copy with only seen and state replaced, so the original item is left untouched.
     */
    override fun ConnectionRequestUiModel.updateRequestState(
        withState: RequestState,
        seen: Boolean
    ) = copy(
        seen = seen,
        state = withState
    )

    /**
     * The count and cursor are forwarded as given, and the response's own mapNotNull runs each raw
     * request through connectionRequestConverter.map, so the paged response type is kept.
     */
    override fun fetchPage(count: Int, cursor: String?): Observable<CursorPaginatedListResponse<ConnectionRequestUiModel>> =
        getRepository().getConnectionRequests(
            count = count,
            afterCursor = cursor
        )
            .map { it.mapNotNull { request -> connectionRequestConverter.map(request) } }
}
