/*
 * State each requests screen must supply: total and new counts, the loaded requests, and whether
 * another page is loading.
 */
package com.dravono.apps.android.ui.notification.request

import com.dravono.apps.android.ui.notification.request.model.Request2
import com.dravono.apps.core.ui.base.ViewState

interface RequestsViewState<T : Request2> : ViewState {
    val allCount: Int
    val newCount: Int
    val requests: List<T>
    val isNextPageLoading: Boolean
}
