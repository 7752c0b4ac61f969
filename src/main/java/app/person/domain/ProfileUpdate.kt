package app.person.domain

/**
 * The profile fields the sign-up onboarding sends: names, organization, position and the photo
 * (its address once uploaded).
 */
data class ProfileUpdate(
    val firstname: String?,
    val lastname: String?,
    val organization: String?,
    val position: String?,
    val photoUri: String?,
)
