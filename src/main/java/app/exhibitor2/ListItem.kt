/*
 * Sealed base for list rows, and each subtype must supply a string key.
 */
package app.exhibitor2

sealed class ListItem {

    abstract val key: String
}
