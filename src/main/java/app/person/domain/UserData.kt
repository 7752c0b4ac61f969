package app.person.domain

/**
 * The signed-in user's own profile fields, as the sign-up onboarding reads and completes them.
 * interests holds the user's primary email address.
 */
data class UserData(
    val firstName: String,
    val lastName: String,
    val interests: String?,
    val organization: String?,
    val jobTitle: String?,
    val profileImageUrl: String?,
)
