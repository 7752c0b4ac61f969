/*
 * Fetches a route between two points from the Mapbox Directions API and reports it to an
 * OnRouteResultListener. query turns the origin, destination and travel mode into a request URL.
 * executeRequest runs that URL on a new thread through the shared HttpClient, and
 * parseRouteResponse turns the JSON body into an MPRoute or an MIError. Arrival and departure
 * times given to the setters beforehand are kept on the instance as UTC strings and are added only
 * to driving requests. Each query leads to at most one listener call, which arrives on a worker
 * thread unless the travel mode is rejected up front.
 */
package com.quadarix.mapbox.services.directions

import androidx.annotation.VisibleForTesting
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.quadarix.core.MPDebugLog
import com.quadarix.core.MPDirectionsConfig
import com.quadarix.core.MPDirectionsServiceExternalInterface
import com.quadarix.core.MPPoint
import com.quadarix.core.MPUriTemplate
import com.quadarix.core.OnRouteResultListener
import com.quadarix.core.errors.MIError
import com.quadarix.mapbox.services.HttpClient
import com.quadarix.mapbox.services.HttpResultListener
import config.BackendSetting
import com.quadarix.mapbox.services.directions.data.RouteResponse
import java.io.IOException
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody

/**
 * Wrapper class for 3rd party Directions services
 */
class DirectionsService(private val mApiKey: String) : MPDirectionsServiceExternalInterface {
    /**
     * Empty means no arrive_by parameter. A non-empty value is sent only when the driving profile
     * is selected.
     */
    var arrivalTime: String = ""
    var departureTime: String = ""
    /**
     * Every query that passes the TRANSIT check overwrites this, so a value set from outside does
     * not reach the request.
     */
    var selectedProfile: String = PROFILE_DRIVING

    /**
     * MPUriTemplate fills the profile and coordinates placeholders in query. The fixed parameters
     * are then appended after the trailing question mark, each starting with an ampersand.
     */
    val URL_TEMPLATE: String = "https://api.mapbox.com/directions/v5/{profile}/{coordinates}?"

    private val logTag = "DirectionsService"

    private var client: OkHttpClient? = null

    init {
        // The formatter is shared by all instances, so each construction sets its zone to UTC
        // again, and the times are sent as UTC.
        formatter.timeZone = TimeZone.getTimeZone("UTC")
    }

    companion object {
        // Mapbox Provider specific options
        val PROFILE_DRIVING: String = "mapbox/driving"
        val PROFILE_DRIVING_TRAFFIC: String = "mapbox/driving-traffic"
        val PROFILE_WALKING: String = "mapbox/walking"
        val PROFILE_CYCLING: String = "mapbox/cycling"

        /**
         * Minute precision with no zone suffix, so a time of 14:30:59 UTC is sent as ...T14:30.
         */
        val formatter: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm", Locale.ROOT)
    }


    override fun query(
        origin: MPPoint,
        destination: MPPoint,
        mpDirectionsConfig: MPDirectionsConfig,
        listener: OnRouteResultListener
    ) {
        // Origin goes first and destination second, so the waypoint string always reads
        // origin;destination.
        val coordinates: MutableList<MPPoint> = mutableListOf()
        coordinates.addAll(listOf(origin))
        coordinates.addAll(listOf(destination))

        val template: MPUriTemplate = MPUriTemplate(URL_TEMPLATE)

        val params: MutableMap<String, String> = HashMap()

        // Make the waypoints string.
        val stringBuilder: StringBuilder = StringBuilder()
        var pt: MPPoint = coordinates[0]
        // Longitude comes before latitude in each pair, as formatCoordinate writes it.
        stringBuilder.append(formatCoordinate(pt.lng, pt.lat))


        val n: Int = coordinates.size
        for (i in 1 until n) {
            pt = coordinates[i]
            stringBuilder.append(';')
            stringBuilder.append(formatCoordinate(pt.lng, pt.lat))
        }
        val waypoints: String = stringBuilder.toString()

        params["coordinates"] = waypoints

        // TRANSIT is rejected with error 3006 before any request is made, and the listener is
        // called on the caller's thread.
        if (mpDirectionsConfig.getTravelMode() == "TRANSIT") {
            listener.onRouteResult(null, MIError(3006))
            return
        }
        val travelMode: String = mpDirectionsConfig.getTravelMode()
        // Any other mode, including an unrecognized string, falls back to walking.
        when (travelMode) {
            "DRIVING" -> this.selectedProfile = PROFILE_DRIVING
            "BICYCLING" -> this.selectedProfile = PROFILE_CYCLING
            else -> this.selectedProfile = PROFILE_WALKING
        }


        params["profile"] = selectedProfile

        val urlBuilder: StringBuilder = StringBuilder()
        urlBuilder.append(template.generate(params))

        // Parameters

        // Specifies en language
        val language = "en"
        urlBuilder.append("&language=").append(language)

        // The geometries format to use.
        val geometries = "geojson"
        urlBuilder.append("&geometries=").append(geometries)

        // Add routes's geometry overview.
        val overview = "simplified"
        urlBuilder.append("&overview=").append(overview)

        // Return route steps.
        val steps = "true"
        urlBuilder.append("&steps=").append(steps)

        // Set up current access token.
        urlBuilder.append("&access_token=").append(mApiKey)

        // Time parameters are attached only for driving. Times set for walking or cycling are not
        // sent.
        if (this.selectedProfile == PROFILE_DRIVING) {
            if (!arrivalTime.isEmpty()) {
                urlBuilder.append("&arrive_by=").append(arrivalTime)
            }
            if (!departureTime.isEmpty()) {
                urlBuilder.append("&depart_at=").append(departureTime)
            }
        }

        if (this.selectedProfile == PROFILE_DRIVING_TRAFFIC) {
            if (!departureTime.isEmpty()) {
                urlBuilder.append("&depart_at=").append(departureTime)
            }
        }

        val urlStr: String = urlBuilder.toString()

        // The listener of query is called from the worker thread that executeRequest starts.
        executeRequest(urlStr, object : HttpResultListener {
            override fun onResult(result: String?, responseCode: Int) {
                parseRouteResponse(result, responseCode, listener)
            }
        })
    }

