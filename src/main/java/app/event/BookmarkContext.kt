/*
 * Models where a bookmark belongs, an event or a community, with each case carrying its
 * BookmarkState. A separate product-bookmark context compares events by id.
 */
package app.event

import com.dravono.apps.core.data.model.BookmarkState

sealed class BookmarkContext {

    abstract val bookmark: BookmarkState

    data class EventContext(
        val eventId: String,
        override val bookmark: BookmarkState
    ) : BookmarkContext() {
        override fun toString(): String = "Event(eventId=$eventId, bookmark=$bookmark)"
    }

    /**
     * eventId defaults to null, so a community bookmark can exist without any event.
     */
    data class CommunityContext(
        val eventId: String? = null,
        override val bookmark: BookmarkState,
        val communityId: String
    ) : BookmarkContext() {
        override fun toString(): String =
            "Community(eventId=$eventId, bookmark=$bookmark, communityId=$communityId)"
    }
}

/**
 * The context a product bookmark was made in (from BookmarkContext.2.kt, which held this second
 * class of the same name): a community product, or one event.
 */
sealed class BookmarkContext2 {
    /**
     * A single shared instance, so every product context is equal to every other.
     */
    object ProductContext : BookmarkContext2()
    class Event(val eventId: String) : BookmarkContext2() {

        /**
         * Two Event contexts are equal whenever their eventId strings match, and hashCode agrees
         * with that.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Event) return false

            if (eventId != other.eventId) return false

            return true
        }

        override fun hashCode(): Int {
            return eventId.hashCode()
        }

        override fun toString(): String {
            return "Event(eventId=$eventId)"
        }
    }
}
