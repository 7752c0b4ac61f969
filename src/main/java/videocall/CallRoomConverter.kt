package videocall

import app.chat.model.GroupChatMapper
import com.dravono.apps.android.chatapi.VideoCallRoomCreatedSubscribtionSubscription
import db.VideoCaller
import javax.inject.Inject

/**
 * Turns a "video call room created" subscription message into a [ChannelEvent]. A room that has
 * already ended gives null: there is no call left to join.
 */
class CallRoomConverter @Inject constructor(
    private val participantMapper: GroupChatMapper
) {

    fun convert(data: VideoCallRoomCreatedSubscribtionSubscription.Data): ChannelEvent? {
        val room = data.videoCallRoomCreated.videoCallRoom
        if (room.hasEnded) return null
        val createdBy = room.createdBy
        // The caller's name comes from the resource behind the chat user; without one the popup
        // has nobody to show.
        val caller = createdBy?.user?.userFragment
            ?.let(participantMapper::convert)
            ?.let { VideoCaller(id = createdBy.userId, displayName = it.name) }
        return ChannelEvent(
            channelInfo = createdBy?.let { ChannelEvent.ChannelInfo(it.userId) },
            details = ChannelEvent.Details(caller)
        )
    }
}
