package app.form.field

/** The section a custom field belongs to: its id and its name. */
data class CustomFieldsSectionKey(
    val tagKey: String,
    val title: String,
) : java.io.Serializable {
    /** The header shown above the section. */
    fun getText(): String = title
}

/** The fields of one section, editable or not. */
data class CustomFieldsSection(
    val title: CustomFieldsSectionKey,
    val fields: List<CustomField>,
    val isEditable: Boolean,
)
