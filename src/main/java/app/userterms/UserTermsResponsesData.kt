package app.userterms

/**
 * An attendee's answer to one term: accepted or not, and the answer given.
 */
data class UserTermsResponsesData(
    val termId: String,
    val isAccepted: Boolean,
    val answer: String?,
)
