/*
 * Assembles the profile cards shared by every person screen from one EventPerson. Each card is
 * handed to its own injected generator or converter, and the results are bundled into a
 * CommonSections value. The same isEditable flag goes to every card that accepts it, so all cards
 * agree on edit mode.
 */
package com.dravono.apps.feature.people.person.generators

import app.person.domain.EventPerson
import com.dravono.apps.feature.people.person.converters.CompanySectionConverter
import javax.inject.Inject

class CommonSectionsGenerator @Inject constructor(
    private val companySectionConverter: CompanySectionConverter,
    private val exhibitorsSectionGenerator: ExhibitorsCardSectionGenerator,
    private val contactSectionGenerator: ConnectionInfoCardSectionGenerator,
    private val peopleCustomFieldsGenerator: CustomFieldsSectionGenerator,
    private val aboutMeSectionGenerator: AboutMeSectionGenerator,
    private val detailsCardFromProfileGenerator: DetailsCardSectionGenerator
) {

    /**
     * The custom fields feed two cards. All of them go to the custom-fields generator. The group
     * under the null key, meaning fields with no section, goes to the about-me card along with the
     * biography; it becomes an empty list when there is no such group.
     */
    fun generateSections(data: EventPerson, isEditable: Boolean) = CommonSections(

        detailsCardSection = detailsCardFromProfileGenerator.generate(
            profile = data.profile,
            isEditable = isEditable
        ),
        companyCardSection = companySectionConverter.convert(
            profileCompany = data.profile.company,
            isInEditMode = isEditable
        ),
        exhibitorsCardSection = exhibitorsSectionGenerator.generate(
            exhibitors = data.exhibitorGroups
        ),
        contactInfoCardSection = data.profile.connectionInfo?.let {
            // The contact card stays null when the profile has no connection info.
            contactSectionGenerator.generate(
                connectionInfo = it
            )
        },
        customFieldsSections = peopleCustomFieldsGenerator.generate(
            isEditable = isEditable,
            fields = data.customFields
        ),
        aboutMeSection = aboutMeSectionGenerator.generate(
            fieldsWithoutSection = peopleCustomFieldsGenerator
                .groupBySection(
                    fields = data.customFields,
                    isEditable = isEditable
                )[null].orEmpty(),
            biography = data.profile.biography,
            isEditable = isEditable
        )
    )
}
