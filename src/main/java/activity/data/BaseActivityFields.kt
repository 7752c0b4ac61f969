/*
 * Holds the fields common to every activity: its id, when it was sent, the seen flag and an
 * optional event.
 */
package activity.data

import app.event.BasicEventData
import java.time.ZonedDateTime

data class BaseActivityFields(
    val id: String,
    val sentAtDateTime: ZonedDateTime,
    val seen: Boolean,
    val eventInfo: BasicEventData?
)
