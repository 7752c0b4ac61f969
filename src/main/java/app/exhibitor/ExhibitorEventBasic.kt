/*
 * Holds an exhibitor's per-event bookmark state and optional booth.
 */
package app.exhibitor

import com.dravono.apps.core.data.model.BookmarkState

data class ExhibitorEventBasic(
    val eventId: String,
    val bookmark: BookmarkState.Bookmarked,
    val booth: String?,
)
