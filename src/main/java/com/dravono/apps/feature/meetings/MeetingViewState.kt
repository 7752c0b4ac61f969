/*
 * Screen states for a meeting: loading, error, loaded list content, or closed.
 */
package com.dravono.apps.feature.meetings

import com.dravono.apps.core.ui.base.ViewState

sealed class MeetingViewState {

    object Loading : MeetingViewState()
    /**
     * Only Error implements ViewState, which exposes its errorMessage through that interface.
     */
    data class Error(override val errorMessage: String?) : MeetingViewState(), ViewState
    data class Loaded(val title: String, val meetingItems: List<MeetingListItem>, val showProgressDialog: Boolean) : MeetingViewState()
    object Closed : MeetingViewState()

}
