/*
 * A public view of a person in which every field may be null except userDetails, which both
 * converter methods always fill.
 */
package app.person.domain

import company.CompanyDomainData

data class PublicPersonData(
    val firstName: String?,
    val lastName: String?,
    val jobTitle: String?,
    val organization: String?,
    val biography: String?,
    val photoUrl: String?,
    val photoThumbnail: String?,
    val userDetails: UserDetails,
    val company: CompanyDomainData?
)
