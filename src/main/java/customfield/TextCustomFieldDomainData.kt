/*
 * Pairs a definition with text and an optional maximum character count.
 */
package customfield

internal data class TextCustomFieldDomainData(
    override val baseDefinition: CustomFieldDefinition,
    val text: String,
    val maxCharacters: Int?,
) : CustomField()
