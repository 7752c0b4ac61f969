package com.quadarix.mapbox.services

/**
 * Receives the body (null when there is none) and the HTTP status code of a service request.
 */
interface HttpResultListener {
    fun onResult(result: String?, responseCode: Int)
}
