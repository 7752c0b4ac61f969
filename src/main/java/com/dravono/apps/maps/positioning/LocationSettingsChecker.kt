/*
 * Turns the outcome of a device location settings check into a PositionResult for callers.
 */
package com.dravono.apps.maps.positioning

import com.google.android.gms.common.api.ResolvableApiException
import kotlin.coroutines.cancellation.CancellationException
import javax.inject.Inject

internal class LocationSettingsChecker @Inject constructor(
    private val locationSettingsRepository: LocationSettingsRepository
) {

    /**
     * A resolvable failure carries the PendingIntent the user can act on. Any other failure
     * becomes Idle, except cancellation, which is rethrown.
     */
    suspend fun checkLocationSettings(): PositionResult {
        // runCatching also catches CancellationException, so it is rethrown below to let coroutine
        // cancellation propagate.
        val locationSettingsResponseRes = runCatching {
            locationSettingsRepository.requestLocationSettings()
        }

        return if (locationSettingsResponseRes.isSuccess) {
            PositionResult.Success(locationSettingsResponseRes.getOrThrow())
        } else {
            // A failed Result always holds an exception, so this requireNotNull cannot throw.
            when (val exception = requireNotNull(locationSettingsResponseRes.exceptionOrNull())) {
                is CancellationException -> throw exception
                is ResolvableApiException -> PositionResult.RecoverableError(exception.resolution)
                else -> PositionResult.Idle
            }
        }
    }
}
