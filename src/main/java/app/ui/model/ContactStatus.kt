package app.ui.model

import androidx.annotation.DrawableRes
import com.dravono.apps.android.seamless.R

/**
 * How a person stands to the current user: the user themself, a connection, a pending or sent
 * request, an invitation, a contact record, or no link at all.
 */
enum class ContactStatus {
    SELF,
    CONNECTED,
    PENDING,
    INVITED,
    RECORD,
    NOT_CONNECTED;

    /** The badge a person row shows for this status. */
    @get:DrawableRes
    val icon: Int
        get() = when (this) {
            SELF -> R.drawable.ic_people
            CONNECTED -> R.drawable.ic_badge_connected
            PENDING -> R.drawable.ic_badge_request_sent
            INVITED -> R.drawable.ic_badge_request_received
            RECORD -> R.drawable.ic_business_card
            NOT_CONNECTED -> R.drawable.ic_add_circle_outline
        }

    companion object {
        /** The status named by [value] (case ignored); null for null or an unknown name. */
        fun fromValue(value: String?): ContactStatus? =
            values().firstOrNull { it.name.equals(value, ignoreCase = true) }

        fun from(value: String?): ContactStatus? = fromValue(value)

        fun of(value: String?): ContactStatus? = fromValue(value)
    }
}
