/*
 * Pairs a field definition with tree values, each holding its own paths.
 */
package customfield

internal data class TreeCustomFieldDomainData(
    override val baseDefinition: CustomFieldDefinition,
    val values: List<TreeValue>,
) : CustomField()
