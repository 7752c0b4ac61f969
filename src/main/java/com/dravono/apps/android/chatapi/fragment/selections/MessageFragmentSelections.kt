/*
 * Lists what the message fragment selects: scalar message fields, reactions with the reacting
 * channel users, attachments, mentions with text positions, files, author, links, channel user and
 * an optional video call room. Nested contents come either from private lists here or from the
 * user, file, message link and video call room fragments. __root is declared last because object
 * properties initialize in declaration order.
 */
package com.dravono.apps.android.chatapi.fragment.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.dravono.apps.android.chatapi.fragment.selections.FileFragmentSelections
import com.dravono.apps.android.chatapi.fragment.selections.MessageLinkFragmentSelections
import com.dravono.apps.android.chatapi.fragment.selections.UserFragmentSelections
import com.dravono.apps.android.chatapi.fragment.selections.VideoCallRoomSelections
import com.dravono.apps.android.chatapi.type.DateTime
import com.dravono.apps.android.chatapi.type.GraphQLBoolean
import com.dravono.apps.android.chatapi.type.GraphQLID
import com.dravono.apps.android.chatapi.type.GraphQLInt
import com.dravono.apps.android.chatapi.type.GraphQLString
import com.dravono.apps.android.chatapi.type.MessageType
import com.dravono.apps.android.chatapi.type.VoteState

object MessageFragmentSelections {
  /**
   * Inside reactions, each channel user contributes only its userId.
   */
  private val __channelUsers: List<CompiledSelection> = listOf(
    CompiledField.Builder("userId", GraphQLString.type.notNull()).build()
  )

  /**
   * Each reaction selects a non-null name, count and char, plus a non-null list of channel users.
   * count and the channelUsers list are selected separately.
   */
  private val __reactions: List<CompiledSelection> = listOf(
    CompiledField.Builder("name", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("count", GraphQLInt.type.notNull()).build(),
    CompiledField.Builder("char", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("channelUsers", ObjectType.Builder("ChannelUser").build().notNull().list().notNull()).selections(__channelUsers).build()
  )

  /**
   * These fields are read only when an attachment's __typename is ExternalMessageAttachment.
   * userId is an ID here, unlike the String userId in __channelUsers.
   */
  private val __onExternalMessageAttachment: List<CompiledSelection> = listOf(
    CompiledField.Builder("userId", GraphQLID.type.notNull()).build(),
    CompiledField.Builder("type", GraphQLString.type).build(),
    CompiledField.Builder("displayName", GraphQLString.type).build()
  )

  /**
   * Only ExternalMessageAttachment has an inline fragment, so an attachment of any other type
   * selects nothing beyond __typename.
   */
  private val __attachments: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("ExternalMessageAttachment", listOf("ExternalMessageAttachment")).selections(__onExternalMessageAttachment).build()
  )

  private val __user: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("User", listOf("User")).selections(UserFragmentSelections.__root).build()
  )

  private val __position: List<CompiledSelection> = listOf(
    CompiledField.Builder("start", GraphQLInt.type.notNull()).build(),
    CompiledField.Builder("end", GraphQLInt.type.notNull()).build()
  )

  /**
   * A mention's user is nullable and uses __user, while its position is non-null.
   */
  private val __mentions: List<CompiledSelection> = listOf(
    CompiledField.Builder("user", ObjectType.Builder("User").build()).selections(__user).build(),
    CompiledField.Builder("position", ObjectType.Builder("Position").build().notNull()).selections(__position).build()
  )

  private val __file: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("File1", listOf("File1")).selections(FileFragmentSelections.__root).build()
  )

  /**
   * Each files entry has an optional comment and a non-null file whose fields come from
   * FileFragmentSelections.__root.
   */
  private val __files: List<CompiledSelection> = listOf(
    CompiledField.Builder("comment", GraphQLString.type).build(),
    CompiledField.Builder("file", ObjectType.Builder("File1").build().notNull()).selections(__file).build()
  )

  /**
   * Same content as __user, but under the type name User1, which is the type of the message's own
   * user field.
   */
  private val __user1: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("User1", listOf("User1")).selections(UserFragmentSelections.__root).build()
  )

  private val __links: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Link", listOf("Link")).selections(MessageLinkFragmentSelections.__root).build()
  )

  /**
   * For a message, only the channel user's id is selected.
   */
  private val __channelUser: List<CompiledSelection> = listOf(
    CompiledField.Builder("id", GraphQLID.type.notNull()).build()
  )

  /**
   * Reads the video call room through VideoCallRoomSelections.__root under an inline fragment on
   * VideoCallRoom.
   */
  private val __videoCallRoom: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("VideoCallRoom", listOf("VideoCallRoom")).selections(VideoCallRoomSelections.__root).build()
  )

  /**
   * id, channelId, deleted, createdAt, updatedAt, type and score are non-null, while content and
   * ownVote may be null. The five list fields are [X!]!, so empty lists are allowed. user,
   * channelUser and videoCallRoom are single objects that may be null; a message without a call,
   * for example, leaves videoCallRoom null.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
    CompiledField.Builder("channelId", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("content", GraphQLString.type).build(),
    CompiledField.Builder("deleted", GraphQLBoolean.type.notNull()).build(),
    CompiledField.Builder("createdAt", DateTime.type.notNull()).build(),
    CompiledField.Builder("updatedAt", DateTime.type.notNull()).build(),
    CompiledField.Builder("type", MessageType.type.notNull()).build(),
    CompiledField.Builder("score", GraphQLInt.type.notNull()).build(),
    CompiledField.Builder("ownVote", VoteState.type).build(),
    CompiledField.Builder("reactions", ObjectType.Builder("Reaction").build().notNull().list().notNull()).selections(__reactions).build(),
    CompiledField.Builder("attachments", ObjectType.Builder("Attachment").build().notNull().list().notNull()).selections(__attachments).build(),
    CompiledField.Builder("mentions", ObjectType.Builder("Mention").build().notNull().list().notNull()).selections(__mentions).build(),
    CompiledField.Builder("files", ObjectType.Builder("File").build().notNull().list().notNull()).selections(__files).build(),
    CompiledField.Builder("user", ObjectType.Builder("User1").build()).selections(__user1).build(),
    CompiledField.Builder("links", ObjectType.Builder("Link").build().notNull().list().notNull()).selections(__links).build(),
    CompiledField.Builder("channelUser", ObjectType.Builder("ChannelUser1").build()).selections(__channelUser).build(),
    CompiledField.Builder("videoCallRoom", ObjectType.Builder("VideoCallRoom").build()).selections(__videoCallRoom).build()
  )
}
