/*
 * Selection field that maps an index into its option list to the selected option and its text.
 */
package app.form.field

data class SingleSelectCustomField(
    override val id: String,
    override val title: String,
    override val isEditable: Boolean,
    val values: List<TextValue>,
    val selectedIndex: Int
) : TextBackedCustomField() {
    /**
     * An out-of-range index, such as -1 or values.size, gives null instead of throwing.
     */
    val selectedValue = values.getOrNull(selectedIndex)
    override val text = selectedValue?.text ?: ""
    /**
     * An option whose text is empty also counts as no value.
     */
    override val hasValue = text.isNotEmpty()
}
