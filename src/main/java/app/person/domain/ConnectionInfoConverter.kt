/*
 * Builds a ConnectionInfo from the fragment's id and userId and the given source; tags, note,
 * rating and dates keep their defaults.
 */
package app.person.domain

import com.dravono.apps.android.coreapi.fragment.EventPersonBasicConnectionInfo
import javax.inject.Inject

class ConnectionInfoConverter @Inject constructor() {

    fun convert(info: EventPersonBasicConnectionInfo, source: ConnectionSource?) =
        ConnectionInfo(id = info.id, userId = info.userId, connectionContext = source)
}
