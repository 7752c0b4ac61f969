/*
 * Sealed base for app notifications, giving each a title and an optional subtitle.
 */
package notification

sealed class AppNotification {
    abstract val title: String
    abstract val subtitle: String?
}
