package app.form.field

/** A long text, shown collapsed; maxLength is -1 when there is no limit. */
data class ExpandableTextItem(
    override val id: String,
    override val title: String,
    override val isEditable: Boolean,
    override val text: String,
    val placeholder: String,
    val maxLength: Int,
) : TextBackedCustomField() {
    override val hasValue: Boolean = text.isNotBlank()
}
