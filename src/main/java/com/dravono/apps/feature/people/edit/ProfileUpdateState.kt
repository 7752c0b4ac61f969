package com.dravono.apps.feature.people.edit

import com.dravono.apps.core.ui.base.ViewState

/**
 * Where saving the edited profile stands; errorMessage is set only when it failed.
 */
data class ProfileUpdateState(
    val status: Status,
    override val errorMessage: String? = null
) : ViewState {
    enum class Status {
        IDLE,
        UPDATING,
        UPDATED,
        UPDATE_ERROR,
    }
}
