package com.dravono.apps.feature.people.person.converters

import com.dravono.apps.core.ui.adapter.tags.TextTag
import com.dravono.apps.feature.people.person.ExperienceSection
import com.dravono.apps.feature.people.person.PersonCompanyData
import company.CompanyDomainData
import javax.inject.Inject

/**
 * The company card of a profile: the company when there is one; on the user's own profile in edit
 * mode without a company, the card offering to add one; otherwise no card.
 */
class CompanySectionConverter @Inject constructor() {

    fun convert(profileCompany: CompanyDomainData?, isInEditMode: Boolean): ExperienceSection? {
        if (profileCompany == null) {
            return if (isInEditMode) ExperienceSection.AddCompany else null
        }
        val isAdmin = profileCompany.userStatus.equals(ADMIN_STATUS, ignoreCase = true)
        return ExperienceSection.ExistingCompany(
            company = PersonCompanyData(
                id = profileCompany.id,
                name = profileCompany.name,
                description = profileCompany.description,
                website = profileCompany.websiteUrl,
                industry = profileCompany.industry,
                logoUrl = profileCompany.logoUrl,
                size = profileCompany.size,
                tags = profileCompany.tags.map { TextTag(it) },
                isAdmin = isAdmin
            ),
            editable = isInEditMode && isAdmin
        )
    }

    private companion object {
        const val ADMIN_STATUS = "admin"
    }
}
