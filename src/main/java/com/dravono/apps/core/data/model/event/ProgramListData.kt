package com.dravono.apps.core.data.model.event

import com.dravono.apps.android.coreapi.fragment.ProgramBasicInfoWithBasicAgendaConflict
import com.dravono.apps.core.data.model.CursorPaginatedListResponse

/**
 * One page of a program list view: the sessions of the page, the recommended sessions (null when
 * the page carries none) and whether the view shows its sessions as a grid.
 */
data class ProgramListData(
    val program: CursorPaginatedListResponse<ProgramBasicInfoWithBasicAgendaConflict>,
    val recommendations: List<ProgramBasicInfoWithBasicAgendaConflict>?,
    val isGrid: Boolean
)
