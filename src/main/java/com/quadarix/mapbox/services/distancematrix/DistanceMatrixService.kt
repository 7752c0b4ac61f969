/*
 * Builds a driving distance-matrix request with the origins followed by the destinations, and
 * marks the origins by index in a sources parameter. It runs the HTTP call on a new thread, parses
 * the JSON body with Gson into a DistanceMatrixResponse, and converts it. The result or an error
 * then goes to the listener. Control runs getMatrix, then enqueueRequest, then the
 * HttpResultListener, then handleResponse.
 */
package com.quadarix.mapbox.services.distancematrix

import androidx.annotation.VisibleForTesting
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.quadarix.core.MPDebugLog
import com.quadarix.core.MPDistanceMatrixServiceInterface
import com.quadarix.core.MPPoint
import com.quadarix.core.MPUriTemplate
import com.quadarix.core.OnDistanceMatrixResultListener
import com.quadarix.core.errors.MIError
import com.quadarix.mapbox.services.HttpClient
import com.quadarix.mapbox.services.HttpResultListener
import config.BackendSetting
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.IOException
import java.util.Locale

/**
 * The key is appended to each request URL as the access_token query parameter.
 */
class DistanceMatrixService constructor(private val mApiKey: String) : MPDistanceMatrixServiceInterface {

    val TAG = "DistanceMatrixService"

    /**
     * Asking for both annotations makes the reply carry both the distances and the durations
     * matrices, and the conversion reads both.
     */
    private val urlTemplate: String = "https://api.mapbox.com/directions-matrix/v1/mapbox/driving/{coordinates}?annotations=distance,duration"
    /**
     * Reassigned from HttpClient.getClient() on every enqueueRequest call and stays null until the
     * first request.
     */
    private var httpClient: OkHttpClient? = null
    override fun getMatrix(origins: List<MPPoint>, destinations: List<MPPoint>, listener: OnDistanceMatrixResultListener, insideOut: Boolean) {

        // An empty list reports error 3008 straight away on the caller's thread, and no request is
        // sent.
        if (origins.isEmpty() || destinations.isEmpty() )
        {
            val error = MIError(3008, "Origins or destinations lists for distance matrix query was empty!")
            listener.onDistanceMatrixResult(null, error )
            return
        }

        var url : MPUriTemplate?
        url = MPUriTemplate(urlTemplate)
        val urlParams = mutableMapOf<String, String>()

        // Merge the 2 lists
        val allPoints = ArrayList<MPPoint>()
        // Origins must come first, so they take indices 0 up to origins.size - 1 in the sources
        // parameter.
        allPoints.addAll(origins)
        allPoints.addAll(destinations)

        val sb = StringBuilder()
        // The first point has no separator and every later one is prefixed with ';', so two points
        // give "lng,lat;lng,lat".
        sb.append(formatCoordinate(allPoints[0].lng, allPoints[0].lat) )
        for (i in 1 until allPoints.size) {
            val point = allPoints[i]
            sb.append(';').append(formatCoordinate(point!!.lng , point!!.lat  ))
        }

        var paramsString = sb.toString()
        // After generate, the sources indices are appended joined by ';', so 3 origins give
        // "&sources=0;1;2".
        urlParams["coordinates"] = paramsString

        // Format the url
        var formattedURL = url.generate(urlParams)
        // Add sources parameter
        formattedURL += "&sources=" + (0 until origins.size).joinToString(";")

        // Add access token
        formattedURL += "&access_token=" + mApiKey

        // This callback runs on the worker thread started in enqueueRequest, so the listener is
        // not called on the caller's thread.
        enqueueRequest(formattedURL, object : HttpResultListener {
            override fun onResult(content: String?, status: Int) {

                handleResponse(content, status, listener)
            }
        })
    }


    /**
     * Lets tests feed a body and status straight into handleResponse without any network call.
     */
    @VisibleForTesting
    fun testHandleResponse(content: String?, status: Int, listener: OnDistanceMatrixResultListener) {
        handleResponse(content, status, listener)
    }
    /**
     * Any status other than 200 reports a null response with an error. A null or empty body with
     * status 200 reports a null response with a null error.
     */
    private fun handleResponse(content: String?, status: Int, listener: OnDistanceMatrixResultListener) {
        // Stays null unless the status is 200 and the body is non-empty.
        var matrixResponse: DistanceMatrixResponse? = null
        // This needs to be a successful request
        if(status == 200 && content != null && content.length > 0) {
            try {
                matrixResponse = Gson().fromJson(content, DistanceMatrixResponse::class.java)
            } catch (jse: JsonSyntaxException) {
                // A null exception message makes the reported error null as well.
                listener.onDistanceMatrixResult(null, jse.message?.let { MIError(3010, it) })
                return
            }
        }

        // Return the result
        listener.onDistanceMatrixResult(matrixResponse?.let{it.toMPDistanceMatrixResponse()} ,
            if (status != 200) MIError(3011, "Distance matrix request failed with status $status") else null)
    }

    private fun enqueueRequest(url: String, listener: HttpResultListener) {
        httpClient = HttpClient.getClient()

        val request = Request.Builder()
                .url(BackendSetting.resolve(url))
                .build()

        // execute() blocks, so the call runs on a fresh thread each time.
        Thread {
            try {
                val response = httpClient?.newCall(request)?.execute()
                // use closes the response after the body is read, and a null response skips the
                // callback.
                response?.use { nonNullResponse ->
                    MPDebugLog.LogI(TAG,"Response from: ${nonNullResponse.request.url} "
                        + "ResponseCode : ${nonNullResponse.code}")

                    val content = nonNullResponse.body?.string()
                    listener.onResult(content, nonNullResponse.code)
                }
            } catch (e: IOException) {
                MPDebugLog.LogI(TAG, "Request failed: ${e.message}")
                // A network failure reports status 0, which handleResponse turns into error 3011.
                listener.onResult(null, 0)
            }
        } .start()
    }

    /**
     * Formats a coordinate
     *
     * @param lng the longitude
     * @param lat the latitude
     * @return the formatted coordinate, as a string
     */
    private fun formatCoordinate(lng: Double, lat: Double): String {
        // Locale.ROOT keeps '.' as the decimal mark on any device, so lng 12.5 and lat 55.1 give
        // "12.50000000,55.10000000".
        return String.format(Locale.ROOT, "%.8f,%.8f", lng, lat)
    }
}
