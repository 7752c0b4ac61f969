/*
 * Derives the contact status toward another person from flags on either UserInfo or UserDetails,
 * checking them in the same order for both.
 */
package person

import app.person.domain.UserDetails
import app.ui.model.ContactStatus
import com.dravono.apps.android.coreapi.fragment.UserInfo
import javax.inject.Inject

class PersonStatusConverter @Inject constructor() {

    /**
     * First match wins: non-users get null, then SELF, CONNECTED, INVITED for a received request,
     * PENDING for a sent one, else NOT_CONNECTED. For example, a connected user who also has a
     * sent request gets CONNECTED.
     */
    fun convertUserInfo(userInfo: UserInfo): ContactStatus? = if(!userInfo.isUser) {
        null
    } else if (userInfo.isSelf) {
        ContactStatus.SELF
    } else if (userInfo.isConnected) {
        ContactStatus.CONNECTED
    } else if (userInfo.hasReceivedRequest) {
        ContactStatus.INVITED
    } else if (userInfo.hasSentRequest) {
        ContactStatus.PENDING
    } else {
        ContactStatus.NOT_CONNECTED
    }

    fun convertUserDetails(userDetails: UserDetails): ContactStatus? {
        return if (!userDetails.isUser) {
            null
        } else if (userDetails.isSelf) {
            ContactStatus.SELF
        } else if (userDetails.isConnected) {
            ContactStatus.CONNECTED
        } else if (userDetails.hasReceivedRequest) {
            ContactStatus.INVITED
        } else if (userDetails.hasSentRequest) {
            ContactStatus.PENDING
        } else {
            ContactStatus.NOT_CONNECTED
        }
    }
}
