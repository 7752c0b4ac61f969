/*
 * Closed set of two singleton rating states, each compared by identity.
 */
package com.dravono.apps.android.ui.me.rating

sealed class RatingState {
    object RatingIdle : RatingState()
    object RatingCompleted : RatingState()
}
