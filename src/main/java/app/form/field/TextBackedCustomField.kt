/*
 * Sealed base for fields whose content can be read as one string.
 */
package app.form.field

sealed class TextBackedCustomField : CustomField() {
    abstract val text: String
}
