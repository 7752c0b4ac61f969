/*
 * A closed set of visibility outcomes: hidden, or visible at a place, optionally with redirection.
 */
package com.dravono.apps.feature.sessions.details

sealed class VisibilityState {
    object Hidden: VisibilityState()
    data class Visible(val place: String): VisibilityState()
    data class VisibleWithRedirection(val place: String): VisibilityState()
}
