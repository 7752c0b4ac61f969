/*
 * Bridges Mapbox core location types to the common compat location types. Requests are rebuilt for
 * the compat engine, core callbacks are wrapped to receive compat results, and compat results are
 * converted back to core results. The public extensions delegate to private builders.
 */
package app.location

import com.mapbox.android.core.location.LocationEngineCallback
import com.mapbox.android.core.location.LocationEngineRequest as CoreLocationEngineRequest
import com.mapbox.android.core.location.LocationEngineResult as CoreLocationEngineResult
import com.mapbox.common.location.compat.LocationEngineRequest
import com.mapbox.common.location.compat.LocationEngineResult
import com.mapbox.common.location.compat.LocationEngineCallback as CommonLocationEngineCallback

fun LocationEngineResult.toLocation() = this.createLocation()
fun LocationEngineCallback<CoreLocationEngineResult>.toCompatCallback() = this.wrapCallback()
fun CoreLocationEngineRequest.toCompatRequest() = this.createRequest()

private fun LocationEngineResult.createLocation(): CoreLocationEngineResult = CoreLocationEngineResult(this)

/**
 * Successful results are converted to CoreLocationEngineResult first. Failures pass through with the same
 * exception.
 */
private fun LocationEngineCallback<CoreLocationEngineResult>.wrapCallback(): CommonLocationEngineCallback<LocationEngineResult> {
    // Each call makes a new wrapper object, so two wraps of one callback are not equal;
    // LocationEngineCompatAdapter caches wrappers so it can remove them later.
    return object : CommonLocationEngineCallback<LocationEngineResult> {
        override fun onSuccess(result: LocationEngineResult) =
            this@wrapCallback.onSuccess(result.toLocation())

        override fun onFailure(exception: Exception) =
            this@wrapCallback.onFailure(exception)
    }
}

private fun CoreLocationEngineRequest.createRequest(): LocationEngineRequest {
    // Copies the interval, fastest interval, priority, displacement and max wait time; the
    // interval goes to the builder constructor.
    return LocationEngineRequest
        .Builder(this.interval)
        .setFastestInterval(this.fastestInterval)
        .setPriority(this.priority)
        .setDisplacement(this.displacement)
        .setMaxWaitTime(this.maxWaitTime)
        .build()
    }
