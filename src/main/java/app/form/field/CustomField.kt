package app.form.field

/**
 * A field shown in a form or a details screen, built from a custom field by FormFieldConverter.
 * Each kind has its own view holder; [hasValue] tells whether there is anything to show.
 */
sealed class CustomField {
    abstract val id: String
    abstract val title: String
    abstract val isEditable: Boolean
    abstract val hasValue: Boolean

    /** Whether the field takes the whole width of a details screen. */
    open val isFullWidth: Boolean = false
}

/** A field with several text values, shown as tags. */
sealed class MultiValueCustomField : CustomField() {
    abstract val values: List<String>
}
