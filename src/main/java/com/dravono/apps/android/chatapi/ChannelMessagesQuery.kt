/*
 * Fetches the messages of one channel as seen by a given user, as a GraphQL query for the Apollo
 * Kotlin runtime. userId, channelId and the optional messageId are written as variables, and the
 * document passes all three to the viewer field. The reply is read into Data and reaches the
 * messages through nested wrapper classes: the viewer, its ownedUsers, each owner's channelsUsers
 * and then the channel. Each Channel holds both its messages list and a ChannelFragment, whose
 * lastMessage carries message fields of its own.
 */
package com.dravono.apps.android.chatapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.chatapi.adapter.ChannelMessagesQuery_ResponseAdapter
import com.dravono.apps.android.chatapi.adapter.ChannelMessagesQuery_VariablesAdapter
import com.dravono.apps.android.chatapi.selections.ChannelMessagesQuerySelections

/**
 * The ChannelMessagesQuery query. Its data classes follow ChannelMessagesQuery_ResponseAdapter, which reads them.
 */
data class ChannelMessagesQuery(
  val userId: String,
  val channelId: String,
  val messageId: Optional<String?> = Optional.Absent,
) : Query<ChannelMessagesQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * messageId defaults to Optional.Absent, which stands for a variable left unset, not one sent as
   * null. The document declares $messageId as String without !, so under GraphQL rules it may be
   * left out.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    ChannelMessagesQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * Reads the data object of the reply into Data through the generated response adapter.
   */
  override fun adapter(): Adapter<Data> = ChannelMessagesQuery_ResponseAdapter.Data.obj()

  /**
   * The compiled field tree starts at data on the schema's Query type, and its sub-selections come
   * from ChannelMessagesQuerySelections.__root.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", com.dravono.apps.android.chatapi.type.Query.type)
      .selections(ChannelMessagesQuerySelections.__root)
      .build()

  /**
   * The lists are not flattened, so a full path reads
   * data.viewer.ownedUsers[0].channelsUsers[0].channel.messages. An empty ownedUsers or
   * channelsUsers list leaves no channel in the reply.
   */
  data class OwnedUser(
    val channelsUsers: List<ChannelMessagesQuery.ChannelsUser>,
  )

  data class ChannelsUser(
    val channel: ChannelMessagesQuery.Channel,
  )

  /**
   * __typename, messages and the ChannelFragment spread are all selected on channel. The spread's
   * fields, such as users and lastMessage, live in channelFragment.
   */
  data class Channel(
    val __typename: String,
    val messages: List<ChannelMessagesQuery.Message>,
    val channelFragment: com.dravono.apps.android.chatapi.fragment.ChannelFragment,
  )

  /**
   * Each message keeps its own __typename next to the MessageFragment fields, in the same shape as
   * AddReactionMutation.AddReaction.
   */
  data class Message(
    val __typename: String,
    val messageFragment: com.dravono.apps.android.chatapi.fragment.MessageFragment,
  )

  data class Viewer(
    val ownedUsers: List<ChannelMessagesQuery.OwnedUser>,
  )

  /**
   * The root of the reply. Its only field, viewer, is declared non-nullable here.
   */
  data class Data(
    val viewer: ChannelMessagesQuery.Viewer,
  ) : Query.Data

  companion object {
    /**
     * A fixed literal that id() returns. Nothing in this class computes it.
     */
    const val OPERATION_ID: String = "3ade080af7163e31faa05f051111ea30960ce2099c19cb02def3069edce23515"

    /**
     * ${'$'} yields a literal dollar sign in the text. After the query come the ChannelFragment
     * and MessageFragment definitions, together with every fragment they pull in:
     * ExternalLinkFragment, UserFragment and its five External fragments, FileFragment,
     * MessageLinkFragment and VideoCallRoom.
     */
    val OPERATION_DOCUMENT: String
      get() = "query ChannelMessagesQuery(${'$'}userId: String!, ${'$'}channelId: String!, ${'$'}messageId: String) { viewer(userId: ${'$'}userId, channelId: ${'$'}channelId, messageId: ${'$'}messageId) { ownedUsers { channelsUsers { channel { __typename messages { __typename ...MessageFragment } ...ChannelFragment } } } } }  fragment ChannelFragment on ChannelFragment { id name description imageUrl type channelUserCount updatedAt users { __typename ...UserFragment } lastMessage { __typename ...MessageFragment } externalLinks { __typename ...ExternalLinkFragment } }  fragment MessageFragment on MessageFragment { id channelId content deleted createdAt updatedAt type score ownVote reactions { name count char channelUsers { userId } } attachments { __typename ... on ExternalMessageAttachment { userId: id type displayName } } mentions { user { __typename ...UserFragment } position { start end } } files { comment file { __typename ...FileFragment } } user { __typename ...UserFragment } links { __typename ...MessageLinkFragment } channelUser { id } videoCallRoom { __typename ...VideoCallRoom } }  fragment ExternalLinkFragment on ExternalLinkFragment { id type }  fragment UserFragment on User { id externalRessource { __typename ...ExternalRessourceInterfaceFragment ...ExternalUser ...ExternalBotFragment ...ExternalEventFragment ...ExternalExhibitorFragment } unreadMessageCount }  fragment ExternalRessourceInterfaceFragment on ExternalRessourceInterface { id displayName pictureUrl }  fragment ExternalUser on ExternalUser { id firstName lastName jobTitle organization pictureUrl displayName }  fragment ExternalBotFragment on Bot { id displayName pictureUrl }  fragment ExternalEventFragment on Event { id displayName pictureUrl }  fragment ExternalExhibitorFragment on Exhibitor { id displayName pictureUrl }  fragment FileFragment on FileFragment { id name contentType downloadUrl }  fragment MessageLinkFragment on MessageLinkFragment { author date description imageUrl lang logoUrl position { end start } publisher title url }  fragment VideoCallRoom on VideoCallRoom { id participants { user { __typename ...UserFragment } } joinVideoCall { __typename ... on VideoCallJoinDataVonage { sessionId token apiKey } ... on VideoCallJoinDataWhereBy { url } } hasEnded createdAt createdBy { userId user { __typename ...UserFragment } } isParticipant }"

    /**
     * Matches the name that follows the query keyword in OPERATION_DOCUMENT.
     */
    const val OPERATION_NAME: String = "ChannelMessagesQuery"
  }
}
