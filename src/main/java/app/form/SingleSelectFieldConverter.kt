/*
 * Maps single-select options to TextValue entries and records the index of the first one whose id
 * equals the selected option's value. With options a, b and c and b selected, selectedIndex is 1;
 * with no selection or no match, indexOfFirst gives -1. A field with no options yields null.
 */
package app.form

import javax.inject.Inject

import customfield.SingleSelectCustomFieldDomainData

import app.form.field.SingleSelectCustomField
import app.form.field.TextValue

class SingleSelectFieldConverter @Inject constructor() {

    internal fun convert(field: SingleSelectCustomFieldDomainData): SingleSelectCustomField? {
        val options = field.options.map { option ->
            TextValue(
                id = option.value,
                text = option.text
            )
        }
        return if (options.isEmpty()) {
            null
        } else {
            SingleSelectCustomField(
                id = field.baseDefinition.id,
                title = field.baseDefinition.label,
                isEditable = field.baseDefinition.editable,
                values = options,
                selectedIndex = options.indexOfFirst { it.id == field.selectedOption?.value }
            )
        }
    }

}
