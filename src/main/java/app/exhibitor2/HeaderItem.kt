/*
 * Section header list item whose key is the same string as its display text.
 */
package app.exhibitor2

import com.dravono.apps.core.ui.base.recycler.header.Header

data class HeaderItem(override val text: String) : ListItem(), Header {

    override val key = text

    override fun toString() = "Header(text=$text)"
}
