package app.person.domain

/**
 * The signed-in account as the sign-up onboarding sees it: its id, its profile and whether a
 * password is set.
 */
data class Me(
    val id: String,
    val userData: UserData,
    val passwordSet: Boolean,
)
