/*
 * Section header row for the list, carrying a full text and a short text.
 */
package app.contacts

import com.dravono.apps.core.ui.base.recycler.header.Header

class HeaderItem(
    override val text: String,
    val shortText: String
) : ListItem(), Header {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HeaderItem) return false

        // Both texts take part, so headers with the same text but different shortText are
        // distinct.
        if (text != other.text) return false
        if (shortText != other.shortText) return false

        return true
    }

    override fun hashCode(): Int {
        var result = text.hashCode()
        result = 31 * result + shortText.hashCode()
        return result
    }

    override fun toString(): String {
        return "Header(text=$text, shortText=$shortText)"
    }
}
