/*
 * Maps one API field union to a custom field by checking its select, long text and media parts in
 * that order. It returns on the first one present, so a union with several parts set yields the
 * earliest kind. Every result gets its definition from toDefinition.
 */
package customfield

import com.dravono.apps.android.coreapi.fragment.FieldDefinition
import com.dravono.apps.android.coreapi.fragment.FieldUnion
import javax.inject.Inject

/**
 * Turns a field of the API into its custom field. Kinds of field the app does not know give null.
 */
class FieldDomainConverter @Inject constructor() {

    fun convert(field: FieldUnion): CustomField? {
        field.selectField?.let { select ->
            return SingleSelectCustomFieldDomainData(
                baseDefinition = select.definition.fieldDefinition.toDefinition(hint = ""),
                selectedOption = select.value?.let { SelectedOption(it.id, it.text, it.value) },
                options = select.definition.selectOptions.map { CustomFieldOption(it.value, it.text) },
            )
        }
        // The hint is the API placeholder, or empty when there is none; a missing value gives
        // empty text.
        field.longTextField?.let { longText ->
            return NumberFieldModel(
                baseDefinition = longText.definition.fieldDefinition.toDefinition(hint = longText.definition.placeholder.orEmpty()),
                text = longText.value?.longText.orEmpty(),
                maxCharacters = longText.definition.maxCharacters,
            )
        }
        field.mediaField?.let { media ->
            return TextFieldModel(
                baseDefinition = media.definition.fieldDefinition.toDefinition(hint = ""),
                value = media.value?.url,
            )
        }
        return null
    }

    /**
     * A missing name becomes an empty label and a missing editable flag means not editable; no
     * section is set, so these fields belong to no section.
     */
    private fun FieldDefinition.toDefinition(hint: String) = CustomFieldDefinition(
        id = id,
        label = name.orEmpty(),
        editable = isEditable ?: false,
        hint = hint,
    )
}
