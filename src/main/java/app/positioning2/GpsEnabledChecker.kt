package app.positioning2

import android.content.Context
import android.location.LocationManager
import androidx.core.content.getSystemService
import androidx.core.location.LocationManagerCompat
import javax.inject.Inject

class GpsEnabledChecker @Inject constructor(
    private val context: Context
) {

    /**
     * Whether location services are switched on. A missing LocationManager counts as disabled.
     */
    fun isGpsEnabled(): Boolean {
        val locationManager = context.getSystemService<LocationManager>() ?: return false
        return LocationManagerCompat.isLocationEnabled(locationManager)
    }
}
