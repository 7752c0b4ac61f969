/*
 * Section header row for the conversation list, whose text the Header interface exposes.
 */
package conversation

import com.dravono.apps.core.ui.base.recycler.header.Header

data class HeaderItem(override val text: String) : ListItem(), Header {

    private val key = text

    override fun toString(): String = "Header(text=$text)"
}
