/*
 * Builds the info section from an HTML description and from custom fields converted to form
 * fields, and skips it only when both are empty.
 */
package sessions.details.sections

import com.dravono.apps.core.common.emptyToNull
import com.dravono.apps.feature.sessions.details.InfoSection
import customfield.CustomField
import customfields.CustomFieldsWithoutSectionProvider
import javax.inject.Inject

class InfoSectionGenerator @Inject constructor(
    private val customFieldsWithoutSectionGenerator: CustomFieldsWithoutSectionProvider
) {
    fun buildInfoSection(htmlDescription: String?, fields: List<CustomField>): InfoSection? {
        val formFields = customFieldsWithoutSectionGenerator.toFormFields(fields)
        // Form fields are computed first because this check depends on them; a null or empty
        // description still yields a section if any form field exists.
        if (htmlDescription.isNullOrEmpty() && formFields.isEmpty()) return null
        return InfoSection(
            htmlDescription.emptyToNull(),
            formFields
        )
    }

}
