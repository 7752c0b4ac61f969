/*
 * Editing-screen state: one Action stage plus an optional error message, defaulting to IDLE with
 * no error.
 */
package com.dravono.apps.feature.people.company

import com.dravono.apps.core.ui.base.ViewState

data class EditCompanyViewState(
    val action: Action = Action.IDLE,
    override val errorMessage: String? = null
) : ViewState {
    val state: Action get() = action

    @Suppress("EnumNaming")
    enum class Action {
        IDLE, UPDATED, UPDATING, UPDATE_ERROR, UI_BLOCKED, NAVIGATE_BACK
    }
}
