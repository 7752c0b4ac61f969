package eventdetails

import androidx.annotation.ColorInt

/**
 * A content button: one view of a community or an event, shown as a tile or an icon row.
 * action is the id of the view that a tap opens.
 */
data class ContentItem(
    val action: String,
    val title: String?,
    @ColorInt val color: Int,
    val iconUrl: String?,
    val imageUrl: String?,
)
