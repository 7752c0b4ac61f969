package model

/**
 * The contact details read from a business card, as shown and edited on the card edit screen.
 * Only the names are always present.
 */
data class OcrPersonData(
    val firstName: String,
    val lastName: String,
    val company: String? = null,
    val position: String? = null,
    val email: String? = null,
    val mobileNumber: String? = null,
    val phoneNumber: String? = null,
    val website: String? = null,
)
