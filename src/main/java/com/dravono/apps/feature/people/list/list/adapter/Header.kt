/*
 * Section header list item; its text also serves as its id.
 */
package com.dravono.apps.feature.people.list.list.adapter

internal data class Header(
    override val text: String
) : AdapterItem(), com.dravono.apps.core.ui.base.recycler.header.Header {
    override val id: String
        get() = text
}
