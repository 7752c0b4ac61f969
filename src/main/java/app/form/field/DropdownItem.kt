package app.form.field

/** A web address field. */
data class DropdownItem(
    override val id: String,
    override val title: String,
    override val isEditable: Boolean,
    val value: String?,
    val placeholder: String,
) : CustomField() {
    /** The address the field links to. */
    val url: String? get() = value

    override val hasValue: Boolean = !value.isNullOrBlank()
}
