/*
 * Builds ConnectionRequestsInfo from a page of notification connection requests, converting each
 * request with ConnectionRequestConverter.
 */
package activity.data

import com.dravono.apps.android.coreapi.NotificationsQuery
import requests.ConnectionRequestConverter
import javax.inject.Inject

// Converts the raw Notifications connection requests into data we need
class ConnectionRequestsConverter @Inject constructor(
    private val connectionRequestConverter: ConnectionRequestConverter
) {

    fun convert(requests: NotificationsQuery.ConnectionRequests): ConnectionRequestsInfo {
        // Nodes without a connectionRequest are dropped before conversion, so the list can be
        // shorter than the page.
        val connectionRequests = requests.nodes.mapNotNull { node ->
            node.connectionRequest
        }.map {
            connectionRequestConverter.convert(it)
        }
        // totalCount is copied straight from the query, so it may differ from
        // connectionRequests.size.
        return ConnectionRequestsInfo(
            connectionRequests = connectionRequests,
            totalCount = requests.totalCount
        )
    }
}
