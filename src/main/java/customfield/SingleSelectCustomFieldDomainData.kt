/*
 * Pairs a field definition with its option list and nullable selection.
 */
package customfield

internal data class SingleSelectCustomFieldDomainData(
    override val baseDefinition: CustomFieldDefinition,
    val selectedOption: SelectedOption?,
    val options: List<CustomFieldOption>,
) : CustomField()
