/*
 * Screen state: the sections to render, hint card and refresh flags, and an optional error
 * message.
 */
package com.dravono.apps.feature.sessions.details

import com.dravono.apps.core.ui.base.ViewState

data class ProgramViewState(
    val sections: List<Section>,
    val hintCardVisible: Boolean = false,
    val isRefreshing: Boolean = false,
    override val errorMessage: String? = null
): ViewState
