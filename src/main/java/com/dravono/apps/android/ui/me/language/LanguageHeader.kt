/*
 * Section header row for the language list; a non-empty info adds the header's tooltip.
 */
package com.dravono.apps.android.ui.me.language

import com.dravono.apps.core.ui.base.recycler.header.Header

data class LanguageHeader(
    override val text: String,
    val info: String?
) : LanguageListItem(), Header {
    override fun toString(): String = "Header(text=$text, info=$info)"
}
