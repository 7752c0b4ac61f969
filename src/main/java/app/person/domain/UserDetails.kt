package app.person.domain

/**
 * What the logged-in user may see of a person and how the two are connected. The connection
 * flags come from the UserInfo fragment; the visibility flags (public, blocked, roles, verified,
 * rated) are false unless a source sets them.
 */
data class UserDetails(
    val isUser: Boolean,
    val isSelf: Boolean,
    val isConnected: Boolean,
    val hasReceivedRequest: Boolean,
    val hasSentRequest: Boolean,
    val isPublic: Boolean = false,
    val blocked: Boolean = false,
    val isAdmin: Boolean = false,
    val isModerator: Boolean = false,
    val isStaff: Boolean = false,
    val isVerified: Boolean = false,
    val isRated: Boolean = false,
)
