/*
 * Builds the optional info item from a product description and the form fields that the provider
 * derives from its custom fields.
 */
package com.dravono.apps.feature.items.details

import com.dravono.apps.core.common.emptyIfNull
import customfield.CustomField
import customfields.CustomFieldsWithoutSectionProvider
import javax.inject.Inject
import model.ProductInfoItem

class InfoSectionGenerator @Inject constructor(
    private val customFieldsWithoutSectionGenerator: CustomFieldsWithoutSectionProvider,
) {

    fun createInfoSection(description: String?, customFields: List<CustomField>): ProductInfoItem? {
        val additionalCustomFields = customFieldsWithoutSectionGenerator.toFormFields(customFields)
        // Null only when both parts are empty; if either a description or at least one converted
        // field exists, the item is built.
        if (description.isNullOrEmpty() && additionalCustomFields.isEmpty()) return null

        return ProductInfoItem(
            description = emptyIfNull(description),
            customFields = additionalCustomFields,
        )
    }
}
