/*
 * Builds PublicPersonData from either a person basics fragment or a user basics fragment. Both
 * methods fill the same fields in the same way. Names, job, organization and photos come from the
 * nested basic info, while biography and company come from the top level. User details are always
 * converted, and company is converted only when present.
 */
package app.person.domain

import com.dravono.apps.android.coreapi.fragment.PublicPersonBasics
import com.dravono.apps.android.coreapi.fragment.PublicUserBasics
import company.CompanyConverter
import javax.inject.Inject

class PublicPersonConverter @Inject constructor(
    private val userDetailsConverter: UserDetailsConverter,
    private val companyConverter: CompanyConverter
) {

    /**
     * The user details sit two userInfo levels deep inside basicPersonInfo, and both levels are
     * unwrapped before conversion.
     */
    fun fromPersonBasics(publicPerson: PublicPersonBasics): PublicPersonData {
        return PublicPersonData(
            firstName = publicPerson.basicPersonInfo.firstName,
            lastName = publicPerson.basicPersonInfo.lastName,
            jobTitle = publicPerson.basicPersonInfo.jobTitle,
            organization = publicPerson.basicPersonInfo.organization,
            biography = publicPerson.biography,
            photoUrl = publicPerson.basicPersonInfo.photoUrl,
            photoThumbnail = publicPerson.basicPersonInfo.photoThumbnail,
            userDetails = userDetailsConverter.convert(publicPerson.basicPersonInfo.userInfo.userInfo),
            company = publicPerson.company?.let { companyConverter.convert(it.company) }
        )
    }

    /**
     * This mirrors fromPersonBasics field for field. Change both together to keep persons and
     * users converting alike.
     */
    fun fromUserBasics(publicPerson: PublicUserBasics): PublicPersonData {
        return PublicPersonData(
            firstName = publicPerson.basicUserInfo.firstName,
            lastName = publicPerson.basicUserInfo.lastName,
            jobTitle = publicPerson.basicUserInfo.jobTitle,
            organization = publicPerson.basicUserInfo.organization,
            biography = publicPerson.biography,
            photoUrl = publicPerson.basicUserInfo.photoUrl,
            photoThumbnail = publicPerson.basicUserInfo.photoThumbnail,
            userDetails = userDetailsConverter.convert(publicPerson.basicUserInfo.userInfo.userInfo),
            company = publicPerson.company?.let { companyConverter.convert(it.company) }
        )
    }
}
