package com.dravono.apps.core.ui.model.meetings

/**
 * Whether a meeting card offers to join the call, and whether that call is audio only.
 */
sealed class JoinButtonState {
    data class Visible(val callMode: Boolean) : JoinButtonState()

    object Hidden : JoinButtonState()
}
