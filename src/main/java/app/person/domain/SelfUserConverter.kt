package app.person.domain

import com.dravono.apps.android.coreapi.SelfQuery
import com.dravono.apps.data.model.SelfUser
import javax.inject.Inject

/**
 * Builds the signed-in user kept in the session from the answer of the self query: the account
 * (id, emails, password) and the profile (name, job, photo, presence setting). The primary email
 * comes first; a missing name part is empty.
 */
class SelfUserConverter @Inject constructor() {

    fun convert(data: SelfQuery.Data): SelfUser {
        val account = data.authContext
        val profile = data.additionalUserInfo?.onCore_SelfUser
        val info = profile?.basicUserInfo
        return SelfUser(
            userId = account.id,
            firstName = info?.firstName.orEmpty(),
            lastName = info?.lastName.orEmpty(),
            emails = account.emails.sortedByDescending { it.isPrimary }.map { it.address },
            hasPassword = account.hasPassword,
            position = info?.jobTitle,
            company = info?.organization,
            image = info?.photoUrl,
            hidePresenceStatus = profile?.preferences?.hidePresenceStatus ?: false,
        )
    }
}
