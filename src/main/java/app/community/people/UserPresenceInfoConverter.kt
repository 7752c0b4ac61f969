/*
 * Builds a UserPresenceInfo from an API user fragment by combining the details converter and the
 * presence status converter.
 */
package app.community.people

import app.person.domain.UserDetailsConverter
import com.dravono.apps.android.coreapi.fragment.UserInfo
import javax.inject.Inject

class UserPresenceInfoConverter @Inject constructor(
    private val userPresenceStatusConverter: UserPresenceStatusConverter,
    private val userDetailsConverter: UserDetailsConverter,
) {
    fun convert(userInfo: UserInfo?): UserPresenceInfo? {
        // A null fragment yields null rather than an object with unknown status.
        return userInfo?.let {
            UserPresenceInfo(
                userDetails = userDetailsConverter.convert(it),
                presenceStatus = userPresenceStatusConverter.convert(it.presenceStatus),
            )
        }
    }
}
