/*
 * Identifies what a chat belongs to, either a community or an event, each keyed by one id string.
 */
package app.chat.model

sealed class ChatScope {
    data class CommunityScope(
        val communityId: String
    ) : ChatScope() {
        override fun toString(): String = "Community(communityId=$communityId)"
    }

    data class EventScope(
        val eventId: String
    ) : ChatScope() {
        override fun toString(): String = "Event(eventId=$eventId)"
    }
}
