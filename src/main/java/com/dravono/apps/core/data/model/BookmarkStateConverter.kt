package com.dravono.apps.core.data.model

import javax.inject.Inject

/**
 * Turns the API's bookmark flag into a [BookmarkState.Bookmarked]: a missing flag gives
 * [BookmarkState.Bookmarked.Empty] (no known value).
 */
class BookmarkStateConverter @Inject constructor() {

    fun convert(input: Boolean?): BookmarkState.Bookmarked =
        if (input == null) BookmarkState.Bookmarked.Empty else BookmarkState.Bookmarked.Value(input)

    fun toBookmarkState(isBookmarked: Boolean?): BookmarkState = convert(isBookmarked)
}

/** True only for a known, set bookmark. */
fun BookmarkState.Bookmarked.isBookmarked(): Boolean = this is BookmarkState.Bookmarked.Value && bookmarked

/** The state as a list item keeps it. */
fun BookmarkState.bookmarkState(): BookmarkState = this

/**
 * Whether an item may be bookmarked, with its state.
 */
data class BookmarkInfo(
    val canBookmark: Boolean,
    val bookmarkState: BookmarkState,
)
