package app.form.field

import com.dravono.apps.core.ui.base.recycler.select.SelectableItem

/** A choice of several options; maxChoices is -1 when any number may be chosen. */
data class MultiSelectFormField(
    override val id: String,
    override val title: String,
    override val isEditable: Boolean,
    val items: List<SelectableItem>,
    val maxChoices: Int,
    val hint: String,
) : MultiValueCustomField() {
    override val hasValue: Boolean = items.any { it.isSelected }
    /** The chosen options, shown as tags where the field is read only. */
    override val values: List<String> get() = items.filter { it.isSelected }.map { it.text }
}
