/*
 * Converts the nullable API presence enum into the domain PresenceStatus.
 */
package app.community.people

import com.dravono.apps.android.coreapi.type.Core_UserPresenceStatusEnum
import javax.inject.Inject

class UserPresenceStatusConverter @Inject constructor() {
    fun convert(presenceStatus: Core_UserPresenceStatusEnum?): PresenceStatus {
        return when (presenceStatus) {
            Core_UserPresenceStatusEnum.ONLINE -> PresenceStatus.ONLINE
            Core_UserPresenceStatusEnum.OFFLINE -> PresenceStatus.OFFLINE
            // An unrecognised API value and a missing status both give UNKNOWN, so callers never
            // receive null.
            Core_UserPresenceStatusEnum.UNKNOWN__ -> PresenceStatus.UNKNOWN
            null -> PresenceStatus.UNKNOWN
        }
    }
}
