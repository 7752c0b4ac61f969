/*
 * Turns chat API message fragments into app chat models. The mapper resolves the sender, mentions,
 * the first attached file and any video call room, then builds a MessageInfo with reactions and
 * SENT or RECEIVED status. It hands the result to MessageMapper, which produces the final
 * DatedMessage. Messages with no sender come out as null. The current user is read once, when the
 * mapper is constructed, and is used for every status and reaction check.
 */
package com.dravono.apps.feature.chat.chatroom

import app.chat.mapper.MessageMapper
import app.chat.model.CallRoom
import app.chat.model.CallRoomVonage
import app.chat.model.CallRoomWhereBy
import app.chat.model.CallRoomWithoutJoin
import app.chat.model.DatedMessage
import app.chat.model.GroupChatMapper
import app.chat.model.Mention
import app.chat.model.MessageInfo
import app.chat.model.MessagePosition
import app.chat.model.MessageStatus
import app.chat.model.Participant
import app.chat.model.Reaction
import com.dravono.apps.android.chatapi.fragment.MessageFragment
import com.dravono.apps.android.chatapi.fragment.UserFragment
import com.dravono.apps.android.chatapi.fragment.VideoCallRoom
import com.dravono.apps.core.common.DateProvider
import logging.Logger
import com.dravono.apps.feature.chat.ChatAccountManager
import javax.inject.Inject

class ChatMessageMapper @Inject internal constructor(
    chatAccountCommunicator: ChatAccountManager,
    private val dateProvider: DateProvider,
    private val dateChatRoomMapperMapper: MessageMapper,
    private val participantConverter: GroupChatMapper
) {
    /**
     * Read once at construction, so later mapping calls compare against this snapshot; when it is
     * null, the id checks below compare against null.
     */
    private val currentUser: Participant? = chatAccountCommunicator.account

    /**
     * Vonage join data is checked first, so a room that carries both Vonage and WhereBy data
     * becomes a CallRoomVonage.
     */
    fun toVideoCall(videoCallRoom: VideoCallRoom): CallRoom {
        val vonageJoinData = videoCallRoom.joinVideoCall?.onVideoCallJoinDataVonage
        if (vonageJoinData != null) {
            return CallRoomVonage(
                id = videoCallRoom.id,
                sessionId = vonageJoinData.sessionId,
                token = vonageJoinData.token,
                apiKey = vonageJoinData.apiKey,
                hasEnded = videoCallRoom.hasEnded,
            )
        }

        // Reached only when there is no Vonage data.
        val whereByJoinData = videoCallRoom.joinVideoCall?.onVideoCallJoinDataWhereBy
        if (whereByJoinData != null) {
            return CallRoomWhereBy(
                id = videoCallRoom.id,
                url = whereByJoinData.url,
                hasEnded = videoCallRoom.hasEnded
            )
        }

        // Used when the room has no join data at all, for example a call that can no longer be
        // joined; only the id and the ended flag are kept.
        return CallRoomWithoutJoin(id = videoCallRoom.id, hasEnded = videoCallRoom.hasEnded)
    }

    fun toParticipant(fragment: UserFragment) = participantConverter.convert(fragment)

    fun toChatMessage(message: MessageFragment): DatedMessage? {
        // Stays null when the message has no room, and the mapper passes that null on.
        val videoCall = message.videoCallRoom?.videoCallRoom?.let { toVideoCall(it) }
        // Only the first attached file is mapped; any others are ignored.
        val file = message.files.firstOrNull()?.file?.fileFragment
        val content = message.content?.trim()
        val sender = message.user?.userFragment?.let { participantConverter.convert(it) }
        // Mentions whose user or user fragment is missing are dropped rather than failing the
        // whole message.
        val mentions = message.mentions.mapNotNull {
            it.user?.userFragment?.let(participantConverter::convert)?.let { mentionUser ->
                Mention(
                    start = it.position.start,
                    end = it.position.end,
                    participant = mentionUser,
                )
            }
        }

        // A missing sender drops the whole message, even though the values above have already been
        // computed.
        if (sender == null) {
            Logger.warn("Message doesn't have a sender attached, skipping!")
            return null
        }

        val reactions = message.reactions.map { Reaction(it.name, it.char, it.count) }
        // First reaction that the current user has taken part in
        val myReaction = message.reactions.firstOrNull {
            // Matches when any user on the reaction has the current user's id; reactions are
            // searched in list order.
            it.channelUsers.any { user -> user.userId == currentUser?.id }
        }?.run {
            Reaction(name, char, count)
        }
        // Sender id 7 with current user 7 gives SENT; any other sender gives RECEIVED.
        val status = if (sender.id == currentUser?.id) MessageStatus.SENT else MessageStatus.RECEIVED
        // Keeps the same instant but shifts it to the provider's zone, so 12:00Z shown in UTC+2
        // becomes 14:00+02:00.
        val time = message.updatedAt.withZoneSameInstant(dateProvider.getZone())
        // Every message starts as SINGLE here; the mapper does not compute grouping against
        // neighbouring messages.
        val messageInfo = MessageInfo(
            id = message.id,
            sender = sender,
            date = time,
            status = status,
            position = MessagePosition.SINGLE,
            reactions = reactions,
            myReaction = myReaction,
        )

        return dateChatRoomMapperMapper.mapMessage(
            callRoom = videoCall,
            info = messageInfo,
            file = file,
            content = content,
            message = message,
            mentions = mentions,
        )
    }
}
