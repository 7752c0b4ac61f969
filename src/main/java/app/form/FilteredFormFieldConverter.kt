/*
 * Converts a custom field to a form field and discards it when conversion yields null, or when the
 * result has no value and allowEmpty is false.
 */
package app.form

import java.time.format.DateTimeFormatter

import javax.inject.Inject

import customfield.CustomField

class FilteredFormFieldConverter @Inject constructor(private val converter: FormFieldConverter) {

    fun toFormFieldOrNull(field: CustomField, dateFormatter: DateTimeFormatter, allowEmpty: Boolean = false): app.form.field.CustomField? {
        return converter.toFormField(field, dateFormatter)?.takeIf { allowEmpty || it.hasValue }
    }

}
