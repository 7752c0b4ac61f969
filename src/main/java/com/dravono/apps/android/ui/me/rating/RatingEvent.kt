/*
 * Closed set of four singleton rating events, suited to exhaustive matching.
 */
package com.dravono.apps.android.ui.me.rating

sealed class RatingEvent {
    object RatingDismissed : RatingEvent()
    object RatingSubmitted : RatingEvent()
    object RatingSkipped : RatingEvent()
    object RatingReset : RatingEvent()
}
