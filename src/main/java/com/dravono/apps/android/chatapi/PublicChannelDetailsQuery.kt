/*
 * Queries the public channels matching a user id and a channel id, returning for each one the full
 * channel details, that user's channel record and a joined flag. The two constructor values become
 * the $asUserId and $channelId variables through PublicChannelDetailsQuery_VariablesAdapter. The
 * reply is decoded by the response adapter into Data, and rootField() hands the same selection
 * tree to the normalized cache. Because this is a data class, two instances built with the same
 * ids are equal, so Apollo treats them as one operation.
 */
package com.dravono.apps.android.chatapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.chatapi.adapter.PublicChannelDetailsQuery_ResponseAdapter
import com.dravono.apps.android.chatapi.adapter.PublicChannelDetailsQuery_VariablesAdapter
import com.dravono.apps.android.chatapi.selections.PublicChannelDetailsQuerySelections

/**
 * The PublicChannelDetailsQuery query. Its data classes follow PublicChannelDetailsQuery_ResponseAdapter, which reads them.
 */
data class PublicChannelDetailsQuery(
  val asUserId: String,
  val channelId: String,
) : Query<PublicChannelDetailsQuery.Data> {
  /**
   * Returns the fixed OPERATION_ID; when persisted queries are in use, Apollo sends this
   * identifier in place of the document text.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Writes asUserId and channelId as the variables object; both are non-null Kotlin Strings,
   * matching the String! types the document declares.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    PublicChannelDetailsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the generated Data adapter so that it reads the Data fields from the enclosing
   * JSON object.
   */
  override fun adapter(): Adapter<Data> = PublicChannelDetailsQuery_ResponseAdapter.Data.obj()

  /**
   * The root is the Query type and the selections come from PublicChannelDetailsQuerySelections,
   * which must describe the same fields as OPERATION_DOCUMENT for cached reads to line up.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", com.dravono.apps.android.chatapi.type.Query.type)
      .selections(PublicChannelDetailsQuerySelections.__root)
      .build()

  /**
   * publicChannels is a list and can be empty when nothing matches the two ids.
   */
  data class Data(
    val publicChannels: List<PublicChannelDetailsQuery.PublicChannel>,
  ) : Query.Data

  /**
   * channelUser is nullable and may come back as null, while channel and joined are non-null, so
   * this class cannot be built with null for either of them.
   */
  data class PublicChannel(
    val channel: PublicChannelDetailsQuery.Channel,
    val channelUser: PublicChannelDetailsQuery.ChannelUser?,
    val joined: Boolean,
  )

  /**
   * __typename is selected just before the ChannelFragment spread; channelFragment carries the
   * channel fields themselves, such as id, name, users, lastMessage and externalLinks.
   */
  data class Channel(
    val __typename: String,
    val channelFragment: com.dravono.apps.android.chatapi.fragment.ChannelFragment,
  )

  /**
   * notSeenMessageCount is an Int per the document's selection; id identifies this channel user
   * record.
   */
  data class ChannelUser(
    val id: String,
    val notSeenMessageCount: Int,
  )

  companion object {
    const val OPERATION_ID: String = "c9fe7a7edc2017ec99d8a47791b90d022aa5ba352c98f7c28ca1d000bfe16bce"

    /**
     * Each ${'$'} yields a plain dollar sign, so "${'$'}asUserId" reads "$asUserId" in the text
     * that is sent. All the fragments after the query body are required, because ChannelFragment
     * spreads the message, user, file, link and video call fragments, and GraphQL rejects a
     * document that spreads an undefined fragment.
     */
    val OPERATION_DOCUMENT: String
      get() = "query PublicChannelDetailsQuery(${'$'}asUserId: String!, ${'$'}channelId: String!) { publicChannels(asUserId: ${'$'}asUserId, channelId: ${'$'}channelId) { channel { __typename ...ChannelFragment } channelUser { id notSeenMessageCount } joined } }  fragment ChannelFragment on ChannelFragment { id name description imageUrl type channelUserCount updatedAt users { __typename ...UserFragment } lastMessage { __typename ...MessageFragment } externalLinks { __typename ...ExternalLinkFragment } }  fragment ExternalLinkFragment on ExternalLinkFragment { id type }  fragment MessageFragment on MessageFragment { id channelId content deleted createdAt updatedAt type score ownVote reactions { name count char channelUsers { userId } } attachments { __typename ... on ExternalMessageAttachment { userId: id type displayName } } mentions { user { __typename ...UserFragment } position { start end } } files { comment file { __typename ...FileFragment } } user { __typename ...UserFragment } links { __typename ...MessageLinkFragment } channelUser { id } videoCallRoom { __typename ...VideoCallRoom } }  fragment UserFragment on User { id externalRessource { __typename ...ExternalRessourceInterfaceFragment ...ExternalUser ...ExternalBotFragment ...ExternalEventFragment ...ExternalExhibitorFragment } unreadMessageCount }  fragment ExternalRessourceInterfaceFragment on ExternalRessourceInterface { id displayName pictureUrl }  fragment ExternalUser on ExternalUser { id firstName lastName jobTitle organization pictureUrl displayName }  fragment ExternalBotFragment on Bot { id displayName pictureUrl }  fragment ExternalEventFragment on Event { id displayName pictureUrl }  fragment ExternalExhibitorFragment on Exhibitor { id displayName pictureUrl }  fragment FileFragment on FileFragment { id name contentType downloadUrl }  fragment MessageLinkFragment on MessageLinkFragment { author date description imageUrl lang logoUrl position { end start } publisher title url }  fragment VideoCallRoom on VideoCallRoom { id participants { user { __typename ...UserFragment } } joinVideoCall { __typename ... on VideoCallJoinDataVonage { sessionId token apiKey } ... on VideoCallJoinDataWhereBy { url } } hasEnded createdAt createdBy { userId user { __typename ...UserFragment } } isParticipant }"

    const val OPERATION_NAME: String = "PublicChannelDetailsQuery"
  }
}
