/*
 * A notification for an incoming video call from a caller; its subtitle is always null.
 */
package notification

data class IncomingVideoNotification(
    val callerId: String,
    val callerDisplayName: String,
    override val title: String
) : AppNotification() {
    override val subtitle: String? = null
}
