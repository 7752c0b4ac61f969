/*
 * Declares the form-encoded POST to the OAuth 2 token endpoint and the token body that Gson
 * decodes from its answer.
 */
package com.dravono.apps.core.data.network.twitter

import com.google.gson.annotations.SerializedName
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * Twitter's application-only OAuth 2 token endpoint.
 */
interface TwitterOauth2Api {

    /**
     * The caller passes the whole Authorization header value; grant_type defaults to
     * client_credentials.
     */
    @FormUrlEncoded
    @POST("oauth2/token")
    suspend fun requestBearerToken(
        @Header("Authorization") basicCredentials: String,
        @Field("grant_type") grantType: String = "client_credentials",
    ): TwitterBearerToken
}

/**
 * tokenType is kept exactly as the server sent it and is not checked here.
 */
data class TwitterBearerToken(
    @SerializedName("token_type") val tokenType: String,
    @SerializedName("access_token") val accessToken: String,
)
