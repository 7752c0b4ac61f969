/*
 * Loads the messages of a public channel for a given user, bounded by a cursor pagination input,
 * together with the channel's users, community id, name, links, type, message count and the user's
 * joined flag. channelId, asUserId and pagination are serialized as variables by
 * PublicChannelMessagesQuery_VariablesAdapter. The reply is decoded into Data through the response
 * adapter, and rootField() exposes the same selection to the cache. Because pagination takes part
 * in data-class equality, requests with different pagination inputs are distinct operation
 * instances.
 */
package com.dravono.apps.android.chatapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.chatapi.adapter.PublicChannelMessagesQuery_ResponseAdapter
import com.dravono.apps.android.chatapi.adapter.PublicChannelMessagesQuery_VariablesAdapter
import com.dravono.apps.android.chatapi.selections.PublicChannelMessagesQuerySelections
import com.dravono.apps.android.chatapi.type.CursorPaginationInput

/**
 * The PublicChannelMessagesQuery query. Its data classes follow PublicChannelMessagesQuery_ResponseAdapter, which reads them.
 */
data class PublicChannelMessagesQuery(
  val channelId: String,
  val asUserId: String,
  val pagination: CursorPaginationInput,
) : Query<PublicChannelMessagesQuery.Data> {
  /**
   * Returns the fixed OPERATION_ID, which Apollo can send instead of the document text when
   * persisted queries are in use.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Writes the three variables. pagination is a CursorPaginationInput input object rather than a
   * scalar, so its fields go out as a nested JSON object under "pagination".
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    PublicChannelMessagesQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the generated Data adapter so that it reads the Data fields from the enclosing
   * JSON object.
   */
  override fun adapter(): Adapter<Data> = PublicChannelMessagesQuery_ResponseAdapter.Data.obj()

  /**
   * The root is the Query type and the selections come from PublicChannelMessagesQuerySelections;
   * they mirror the fields named in OPERATION_DOCUMENT.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", com.dravono.apps.android.chatapi.type.Query.type)
      .selections(PublicChannelMessagesQuerySelections.__root)
      .build()

  data class Data(
    val publicChannels: List<PublicChannelMessagesQuery.PublicChannel>,
  ) : Query.Data

  /**
   * Unlike the channel list queries, this one selects no channelUser record; joined is the flag
   * the server returns for asUserId.
   */
  data class PublicChannel(
    val joined: Boolean,
    val channel: PublicChannelMessagesQuery.Channel,
  )

  /**
   * channelMessagesFragment holds channelUsers, messages and the other ChannelMessagesFragment
   * fields; __typename comes from the selection placed before the spread.
   */
  data class Channel(
    val __typename: String,
    val channelMessagesFragment: com.dravono.apps.android.chatapi.fragment.ChannelMessagesFragment,
  )

  companion object {
    const val OPERATION_ID: String = "8db3062a9119447e706d85b841dfbefd95781116484706f1e06b32588f17fb57"

    /**
     * Each ${'$'} yields a literal dollar sign, so "${'$'}pagination" reads "$pagination". All
     * three variables are declared non-null with "!", so GraphQL validation rejects a request that
     * leaves any of them out. The fragments reachable from ChannelMessagesFragment are all listed
     * here because each spread needs its definition in the same document.
     */
    val OPERATION_DOCUMENT: String
      get() = "query PublicChannelMessagesQuery(${'$'}channelId: String!, ${'$'}asUserId: String!, ${'$'}pagination: CursorPaginationInput!) { publicChannels(channelId: ${'$'}channelId, asUserId: ${'$'}asUserId, pagination: ${'$'}pagination) { joined channel { __typename ...ChannelMessagesFragment } } }  fragment ChannelMessagesFragment on ChannelMessagesFragment { channelUsers { id userId isChannelAdmin user { __typename ...UserFragment } } communityId channelName externalLinks { __typename ...ExternalLinkFragment } type messageCount messages { __typename ...MessageFragment } }  fragment ExternalLinkFragment on ExternalLinkFragment { id type }  fragment MessageFragment on MessageFragment { id channelId content deleted createdAt updatedAt type score ownVote reactions { name count char channelUsers { userId } } attachments { __typename ... on ExternalMessageAttachment { userId: id type displayName } } mentions { user { __typename ...UserFragment } position { start end } } files { comment file { __typename ...FileFragment } } user { __typename ...UserFragment } links { __typename ...MessageLinkFragment } channelUser { id } videoCallRoom { __typename ...VideoCallRoom } }  fragment UserFragment on User { id externalRessource { __typename ...ExternalRessourceInterfaceFragment ...ExternalUser ...ExternalBotFragment ...ExternalEventFragment ...ExternalExhibitorFragment } unreadMessageCount }  fragment ExternalRessourceInterfaceFragment on ExternalRessourceInterface { id displayName pictureUrl }  fragment ExternalUser on ExternalUser { id firstName lastName jobTitle organization pictureUrl displayName }  fragment ExternalBotFragment on Bot { id displayName pictureUrl }  fragment ExternalEventFragment on Event { id displayName pictureUrl }  fragment ExternalExhibitorFragment on Exhibitor { id displayName pictureUrl }  fragment FileFragment on FileFragment { id name contentType downloadUrl }  fragment MessageLinkFragment on MessageLinkFragment { author date description imageUrl lang logoUrl position { end start } publisher title url }  fragment VideoCallRoom on VideoCallRoom { id participants { user { __typename ...UserFragment } } joinVideoCall { __typename ... on VideoCallJoinDataVonage { sessionId token apiKey } ... on VideoCallJoinDataWhereBy { url } } hasEnded createdAt createdBy { userId user { __typename ...UserFragment } } isParticipant }"

    const val OPERATION_NAME: String = "PublicChannelMessagesQuery"
  }
}
