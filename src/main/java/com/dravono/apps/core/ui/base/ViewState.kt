package com.dravono.apps.core.ui.base

/**
 * A screen state; a non-null [errorMessage] is shown once by the base screens when the state is
 * rendered.
 */
interface ViewState {
    val errorMessage: String?
}
