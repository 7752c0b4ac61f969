/*
 * Groups the section models of a person profile into one value. Each single card is nullable so a
 * missing card can be left out, while the custom-field sections form a list that may be empty.
 */
package com.dravono.apps.feature.people.person.generators

import com.dravono.apps.feature.people.person.AboutMeSection
import com.dravono.apps.feature.people.person.ContactInfoSection
import com.dravono.apps.feature.people.person.CustomFieldsSectionWrapper
import com.dravono.apps.feature.people.person.DetailsSection
import com.dravono.apps.feature.people.person.ExhibitorGroupCard
import com.dravono.apps.feature.people.person.ExperienceSection

data class CommonSections(
    val detailsCardSection: DetailsSection?,
    val companyCardSection: ExperienceSection?,
    val exhibitorsCardSection: ExhibitorGroupCard?,
    val contactInfoCardSection: ContactInfoSection?,
    val customFieldsSections: List<CustomFieldsSectionWrapper>,
    val aboutMeSection: AboutMeSection?
)
