/*
 * Dispatches each domain custom field to a form-field builder by its runtime type, copying id,
 * label and editable flag from the base definition into every result. Seven cases are built here
 * by private helpers, while single-select, multi-select and tree fields are delegated to injected
 * converters. The result is null only when a select converter returns null, which happens for
 * select fields with no options; the tree converter always returns a field. The date formatter is
 * used only for date fields.
 */
package app.form

import java.time.format.DateTimeFormatter

import javax.inject.Inject

import customfield.BooleanFieldModel
import customfield.CustomField
import customfield.DateFieldModel
import customfield.MultiSelectFieldModel
import customfield.NumberFieldModel
import customfield.RangeFieldModel
import customfield.SingleSelectCustomFieldDomainData
import customfield.TextCustomFieldDomainData
import customfield.TextFieldModel
import customfield.TreeCustomFieldDomainData
import customfield.UrlCustomFieldDomainData

import app.form.field.DateCustomField
import app.form.field.ExpandableTextItem
import app.form.field.ImageCustomField
import app.form.field.MultipleTextCustomField
import app.form.field.NumberCustomField
import app.form.field.TextCustomField
import app.form.field.DropdownItem

class FormFieldConverter @Inject constructor(
    private val multiSelectFieldConverter: MultiSelectFieldConverter,
    private val singleSelectFieldConverter: SingleSelectFieldConverter,
    private val treeFieldConverter: TreeFieldConverter
) {

    /**
     * The placeholder is the date rendered with the caller's formatter, or an empty string when
     * the field has no date; the raw date is kept alongside it.
     */
    private fun convertDateField(field: DateFieldModel, dateFormatter: DateTimeFormatter): DateCustomField {
        return DateCustomField(
            id = field.baseDefinition.id,
            title = field.baseDefinition.label,
            isEditable = field.baseDefinition.editable,
            date = field.date,
            placeholder = field.date?.let(dateFormatter::format).orEmpty()
        )
    }

    /**
     * Produces an ImageCustomField whose url is the text field's value; no hint or length limit is
     * carried over.
     */
    private fun convertTextField(field: TextFieldModel): ImageCustomField {
        return ImageCustomField(
            id = field.baseDefinition.id,
            title = field.baseDefinition.label,
            isEditable = field.baseDefinition.editable,
            url = field.value
        )
    }

    /**
     * A missing maxCharacters becomes -1 here, as it does in the range, rating and multi-select
     * conversions.
     */
    private fun convertNumberField(field: NumberFieldModel): ExpandableTextItem {
        return ExpandableTextItem(
            id = field.baseDefinition.id,
            title = field.baseDefinition.label,
            isEditable = field.baseDefinition.editable,
            text = field.text,
            placeholder = field.baseDefinition.hint,
            maxLength = field.maxCharacters ?: -1
        )
    }

    /**
     * Both limits default to -1 when absent; for example, maxCharacters 50 with no maxChoices
     * gives 50 and -1.
     */
    private fun convertRangeField(field: RangeFieldModel): MultipleTextCustomField {
        return MultipleTextCustomField(
            id = field.baseDefinition.id,
            title = field.baseDefinition.label,
            isEditable = field.baseDefinition.editable,
            values = field.values,
            maxCharacters = field.maxCharacters ?: -1,
            maxChoices = field.maxChoices ?: -1
        )
    }

    /**
     * Produces a NumberCustomField from the boolean model's number value and hint.
     */
    private fun convertBooleanField(field: BooleanFieldModel): NumberCustomField {
        return NumberCustomField(
            id = field.baseDefinition.id,
            title = field.baseDefinition.label,
            isEditable = field.baseDefinition.editable,
            number = field.number,
            hint = field.baseDefinition.hint
        )
    }

    private fun convertRatingField(field: TextCustomFieldDomainData): TextCustomField {
        return TextCustomField(
            id = field.baseDefinition.id,
            title = field.baseDefinition.label,
            isEditable = field.baseDefinition.editable,
            text = field.text,
            hint = field.baseDefinition.hint,
            maxLength = field.maxCharacters ?: -1
        )
    }

    /**
     * The url fills the dropdown's value, and the hint becomes its placeholder.
     */
    private fun convertUrlField(field: UrlCustomFieldDomainData): DropdownItem {
        return DropdownItem(
            id = field.baseDefinition.id,
            title = field.baseDefinition.label,
            isEditable = field.baseDefinition.editable,
            value = field.url,
            placeholder = field.baseDefinition.hint
        )
    }

    fun toFormField(field: CustomField, dateFormatter: DateTimeFormatter): app.form.field.CustomField? {
        // There is no else branch: because this when is used as an expression, it must be
        // exhaustive, so adding a CustomField subtype without a case here stops compilation.
        return when (field) {
            is TextCustomFieldDomainData -> {
                convertRatingField(field)
            }
            is NumberFieldModel -> {
                convertNumberField(field)
            }
            is DateFieldModel -> {
                convertDateField(field, dateFormatter)
            }
            is UrlCustomFieldDomainData -> {
                convertUrlField(field)
            }
            is TextFieldModel -> {
                convertTextField(field)
            }
            is BooleanFieldModel -> {
                convertBooleanField(field)
            }
            is SingleSelectCustomFieldDomainData -> {
                // Delegated converters may return null for fields with no options, which makes
                // toFormField return null.
                singleSelectFieldConverter.convert(field)
            }
            is RangeFieldModel -> {
                convertRangeField(field)
            }
            is MultiSelectFieldModel -> {
                multiSelectFieldConverter.convert(field)
            }
            is TreeCustomFieldDomainData -> {
                treeFieldConverter.convert(field)
            }
        }
    }

    companion object
}
