/*
 * Builds the profile's details card through ContactInfoGenerator from the profile's contact fields
 * and marks it editable when asked.
 */
package com.dravono.apps.feature.people.person.generators

import com.dravono.apps.core.common.nullIfEmpty
import com.dravono.apps.feature.people.person.DetailsSection
import app.person.domain.ProfileDomainData
import javax.inject.Inject

class DetailsCardSectionGenerator @Inject constructor(
    private val detailsCardGenerator: ContactInfoGenerator
) {

    fun generate(profile: ProfileDomainData, isEditable: Boolean): DetailsSection? {
        val detailsSection = detailsCardGenerator
            .create(
                socialNetworks = profile.socialNetworks,
                email = profile.email,
                numbers = listOfNotNull(profile.mobilePhone, profile.landlinePhone),
                website = profile.websiteUrl,
                addresses = listOfNotNull(profile.address).nullIfEmpty()
            )
            .copy(isEditMode = isEditable)

        // An empty card is kept only in edit mode. Outside edit mode an empty card becomes null.
        return if (detailsSection.isEmpty.not() || isEditable) {
            detailsSection
        } else {
            null
        }
    }
}
