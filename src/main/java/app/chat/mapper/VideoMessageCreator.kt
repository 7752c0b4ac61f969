package app.chat.mapper

import app.chat.model.CallRoom
import app.chat.model.MessageInfo
import app.chat.model.VideoCallMessage
import javax.inject.Inject

internal class VideoMessageCreator @Inject constructor() {

    fun create(callRoom: CallRoom?, info: MessageInfo) =
        if (callRoom == null) {
            null
        } else {
            // The message tells whether the room's call has ended: the opposite of its active flag.
            VideoCallMessage(info, callRoom, !callRoom.isActive)
        }
}
