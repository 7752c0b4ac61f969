package app.form.field

import java.time.ZonedDateTime

data class DateCustomField(
    override val id: String,
    override val title: String,
    override val isEditable: Boolean,
    val date: ZonedDateTime?,
    /** The formatted date, empty while no date is set. */
    val placeholder: String,
) : TextBackedCustomField() {
    override val hasValue: Boolean = date != null
    override val text: String get() = placeholder
}
