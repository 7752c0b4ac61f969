/*
 * Derives a contact's connection state from API user flags.
 */
package app.contact.data

import com.dravono.apps.android.coreapi.fragment.UserInfo

public enum class ConnectionStatus {
    NOT_CONNECTED,
    PENDING,
    INVITED,
    CONNECTED,
    SELF,
    RECORD;

    companion object {

        /**
         * Returns null for non-users. Otherwise the first true flag wins in the order self,
         * connected, received, sent, so a user with both requests maps to INVITED. RECORD is never
         * returned here.
         */
        fun fromUserInfo(info: UserInfo): ConnectionStatus? {
            if (!info.isUser) {
                return null
            }
            if (info.isSelf) {
                return SELF
            }
            if (info.isConnected) {
                return CONNECTED
            }
            if (info.hasReceivedRequest) {
                return INVITED
            }
            if (info.hasSentRequest) {
                return PENDING
            }
            return NOT_CONNECTED
        }
    }

}
