package com.dravono.apps.tracking.data.api

import io.reactivex.rxjava3.core.Completable
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

/** The analytics endpoint: takes a JSON array of events. */
interface TrackingApi {

    @Headers("Content-Type: application/json")
    @POST("tracking/events")
    fun sendEvents(@Body events: String): Completable
}
