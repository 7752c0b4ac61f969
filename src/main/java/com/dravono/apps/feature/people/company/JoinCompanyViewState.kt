/*
 * Paging list of company items with joining flags; every field defaults to empty, false or null.
 */
package com.dravono.apps.feature.people.company

import com.dravono.apps.core.ui.base.list.PagingViewState

data class JoinCompanyViewState(
    override val items: List<CompanyListItem> = emptyList(),
    override val isRefreshing: Boolean = false,
    val isJoining: Boolean = false,
    val joined: Boolean = false,
    override val errorMessage: String? = null
) : PagingViewState<CompanyListItem>
