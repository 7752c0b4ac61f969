/*
 * Pairs a field definition with a URL string that may be null.
 */
package customfield

internal data class UrlCustomFieldDomainData(
    override val baseDefinition: CustomFieldDefinition,
    val url: String?,
) : CustomField()
