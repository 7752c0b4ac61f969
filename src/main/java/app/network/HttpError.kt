/*
 * Error entry that counts as unauthorized on status 401 or on an INVALID_CREDENTIAL extensions
 * value.
 */
package app.network

import com.google.gson.annotations.Expose

data class HttpError(
    @Expose private val statusCode: Int?,
    @Expose val extensions: String?
) {
    fun isUnauthorized() =
        statusCode == 401 || extensions == "INVALID_CREDENTIAL"
}
