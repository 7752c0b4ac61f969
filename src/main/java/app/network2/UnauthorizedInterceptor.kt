package app.network2

import logging.Logger
import app.network.Errors
import com.google.gson.Gson
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

/**
 * Turns a response whose JSON errors include an unauthorized entry into an HTTP 401, keeping the
 * body, so status-based handling sees it.
 */
class UnauthorizedInterceptor @Inject constructor(
    private val gson: Gson,
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        val response = chain.proceed(request)
        val body = response.body ?: return response

        // We need to read the entire body into a string here,
        // so the JSON response can be inspected.
        val bodyString = body.string()
        // Reading consumes the body, so we need to create a copy here
        // and put it back on the response.
        val copy = bodyString.toResponseBody(body.contentType())
        val builder = response.newBuilder().body(copy)

        // Bodies that do not parse as this JSON shape fall through with the copied body and the
        // original status.
        try {
            // Check if any error in the JSON response is marked as unauthorized.
            val containsUnauthorized = gson
                .fromJson(bodyString, Errors::class.java)
                ?.errors
                ?.any { it.isUnauthorized() }
                ?: false

            if (containsUnauthorized) {
                Logger.warn("Received 401 status in Apollo response, changing the response code to 401!")
                // change the top-level response code to 401 in here
                builder.code(401)
            }
        } catch (e: Throwable) {
            // Ignore any errors.
        }

        return builder.build() ?: response
    }
}
