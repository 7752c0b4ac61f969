/*
 * Number field that exposes its optional integer as text, so it can be handled as a text-backed
 * field.
 */
package app.form.field

data class NumberCustomField(
    override val id: String,
    override val title: String,
    override val isEditable: Boolean,
    val number: Int?,
    val hint: String
) : TextBackedCustomField() {
    /**
     * A null number gives an empty string; 42 gives "42".
     */
    override val text = number?.toString() ?: ""
    override val hasValue: Boolean = number != null
}
