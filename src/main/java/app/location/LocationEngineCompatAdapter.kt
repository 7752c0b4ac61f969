/*
 * Exposes a common compat location engine through the core LocationEngine interface. Each call
 * converts the core request and wraps the core callback through the extensions in
 * LocationEngineAdapters, then delegates. The callbacks map links each core callback to its
 * wrapper, so updates must be requested before they can be removed by callback; pending-intent
 * calls bypass the map.
 */
package app.location

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.os.Looper
import com.mapbox.android.core.location.LocationEngine
import com.mapbox.android.core.location.LocationEngineCallback
import com.mapbox.android.core.location.LocationEngineRequest as CoreLocationEngineRequest
import com.mapbox.android.core.location.LocationEngineResult as CoreLocationEngineResult
import com.mapbox.common.location.compat.LocationEngineResult
import com.mapbox.common.location.compat.LocationEngine as CommonLocationEngine
import com.mapbox.common.location.compat.LocationEngineCallback as CommonLocationEngineCallback

/**
 * Lint's permission check is silenced, and no permission check happens in this class.
 */
@SuppressLint("MissingPermission")
class LocationEngineCompatAdapter(
    private val compatEngine: CommonLocationEngine
) : LocationEngine {


    // Wrapped callbacks, kept so that the same wrapper can be removed from the compat engine later
    private val callbacks = hashMapOf<
            LocationEngineCallback<CoreLocationEngineResult>,
            CommonLocationEngineCallback<LocationEngineResult>
            >()

    /**
     * The one-shot wrapper is not stored in the map.
     */
    override fun getLastLocation(callback: LocationEngineCallback<CoreLocationEngineResult>) =
        compatEngine.getLastLocation(callback.toCompatCallback())

    override fun requestLocationUpdates(request: CoreLocationEngineRequest, callback: LocationEngineCallback<CoreLocationEngineResult>, looper: Looper?) {
        // Reuses the stored wrapper for a repeated callback, so removal matches what the compat
        // engine holds.
        val compatCallback = callbacks.getOrPut(callback) { callback.toCompatCallback() }
        compatEngine.requestLocationUpdates(request.toCompatRequest(), compatCallback, looper)
    }

    /**
     * For an unknown callback nothing is removed and Unit is returned; a known callback is dropped
     * from the map first.
     */
    override fun removeLocationUpdates(callback: LocationEngineCallback<CoreLocationEngineResult>) =
        callbacks.remove(callback)?.let { compatEngine.removeLocationUpdates(it) } ?: Unit

    /**
     * Pending-intent requests skip the callback map entirely.
     */
    override fun removeLocationUpdates(pendingIntent: PendingIntent?) =
        compatEngine.removeLocationUpdates(pendingIntent)

    override fun requestLocationUpdates(request: CoreLocationEngineRequest, pendingIntent: PendingIntent?) =
        compatEngine.requestLocationUpdates(request.toCompatRequest(), pendingIntent)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as LocationEngineCompatAdapter

        if (compatEngine != other.compatEngine) return false
        // Two adapters are equal only when they share the same engine and the same registered
        // callback wrappers.
        if (callbacks != other.callbacks) return false

        return true
    }

    override fun hashCode(): Int {
        var result = compatEngine.hashCode()
        result = 31 * result + callbacks.hashCode()
        return result
    }

    override fun toString(): String {
        return "LocationEngineCommonCompat(compatEngine=$compatEngine, callbacks=$callbacks)"
    }
}
