package app.form.field

import java.time.ZonedDateTime

data class DateCustomField(
    override val id: String,
    override val title: String,
    override val isEditable: Boolean,
    val date: ZonedDateTime?,
    /** The formatted date, empty while no date is set. */
    val placeholder: String,
) : CustomField() {
    override val hasValue: Boolean = date != null
}
