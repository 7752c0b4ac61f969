/*
 * Copies five flags of a fetched UserInfo fragment one to one into a UserDetails, renaming and
 * changing none of them.
 */
package app.person.domain

import com.dravono.apps.android.coreapi.fragment.UserInfo
import javax.inject.Inject

class UserDetailsConverter @Inject constructor() {

    fun convert(userInfo: UserInfo) = UserDetails(
        isUser = userInfo.isUser,
        isSelf = userInfo.isSelf,
        isConnected = userInfo.isConnected,
        hasReceivedRequest = userInfo.hasReceivedRequest,
        hasSentRequest = userInfo.hasSentRequest,
    )
}
