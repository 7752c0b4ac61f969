/*
 * Header list item holding its text; toString prints it as Header.
 */
package com.dravono.apps.feature.items.list

import com.dravono.apps.core.ui.base.recycler.header.Header

data class HeaderItem(
    override val text: String
) : ListItem(), Header {
    override fun toString(): String = "Header(text=$text)"
}
