/*
 * Builds the details section from the subsidiary's HTML description and the custom fields that
 * have no section.
 */
package com.dravono.apps.feature.exhibitors.details.sections

import app.exhibitor.ExhibitorDetail
import com.dravono.apps.core.common.nullIfBlank
import com.dravono.apps.feature.exhibitors.details.model.DetailsSection
import customfields.CustomFieldsWithoutSectionProvider
import javax.inject.Inject

class DetailsGenerator @Inject constructor(
        private val customFieldsWithoutSectionGenerator: CustomFieldsWithoutSectionProvider
) {
    fun generateDetailsSection(exhibitor: ExhibitorDetail): DetailsSection? {
        // The source of the custom fields depends on the variant: the event exhibitor's fields for
        // event details, and the shared detail's own fields otherwise.
        val customFields = when (exhibitor) {
            is ExhibitorDetail.ExhibitorWithEventDetail -> exhibitor.eventExhibitor.customFields
            is ExhibitorDetail.ExhibitorSharedDetail -> exhibitor.customFields
        }
        // A blank description becomes a null header. Because the result goes through
        // takeIfNotEmpty, the method can return null.
        return DetailsSection(
            header = exhibitor.subsidiaryData.htmlDescription.nullIfBlank(),
            fields = customFieldsWithoutSectionGenerator.toFormFields(customFields),
        ).takeIfNotEmpty()
    }
}
