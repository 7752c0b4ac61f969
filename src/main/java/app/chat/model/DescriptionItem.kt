package app.chat.model

/**
 * The head of a live discussion's details: its description, its name and the event it belongs to.
 */
data class DescriptionItem(
    val description: String,
    val channelName: String,
    val eventTitle: String?
) : ChatItem()
