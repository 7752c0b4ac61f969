/*
 * Holds layout resource IDs for the day, month header and month footer, plus an optional class
 * name.
 */
package calendar.view

import androidx.annotation.LayoutRes

data class ViewConfig(
        @LayoutRes val dayViewRes: Int,
        @LayoutRes val monthHeaderRes: Int,
        @LayoutRes val monthFooterRes: Int,
        val monthViewClass: String?
)
