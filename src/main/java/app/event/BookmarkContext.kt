package app.event

import com.dravono.apps.core.data.model.BookmarkState

/**
 * Closed set of contexts, so a when over them without an else branch must handle every subclass.
 */
sealed class BookmarkContext {

    abstract val bookmark: BookmarkState

    data class EventContext(
        val eventId: String,
        override val bookmark: BookmarkState
    ) : BookmarkContext() {
        /**
         * Labels the output "Event" rather than the class name.
         */
        override fun toString(): String = "Event(eventId=$eventId, bookmark=$bookmark)"
    }

    /**
     * Unlike EventContext, eventId may be absent and communityId is required.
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
