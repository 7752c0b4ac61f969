/*
 * Holds what the conflict sheet renders: a loading flag, the conflict rows to list, and optional
 * error text.
 */
package com.dravono.apps.core.ui.fragment.timeconflictbottomsheet

import com.dravono.apps.core.ui.adapter.vh.meeting.ConflictListItem
import com.dravono.apps.core.ui.base.ViewState

data class ConflictBottomSheetViewState(
    val isDataLoading: Boolean,
    val userAgendaConflicts: List<ConflictListItem>,
    override val errorMessage: String?
) : ViewState