    private fun parseRouteResponse(
        responseString: String?,
        statusCode: Int,
        listener: OnRouteResultListener
    ) {
        var routeResponse: RouteResponse? = null
        // A non-200 status, a null body or an empty body leaves routeResponse null. The listener
        // then gets a null route, with an error for a non-200 status.
        if (statusCode == 200 && (responseString != null && responseString.isNotEmpty())) {
            try {
                routeResponse = Gson().fromJson(responseString, RouteResponse::class.java)
            } catch (ex: JsonSyntaxException) {
                // If the exception has no message, let yields null, so the listener gets both a
                // null route and a null error.
                listener.onRouteResult(null, ex.message?.let { MIError(3009, it) })
                return
            }
        }

        val route = routeResponse?.toMPRoute()
        // Example: status 404 with a JSON body skips parsing, and the listener gets a null route
        // and error 3011 reading "status 404". A failed request arrives here as status 0 and is
        // reported the same way.
        listener.onRouteResult(route, if (statusCode != 200) MIError(3011, "Directions request failed with status $statusCode") else null)
    }

    fun setArrivalTime(arrival: Date) {
        // The stored string is used by the next driving query as arrive_by.
        this.arrivalTime = formatter.format(arrival)
    }

    fun setDepartureTime(arrival: Date) {
        // The stored string is used as depart_at by the next driving query.
        this.departureTime = formatter.format(arrival)
    }

    @VisibleForTesting
    fun testHandleResponse(
        content: String?,
        status: Int,
        listener: OnRouteResultListener
    ): Unit {
        // Runs the same parsing path as a live response, but synchronously on the caller's thread.
        parseRouteResponse(content, status, listener)
    }

    private fun executeRequest(url: String, listener: HttpResultListener): Unit {
        // Fetches the shared client on each call and stores it on the instance, where the worker
        // thread reads it.
        this.client = HttpClient.getClient()
        val req: Request = Request.Builder().url(BackendSetting.resolve(url)).build()
        val service: DirectionsService = this
        // Each request runs on its own new thread, so the listener is called off the caller's
        // thread. A failed request reports a null result with status 0.
        Thread {
            try {
            // use closes the response once the block ends, so the body has to be read inside it.
            service.client?.newCall(req)?.execute().use { response: Response? ->
                if (response != null) {
                    // The query string carries the access token, so only the part before it is logged.
                    MPDebugLog.LogI(
                        service.logTag,
                        "Response from: " + response.request.url.toString().substringBefore('?') + " ResponseCode : " + response.code
                            .toString()
                    )
                    val body: ResponseBody? = response.body
                    // The whole body is read into one string before onResult. An IOException while
                    // reading it goes to the catch below, so the listener is still called once,
                    // with null and 0.
                    listener.onResult(body?.string(), response.code)
                }
            }
            } catch (e: IOException) {
                MPDebugLog.LogI(service.logTag, "Directions request failed: " + e.message)
                // Status 0 makes parseRouteResponse report a request failure with error 3011.
                listener.onResult(null, 0)
            }
        }.start()
    }

    private fun formatCoordinate(lng: Double, lat: Double): String {
        val locale: Locale = Locale.ROOT
        // Eight decimals with a dot separator in every locale: lng 12.25 and lat 55.5 give
        // "12.25000000,55.50000000".
        return String.Companion.format(locale, "%.8f,%.8f", lng, lat)
    }
}
