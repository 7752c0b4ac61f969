/*
 * Asks Google Play services whether the device's location settings meet a high-accuracy location
 * request, suspending until the check's Task completes.
 */
package com.dravono.apps.maps.positioning

import android.content.Context
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.location.Priority
import kotlinx.coroutines.tasks.await
import javax.inject.Inject

class LocationSettingsRepository @Inject constructor(
    private val applicationContext: Context
) {

    suspend fun requestLocationSettings(): LocationSettingsResponse {
        // Asks for updates every 5000 ms, accepting them as often as every 3000 ms.
        val locationRequest = LocationRequest.Builder(POSITION_UPDATE_INTERVAL_MILLISECONDS)
            .setMinUpdateIntervalMillis(POSITION_MIN_UPDATE_INTERVAL_MILLISECONDS)
            .setPriority(Priority.PRIORITY_HIGH_ACCURACY)
            .build()
        val settingsBuilder = LocationSettingsRequest.Builder()
            .addLocationRequest(locationRequest)
            .setAlwaysShow(true)
        // await resumes with the settings response, or throws the Task's failure, such as a
        // ResolvableApiException when settings need changing.
        return LocationServices.getSettingsClient(applicationContext)
            .checkLocationSettings(settingsBuilder.build())
            .await()
    }

    private companion object {
        const val POSITION_UPDATE_INTERVAL_MILLISECONDS = 5000L
        const val POSITION_MIN_UPDATE_INTERVAL_MILLISECONDS = 3000L
    }
}
