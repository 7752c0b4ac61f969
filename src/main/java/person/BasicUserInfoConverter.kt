/*
 * Maps a BasicUserInfo fragment to a SimpleUser, taking contact status and online presence from
 * its nested user info.
 */
package person

import app.ui.model.SimplePersonData
import app.ui.model.SimpleUser
import com.dravono.apps.android.coreapi.fragment.BasicUserInfo
import com.dravono.apps.android.coreapi.type.Core_UserPresenceStatusEnum
import javax.inject.Inject

class BasicUserInfoConverter @Inject constructor(
    private val personStatusConverter: PersonStatusConverter,
) {

    fun convertBasicUserInfo(basicUserInfo: BasicUserInfo): SimpleUser {
        val basicUserUserInfo = basicUserInfo.userInfo.userInfo
        val personStatus = personStatusConverter.convertUserInfo(basicUserUserInfo)
        // Only ONLINE presence marks the user online; every other presence value reads as offline.
        val isOnline = basicUserUserInfo.presenceStatus == Core_UserPresenceStatusEnum.ONLINE
        // Missing first or last names become empty strings, while job title, organization and
        // photo are passed through as given.
        return SimpleUser(
            userId = basicUserInfo.id,
            data = SimplePersonData(
                firstName = basicUserInfo.firstName.orEmpty(),
                lastName = basicUserInfo.lastName.orEmpty(),
                position = basicUserInfo.jobTitle,
                company = basicUserInfo.organization,
                image = basicUserInfo.photoUrl,
            ),
            status = personStatus,
            isOnline = isOnline
        )
    }

}
