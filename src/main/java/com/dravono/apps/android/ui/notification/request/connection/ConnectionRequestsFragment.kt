/*
 * Shows the connection requests list by filling in the base screen's hooks: a header string,
 * ClosedRequest as the empty-state item, an error string and its view model. Each rendered state
 * goes to the base renderer first, and then its next-page loading flag is recorded here.
 */
package com.dravono.apps.android.ui.notification.request.connection

import androidx.lifecycle.ViewModelProvider
import com.dravono.apps.android.seamless.R
import com.dravono.apps.android.ui.notification.request.model.ClosedRequest
import com.dravono.apps.android.ui.notification.request.model.RequestItem
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ConnectionRequestsFragment : Hilt_ConnectionRequestsFragment<ConnectionRequestsViewState, ConnectionRequestsViewModel>() {

    override val headerRes = R.string.notifications_header_connection_requests

    private val hasHeader = true

    override val emptyStateFactory: RequestItem = ClosedRequest

    val errorMessageRes = R.string.error_fail_connection_requests

    /**
     * ViewModelProvider scoped to this fragment returns the same instance across configuration
     * changes.
     */
    override fun createViewModel(): ConnectionRequestsViewModel = ViewModelProvider(this)[ConnectionRequestsViewModel::class.java]

    private var loadingNextPage = false

    override fun renderContent(state: ConnectionRequestsViewState) {
        super.renderContent(state)
        loadingNextPage = state.isNextPageLoading
    }
}
