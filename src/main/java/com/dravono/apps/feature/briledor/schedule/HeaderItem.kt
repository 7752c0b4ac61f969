/*
 * A list header whose displayed text is its title with only the first character uppercased.
 */
package com.dravono.apps.feature.briledor.schedule

import com.dravono.apps.core.ui.base.recycler.header.Header
import java.util.Locale

data class HeaderItem(private val title: String) : ScannedUserItem(), Header {
    override val text: String
        get() = if (title.isEmpty()) {
            title
        } else {
            // For example, "monday" becomes "Monday".
            title[0].toString().uppercase(Locale.ROOT) + title.substring(1)
        }

    override fun toString(): String = "Header(title=$title)"

}
