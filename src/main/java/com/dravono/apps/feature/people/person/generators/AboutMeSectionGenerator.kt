/*
 * Builds the profile's about-me section from a biography and the custom fields that have no
 * section, and returns null when both are absent.
 */
package com.dravono.apps.feature.people.person.generators

import com.dravono.apps.core.common.nullIfBlank
import com.dravono.apps.core.common.nullIfEmpty
import com.dravono.apps.feature.people.person.AboutMeSection
import app.form.field.CustomField
import javax.inject.Inject

class AboutMeSectionGenerator @Inject constructor() {

    fun generate(
        fieldsWithoutSection: List<CustomField>,
        biography: String?,
        isEditable: Boolean
    ): AboutMeSection? {
        // A section with only fields or only a biography is still returned.
        return if (biography.nullIfBlank() == null && fieldsWithoutSection.isEmpty()) {
            null
        } else {
            AboutMeSection(
                biography.nullIfBlank(),
                fieldsWithoutSection.nullIfEmpty(),
                isEditable
            )
        }
    }
}
