package customfield

import java.time.ZonedDateTime

/**
 * A custom field of a person, exhibitor, product or session as the API describes it: its
 * definition and its value. FormFieldConverter turns it into the field a form shows.
 */
sealed class CustomField {
    abstract val baseDefinition: CustomFieldDefinition
}

/**
 * What every custom field has: its id, its label, whether the user may edit it, the hint shown
 * while it is empty and the section it belongs to, if any.
 */
data class CustomFieldDefinition(
    val id: String,
    val label: String,
    val editable: Boolean,
    val hint: String,
    val section: FieldSection? = null,
) {
    data class FieldSection(val id: String, val name: String)
}

/** One choice of a select field. */
data class CustomFieldOption(
    val value: String,
    val text: String,
)

/** A field holding a whole number. */
internal data class BooleanFieldModel(
    override val baseDefinition: CustomFieldDefinition,
    val number: Int?,
) : CustomField()

internal data class DateFieldModel(
    override val baseDefinition: CustomFieldDefinition,
    val date: ZonedDateTime?,
) : CustomField()

internal data class MultiSelectFieldModel(
    override val baseDefinition: CustomFieldDefinition,
    val selectedOptions: List<SelectedOption>,
    val options: List<CustomFieldOption>,
    val maxChoices: Int?,
) : CustomField()

/** A long text, limited to maxCharacters when that is set. */
internal data class NumberFieldModel(
    override val baseDefinition: CustomFieldDefinition,
    val text: String,
    val maxCharacters: Int?,
) : CustomField()

/** Several short texts. */
internal data class RangeFieldModel(
    override val baseDefinition: CustomFieldDefinition,
    val values: List<String>,
    val maxCharacters: Int?,
    val maxChoices: Int?,
) : CustomField()

/** A media (image) field; value is the address of the file. */
internal data class TextFieldModel(
    override val baseDefinition: CustomFieldDefinition,
    val value: String?,
) : CustomField()
