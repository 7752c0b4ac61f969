/*
 * Activity entry about an exhibitor, holding its carousel info next to the shared id, time, seen
 * flag and text.
 */
package app.notification.activity

import com.dravono.apps.android.ui.notification.activity.model.Activity
import app.notification.activity.ExhibitorCarouselInfo
import java.time.ZonedDateTime

data class ExhibitorActivity(
    override val id: String,
    override val sentAt: ZonedDateTime,
    override val seen: Boolean,
    override val title: String,
    override val details: String,
    val exhibitor: ExhibitorCarouselInfo
) : Activity {
    /**
     * Builds a copy in which only seen is replaced.
     */
    override fun copy(_seen: Boolean): ExhibitorActivity = copy(seen = _seen)
}
