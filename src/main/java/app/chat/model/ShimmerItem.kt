package app.chat.model

/**
 * A placeholder row shown while the details load.
 */
object ShimmerItem : ChatItem()
