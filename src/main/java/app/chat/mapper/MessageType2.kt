/*
 * Maps the chat API's raw message-type strings to a fixed set of kinds; fromValue scans every
 * constant and returns null when no name matches exactly.
 */
package app.chat.mapper

internal enum class MessageType2(private val typeName: String) {
    QUESTION("question"),
    FORM_1("form"),
    FORM_2("poll"),
    SYSTEM("system"),
    TYPE_REGULAR("regular"),
    VIDEO_CALL_ROOM("video_call_room");

    companion object {
        fun fromValue(value: String): MessageType2? {
            for (type in values()) {
                if (value == type.typeName) {
                    return type
                }
            }

            return null
        }
    }
}
