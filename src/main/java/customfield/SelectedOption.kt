/*
 * Holds one chosen option's id, display text and value together.
 */
package customfield

internal data class SelectedOption(
    val id: String,
    val text: String,
    val value: String,
)
