/*
 * Copies each field of the API's company fragment into CompanyDomainData, unchanged except for
 * tags.
 */
package company

import com.dravono.apps.android.coreapi.fragment.Company
import javax.inject.Inject

class CompanyConverter @Inject constructor() {

    /** A missing tag list becomes an empty one. */
    fun convert(company: Company) = CompanyDomainData(
        id = company.id,
        name = company.name,
        description = company.description,
        industry = company.industry,
        websiteUrl = company.websiteUrl,
        logoUrl = company.logoUrl,
        size = company.size,
        tags = company.tags.orEmpty(),
        userStatus = company.userStatus,
    )

    /**
     * Same result as convert; both names give an equal CompanyDomainData for the same company.
     */
    fun toDomainData(company: Company) = convert(company)
}
