/*
 * Holds the converted connection requests along with the total count reported by the query.
 */
package activity.data

import requests.ConnectionRequestData

data class ConnectionRequestsInfo(
    val connectionRequests: List<ConnectionRequestData>,
    val totalCount: Int
)
