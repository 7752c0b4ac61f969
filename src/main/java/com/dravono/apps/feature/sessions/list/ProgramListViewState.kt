/*
 * Holds one immutable snapshot of the program list screen: loaded items, refresh and error status,
 * an optional scroll target, and grid or list layout.
 */
package com.dravono.apps.feature.sessions.list

import com.dravono.apps.core.ui.base.list.PagingViewState
import app.program.ProgramListItem

data class ProgramListViewState(
    override val items: List<ProgramListItem> = emptyList(),
    override val isRefreshing: Boolean = false,
    val scrollToPosition: Int? = null,
    override val errorMessage: String? = null,
    val isGrid: Boolean = false
) : PagingViewState<ProgramListItem>
