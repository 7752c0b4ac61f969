/*
 * Result of a location settings check: Idle, the settings response, or a PendingIntent the user
 * can follow.
 */
package com.dravono.apps.maps.positioning

import android.app.PendingIntent
import com.google.android.gms.location.LocationSettingsResponse

sealed class PositionResult {
    object Idle : PositionResult()
    data class Success(val response: LocationSettingsResponse) : PositionResult()
    data class RecoverableError(val resolution: PendingIntent) : PositionResult()
}
