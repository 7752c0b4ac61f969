/*
 * Says whether a bookmark stands alone or is tied to one event id.
 */
package app.event

sealed class BookmarkContext3 {
    object NoContext : BookmarkContext3()
    data class Event(val eventId: String) : BookmarkContext3()
}
