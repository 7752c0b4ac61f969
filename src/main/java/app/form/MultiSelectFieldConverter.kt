/*
 * Builds a multi-select form field in which each option becomes a SelectableItem, marked selected
 * when its value appears among the selected options' values. For options a, b and c with b
 * selected, only b is checked. A field with no options returns null even if selections exist, and
 * maxChoices falls back to -1.
 */
package app.form

import javax.inject.Inject

import com.dravono.apps.core.ui.base.recycler.select.SelectableItem

import customfield.MultiSelectFieldModel

import app.form.field.MultiSelectFormField

class MultiSelectFieldConverter @Inject constructor() {

    internal fun convert(field: MultiSelectFieldModel): MultiSelectFormField? {
        val selectedOptions = field.selectedOptions.map { it.value }
        val options = field.options.map { option -> SelectableItem(option.value, option.text, option.value in selectedOptions) }
        return if (options.isEmpty()) {
            null
        } else {
            MultiSelectFormField(
                id = field.baseDefinition.id,
                title = field.baseDefinition.label,
                isEditable = field.baseDefinition.editable,
                items = options,
                maxChoices = field.maxChoices ?: -1,
                hint = field.baseDefinition.hint
            )
        }
    }

}
