package app.userterms

/**
 * One term an attendee of an event is asked to accept; a required term must be accepted.
 */
data class UserTermsData(
    val id: String,
    val text: String,
    val isRequired: Boolean,
)
