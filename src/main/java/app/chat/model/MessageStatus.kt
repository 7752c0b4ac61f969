package app.chat.model

/**
 * Delivery state of a message: the outgoing ones are SENDING, SENDING_ERROR and SENT.
 */
enum class MessageStatus {
    SENDING,
    SENDING_ERROR,
    SENT,
    RECEIVED;

    @get:JvmName("getIsIncoming")
    val isIncoming: Boolean get() = this == RECEIVED

    fun isIncoming(): Boolean = isIncoming
}
