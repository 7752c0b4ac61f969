package app.person.domain

/**
 * A person as the meeting invitation lists show one: the card fields of the people search. The
 * lists read the photo as [imageUrl] and the organization as [companyName].
 */
data class Person(
    val id: String,
    val firstName: String?,
    val lastName: String?,
    val jobTitle: String?,
    val organization: String?,
    val photoUrl: String?,
) {
    val imageUrl: String? get() = photoUrl
    val companyName: String? get() = organization
}
