/*
 * Activity entry tied to an event, which exposes that event through EventInfo as well as the
 * shared Activity fields.
 */
package app.notification.activity

import com.dravono.apps.android.ui.notification.activity.model.Activity
import com.dravono.apps.android.ui.notification.activity.model.EventInfo
import com.dravono.apps.core.data.db.room.model.event.Event
import java.time.ZonedDateTime

data class EventActivity(
    override val id: String,
    override val sentAt: ZonedDateTime,
    override val seen: Boolean,
    override val title: String,
    override val details: String,
    override val event: Event
) : Activity, EventInfo {
    /**
     * Calls the generated copy and changes only seen; the declared return type is Activity, not
     * EventActivity.
     */
    override fun copy(_seen: Boolean): Activity = copy(seen = _seen)
}
