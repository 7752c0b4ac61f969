package customfields

import app.form.FilteredFormFieldConverter
import app.form.field.CustomFieldsSection
import app.form.field.CustomFieldsSectionKey
import customfield.CustomField
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import javax.inject.Inject
import app.form.field.CustomField as FormField

/**
 * Groups custom fields by the section they belong to, as form fields ready to show.
 */
class CustomFieldsSectionProvider @Inject constructor(
    private val formFieldConverter: FilteredFormFieldConverter,
) {

    /**
     * One section per section id, in the order the sections first appear; fields without a
     * section are left out (CustomFieldsWithoutSectionProvider shows them). While not editing,
     * fields without a value are dropped, and sections left empty with them.
     */
    fun createSections(fields: List<CustomField>, isEditable: Boolean = false): List<CustomFieldsSection> =
        fields
            .filter { it.baseDefinition.section != null }
            .groupBy { requireNotNull(it.baseDefinition.section) }
            .map { (section, sectionFields) ->
                CustomFieldsSection(
                    title = CustomFieldsSectionKey(section.id, section.name),
                    fields = createFormFields(sectionFields, isEditable),
                    isEditable = isEditable,
                )
            }
            .filter { isEditable || it.fields.isNotEmpty() }

    /** The form fields of [fields], in order; while editing, empty fields are kept. */
    fun createFormFields(fields: List<CustomField>, isEditable: Boolean): List<FormField> =
        fields.mapNotNull { formFieldConverter.toFormFieldOrNull(it, DATE_FORMATTER, allowEmpty = isEditable) }

    internal companion object {
        val DATE_FORMATTER: DateTimeFormatter = DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM)
    }
}
