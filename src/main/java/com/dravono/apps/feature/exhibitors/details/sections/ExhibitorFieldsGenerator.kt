/*
 * Groups custom fields into sections via the provider and wraps each one as a list item for the
 * detail screen.
 */
package com.dravono.apps.feature.exhibitors.details.sections

import customfield.CustomField
import com.dravono.apps.feature.exhibitors.details.model.CustomFieldsItem
import javax.inject.Inject
import customfields.CustomFieldsSectionProvider

class ExhibitorFieldsGenerator @Inject constructor(
    private val customFieldsSectionGenerator: CustomFieldsSectionProvider,
) {

    fun generateFieldSections(customFields: List<CustomField>): List<CustomFieldsItem> {
        // The output has one item per section the provider returns, kept in the provider's order.
        return customFieldsSectionGenerator.createSections(customFields)
            .map { section -> CustomFieldsItem(section) }
    }
}
