/*
 * A push notification with an optional message, icon and deeplink; its subtitle reads the message
 * on each access.
 */
package notification

data class PushNotification(
    val id: String,
    override val title: String,
    val message: String?,
    val icon: String?,
    val deepLink: String?
) : AppNotification() {
    override val subtitle: String? get() = message
}
