/*
 * Pairs user details with a presence status; toString labels it UserInfo rather than by its class
 * name.
 */
package app.community.people

import app.person.domain.UserDetails

data class UserPresenceInfo internal constructor(
    val userDetails: UserDetails,
    val presenceStatus: PresenceStatus,
) {
    override fun toString(): String = "UserInfo(userDetails=$userDetails, presenceStatus=$presenceStatus)"
}
