package com.dravono.apps.core.data.network

import com.dravono.apps.core.data.model.general.LogoutBody
import io.reactivex.rxjava3.core.Completable
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The authentication endpoints that are plain REST rather than GraphQL.
 */
interface AuthRestApi {

    /** Revokes the session's refresh token on the server. */
    @POST("auth/logout")
    fun logOut(@Body body: LogoutBody): Completable
}
