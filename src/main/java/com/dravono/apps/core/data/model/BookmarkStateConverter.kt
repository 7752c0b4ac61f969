package com.dravono.apps.core.data.model

import javax.inject.Inject

/**
 * Turns the API's bookmark flag into a [BookmarkState]: a missing flag means the item can't be
 * bookmarked where it is shown.
 */
class BookmarkStateConverter @Inject constructor() {

    fun convert(input: Boolean?): BookmarkState =
        if (input == null) BookmarkState.Unbookmarked else BookmarkState.Bookmarked.Value(input)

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
