/*
 * Judges a JWT string: null, empty or malformed tokens are invalid, malformed ones are logged, and
 * any other exception is rethrown.
 */
package app.network

import logging.Logger

import com.auth0.android.jwt.DecodeException
import com.auth0.android.jwt.JWT

import javax.inject.Inject

class TokenValidator @Inject constructor() {
	fun isTokenValid(token: String?): Boolean = token?.takeIf { it.isNotEmpty() }?.runCatching {
		// The 15 is a leeway in seconds passed to the JWT library's expiry check.
		val expired = JWT(this).isExpired(15)
		!expired
	}?.getOrElse { exception ->
		when (exception) {
			is DecodeException -> Logger.e("Invalid JWT token")
			else -> throw exception
		}
		false
	} ?: false

	private companion object
}
