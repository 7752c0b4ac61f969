package app.person.domain

import com.dravono.apps.android.coreapi.MeQuery
import javax.inject.Inject

/**
 * Builds [Me] from the answer of the me query; the primary email goes into UserData.interests.
 * Throws IllegalArgumentException when the answer has no account or no user.
 */
class MeDataConverter @Inject constructor() {

    fun convert(data: MeQuery.Data): Me {
        val me = requireNotNull(data.me)
        val user = requireNotNull(me.user.onCore_SelfUser)
        val person = user.basicPersonInfo
        return Me(
            id = user.id,
            userData = UserData(
                firstName = person.firstName.orEmpty(),
                lastName = person.lastName.orEmpty(),
                interests = user.primaryEmail,
                organization = person.organization,
                jobTitle = person.jobTitle,
                profileImageUrl = person.photoUrl,
            ),
            passwordSet = me.account.hasPassword,
        )
    }
}
