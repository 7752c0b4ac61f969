package app.notification.model

/**
 * The title and text shown for an activity; reminders are marked so they can be styled apart.
 */
data class NotificationText(
    val title: String,
    val text: String,
    val isReminder: Boolean
)
