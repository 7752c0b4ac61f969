/*
 * Parcelable set of bookmark tabs a community screen can show.
 */
package app.community

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class BookmarkTab : Parcelable {
    BOOKMARKED_EXHIBITORS,
    BOOKMARKED_PRODUCTS
}
