/*
 * Holds a notifications-tab activity that opens url. Its copy variant replaces only the seen flag
 * and keeps url and the texts.
 */
package app.notification.activity

import com.dravono.apps.android.ui.notification.activity.model.Activity
import java.time.ZonedDateTime

/**
 * An activity that opens a web page when tapped.
 */
data class WebPageActivity(
    override val id: String,
    override val sentAt: ZonedDateTime,
    override val seen: Boolean,
    override val title: String,
    override val details: String,
    val url: String
) : Activity {
    override fun copy(_seen: Boolean): WebPageActivity = copy(seen = _seen)
}
