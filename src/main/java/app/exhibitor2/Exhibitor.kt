/*
 * Holds one exhibitor's display fields and bookmark context as a list item keyed by its id.
 */
package app.exhibitor2

import app.event.BookmarkContext

data class Exhibitor(
    val id: String,
    val name: String,
    val description: String?,
    val booth: String?,
    val group: String?,
    val image: String?,
    val groupBy: String?,
    val context: BookmarkContext,
): ListItem() {
    override val key = id
}
