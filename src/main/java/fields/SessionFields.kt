package fields

import app.map.MapData
import customfield.CustomField

/**
 * The custom fields of a session in an event, the event's map (null when the event has none), and
 * the session's chat when one is linked (null otherwise, as is sessionId then).
 */
data class SessionFields(
    val customFields: List<CustomField>,
    val mapData: MapData?,
    val chat: SessionChat? = null,
    val sessionId: String? = null
)

/**
 * The chat channel of a session and the event it belongs to.
 */
data class SessionChat(
    val eventId: String,
    val chatId: String
)
