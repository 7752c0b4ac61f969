package bookmark

import com.dravono.apps.core.data.model.BookmarkState
import com.dravono.apps.core.data.model.isBookmarked

/**
 * Moves a bookmark between the state an item carries and the state of a bookmark button that is
 * offered ([BookmarkState.Bookmarked]); an item whose bookmark is not offered counts as no known
 * value.
 */
object BookmarkStateMapper {

    fun toAvailableState(state: BookmarkState): BookmarkState.Bookmarked =
        state as? BookmarkState.Bookmarked ?: BookmarkState.Bookmarked.Empty

    fun toBookmarked(state: BookmarkState): BookmarkState.Bookmarked = toAvailableState(state)

    fun fromAvailableState(state: BookmarkState.Bookmarked): BookmarkState = state

    /** The opposite of [state]: a bookmarked item becomes unbookmarked and the other way round. */
    fun inverse(state: BookmarkState.Bookmarked): BookmarkState =
        BookmarkState.Bookmarked.Value(!state.isBookmarked())
}
