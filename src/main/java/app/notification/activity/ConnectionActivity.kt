/*
 * Activity entry for a connection, carrying the requesting user alongside the shared id, time,
 * seen flag and text fields.
 */
package app.notification.activity

import com.dravono.apps.android.ui.notification.activity.model.Activity
import com.dravono.apps.android.ui.notification.request.model.Requester
import java.time.ZonedDateTime

data class ConnectionActivity(
    override val id: String,
    override val sentAt: ZonedDateTime,
    override val seen: Boolean,
    override val title: String,
    override val details: String,
    val user: Requester
) : Activity {
    /**
     * Calls the generated copy and returns a new instance that differs only in seen.
     */
    override fun copy(_seen: Boolean): ConnectionActivity = copy(seen = _seen)
}
