/*
 * An immutable snapshot of the connection requests screen, built by
 * ConnectionRequestsViewModel.postState for the fragment to render; as a data class it compares by
 * value.
 */
package com.dravono.apps.android.ui.notification.request.connection

import com.dravono.apps.android.ui.notification.request.RequestsViewState
import com.dravono.apps.android.ui.notification.request.model.ConnectionRequest as ConnectionRequestUiModel

data class ConnectionRequestsViewState(
    override val allCount: Int,
    override val newCount: Int,
    override val isNextPageLoading: Boolean,
    override val requests: List<ConnectionRequestUiModel>,
    override val errorMessage: String?
) : RequestsViewState<ConnectionRequestUiModel>
