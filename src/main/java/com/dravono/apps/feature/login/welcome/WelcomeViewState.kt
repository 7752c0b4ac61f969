package com.dravono.apps.feature.login.welcome

import com.dravono.apps.core.ui.base.ViewState

/**
 * @param isGuestModeEnabled Whether guest mode is available, i.e. there are suggested events
 */
data class WelcomeViewState(
    val isGuestModeEnabled: Boolean,
    override val errorMessage: String? = null
) : ViewState
