package app.person.context

import java.io.Serializable

/**
 * Where a person is seen: in a community or in one event of it.
 */
sealed class PersonContext : Serializable {
    data class CommunityContext(val communityId: String) : PersonContext()

    data class EventContext(val eventId: String) : PersonContext()
}
