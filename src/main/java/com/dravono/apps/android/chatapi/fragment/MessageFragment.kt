/*
 * Immutable view of a chat message together with its reactions, attachments, mentions, files,
 * author, links, channel user and video call room, each held as a nested data class filled by
 * MessageFragmentImpl_ResponseAdapter. User, User1, File1, Link and VideoCallRoom each pair a
 * __typename with a whole fragment object parsed from the same JSON object.
 */
package com.dravono.apps.android.chatapi.fragment

import com.apollographql.apollo3.api.Fragment
import com.dravono.apps.android.chatapi.type.DateTime
import com.dravono.apps.android.chatapi.type.MessageType
import com.dravono.apps.android.chatapi.type.VoteState
import java.time.ZonedDateTime

data class MessageFragment(
  val id: String,
  val channelId: String,
  val content: String?,
  val deleted: Boolean,
  val createdAt: ZonedDateTime,
  val updatedAt: ZonedDateTime,
  val type: MessageType,
  val score: Int,
  val ownVote: VoteState?,
  val reactions: List<Reaction>,
  val attachments: List<Attachment>,
  val mentions: List<Mention>,
  val files: List<File>,
  val user: User1?,
  val links: List<Link>,
  val channelUser: ChannelUser1?,
  val videoCallRoom: VideoCallRoom?,
) : Fragment.Data {
  data class Reaction(
    val name: String,
    val count: Int,
    val char: String,
    val channelUsers: List<ChannelUser>,
  )

  data class ChannelUser(
    val userId: String,
  )

  /**
   * onExternalMessageAttachment is non-null only when the adapter matched __typename against
   * ExternalMessageAttachment.
   */
  data class Attachment(
    val __typename: String,
    val onExternalMessageAttachment: OnExternalMessageAttachment?,
  )

  data class OnExternalMessageAttachment(
    val userId: String,
    val type: String?,
    val displayName: String?,
  )

  data class Mention(
    val user: User?,
    val position: Position,
  )

  /**
   * User and User1 hold the same fields; Mention uses User, and the message's own user field uses
   * User1.
   */
  data class User(
    val __typename: String,
    val userFragment: com.dravono.apps.android.chatapi.fragment.UserFragment,
  )

  data class Position(
    val start: Int,
    val end: Int,
  )

  /**
   * Wraps an optional comment and the file object, whose FileFragment fields sit beside its
   * __typename in the JSON.
   */
  data class File(
    val comment: String?,
    val file: File1,
  )

  data class File1(
    val __typename: String,
    val fileFragment: com.dravono.apps.android.chatapi.fragment.FileFragment,
  )

  data class User1(
    val __typename: String,
    val userFragment: com.dravono.apps.android.chatapi.fragment.UserFragment,
  )

  data class Link(
    val __typename: String,
    val messageLinkFragment: com.dravono.apps.android.chatapi.fragment.MessageLinkFragment,
  )

  data class ChannelUser1(
    val id: String,
  )

  data class VideoCallRoom(
    val __typename: String,
    val videoCallRoom: com.dravono.apps.android.chatapi.fragment.VideoCallRoom,
  )
}
