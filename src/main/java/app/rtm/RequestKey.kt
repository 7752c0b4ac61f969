/*
 * Identifies a request by its id paired with its UUID.
 */
package app.rtm

data class RequestKey(val requestId: String, val requestUuid: String)
