/*
 * Provides a singleton list item whose key is its own class's canonical name.
 */
package app.exhibitor2

object ClassNameListItem : ListItem() {

    private val canonicalName = ClassNameListItem::class.java.canonicalName!!

    override val key get() = canonicalName
}
