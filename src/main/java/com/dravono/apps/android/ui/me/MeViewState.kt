/*
 * Snapshot the Me screen renders; its defaults describe a logged-in screen with hidden buttons, no
 * error and no loading.
 */
package com.dravono.apps.android.ui.me

import com.dravono.apps.core.ui.base.ViewState

data class MeViewState(
    val user: UserModel?,
    val isLoggedIn: Boolean = true,
    val displayOrganizerButton: Boolean = false,
    val displayExhibitorButton: Boolean = false,
    override val errorMessage: String? = null,
    val isLoading: Boolean = false
) : ViewState
