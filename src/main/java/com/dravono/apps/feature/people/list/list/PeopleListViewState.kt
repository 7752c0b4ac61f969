/*
 * Immutable state of the people list screen. The defaults describe an empty, hidden list that is
 * not refreshing and has no error. isVisible and message are extra fields beyond PagingViewState.
 */
package com.dravono.apps.feature.people.list.list

import com.dravono.apps.core.ui.base.list.PagingViewState
import com.dravono.apps.feature.people.list.list.adapter.AdapterItem

data class PeopleListViewState(
    override val items: List<AdapterItem> = emptyList(),
    override val isRefreshing: Boolean = false,
    override val errorMessage: String? = null,

    val isVisible: Boolean = false,
    val message : String? = null
) : PagingViewState<AdapterItem>
