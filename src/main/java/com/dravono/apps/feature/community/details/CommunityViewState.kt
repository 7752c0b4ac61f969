/*
 * Immutable state of the community details screen: its sections, loading and network flags,
 * community name and the error message required by ViewState; the defaults describe an empty,
 * idle, online screen with no error.
 */
package com.dravono.apps.feature.community.details

import communitymodel.CommunityItem
import com.dravono.apps.core.ui.base.ViewState

data class CommunityViewState(
    val sections: List<CommunityItem> = emptyList(),
    val isLoading: Boolean = false,
    val name: String = "",
    val isNetworkAvailable: Boolean = true,
    override val errorMessage: String? = null,
) : ViewState
