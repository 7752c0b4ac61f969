/*
 * Two-value kind stored on each Contact row as its type.
 */
package app.contact.data

public enum class ContactType {
    USER,
    CONTACT
}
