/*
 * Paging view state for the meetings list, where the URL and count default to null and zero.
 */
package com.dravono.apps.feature.briledor.meet.meeting

import com.dravono.apps.core.ui.base.list.PagingViewState

data class MyMeetingsViewState(
    override val items: List<MyMeetingsItem>,
    val meetingsUrl: String? = null,
    val meetingsCount: Int = 0,
    override val isRefreshing: Boolean = false,
    override val errorMessage: String? = null
) : PagingViewState<MyMeetingsItem>
