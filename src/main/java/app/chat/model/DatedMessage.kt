/*
 * Chat entry that carries a string id and a zoned timestamp.
 */
package app.chat.model

import java.time.ZonedDateTime

sealed class DatedMessage : ChatEntry() {
    abstract val id: String;
    abstract val date: ZonedDateTime;
}
