package customfields

import app.form.FilteredFormFieldConverter
import customfield.CustomField
import javax.inject.Inject
import app.form.field.CustomField as FormField

/**
 * The custom fields that belong to no section, as form fields with a value, in order.
 */
class CustomFieldsWithoutSectionProvider @Inject constructor(
    private val formFieldConverter: FilteredFormFieldConverter,
) {

    fun toFormFields(fields: List<CustomField>): List<FormField> =
        fields
            .filter { it.baseDefinition.section == null }
            .mapNotNull { formFieldConverter.toFormFieldOrNull(it, CustomFieldsSectionProvider.DATE_FORMATTER) }
}
