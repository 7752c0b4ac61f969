/*
 * Form field data holding a list of text values and two integer limits.
 */
package app.form.field

data class MultipleTextCustomField(
    override val id: String,
    override val title: String,
    override val isEditable: Boolean,
    override val values: List<String>,
    val maxCharacters: Int,
    val maxChoices: Int,
) : MultiValueCustomField() {
    /**
     * Computed once at construction; an empty list means no value.
     */
    override val hasValue = values.isNotEmpty()
}
