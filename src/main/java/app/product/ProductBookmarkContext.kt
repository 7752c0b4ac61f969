package app.product

import android.os.Parcelable
import com.dravono.apps.core.data.model.BookmarkState
import kotlinx.parcelize.Parcelize

/**
 * Bookmark state of a product together with the event or community it belongs to.
 */
sealed class ProductBookmarkContext : Parcelable {
    /**
     * Declared on the base type so callers can read or replace the bookmark without matching on
     * event versus community.
     */
    abstract val bookmark: BookmarkState

    /** Product is associated with an event (event-scoped bookmark). */
    @Parcelize
    data class EventContext(
        val eventId: String,
        override val bookmark: BookmarkState
    ) : ProductBookmarkContext()

    /** Product is associated with a community (community-scoped bookmark). */
    @Parcelize
    data class CommunityContext(
        val communityId: String,
        override val bookmark: BookmarkState
    ) : ProductBookmarkContext()
}
