/*
 * Free-text field data with a hint and a length limit.
 */
package app.form.field

data class TextCustomField(
    override val id: String,
    override val title: String,
    override val isEditable: Boolean,
    override val text: String,
    val hint: String,
    val maxLength: Int,
) : TextBackedCustomField() {
    /**
     * Whitespace-only text, such as "  ", counts as having no value.
     */
    override val hasValue = text.isNotBlank()
}
