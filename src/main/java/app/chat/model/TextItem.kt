package app.chat.model

/**
 * A label between messages, such as the day they were sent.
 */
data class TextItem(val text: String) : ChatEntry()
