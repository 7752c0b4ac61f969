/*
 * Pairs an exhibitor id with its bookmarked flag and its bookmark context.
 */
package app.event

data class ExhibitorBookmarkState(
    val exhibitorId: String,
    val isBookmarked: Boolean,
    val bookmarkContext: BookmarkContext3
)
