/*
 * Immutable dated chat entry carrying message text and a position; equality covers all four
 * fields.
 */
package app.chat.model

import com.dravono.apps.core.ui.base.WithId
import java.time.ZonedDateTime

data class SystemMessage(
    override val id: String,
    override val date: ZonedDateTime,
    val message: String,
    val position: MessagePosition
) : DatedMessage(), WithId;
