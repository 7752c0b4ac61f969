/*
 * Lists public channels for a user, optionally narrowed by a list of filter inputs. Each entry
 * carries the full channel details, that user's channel record and a joined flag. Apollo
 * serializes asUserId and filters through PublicChannelsQuery_VariablesAdapter, sends the document
 * or its id, and decodes the reply into Data through the response adapter, while rootField() gives
 * the cache the same selection. The result shape matches PublicChannelDetailsQuery, but this query
 * takes no channelId argument.
 */
package com.dravono.apps.android.chatapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.chatapi.adapter.PublicChannelsQuery_ResponseAdapter
import com.dravono.apps.android.chatapi.adapter.PublicChannelsQuery_VariablesAdapter
import com.dravono.apps.android.chatapi.selections.PublicChannelsQuerySelections
import com.dravono.apps.android.chatapi.type.PublicChannelFilterInput

/**
 * The PublicChannelsQuery query. Its data classes follow PublicChannelsQuery_ResponseAdapter, which reads them.
 */
data class PublicChannelsQuery(
  val asUserId: String,
  val filters: Optional<List<PublicChannelFilterInput>?> = Optional.Absent,
) : Query<PublicChannelsQuery.Data> {
  /**
   * Returns the fixed OPERATION_ID, which Apollo can send instead of the document text when
   * persisted queries are in use.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * filters follows Apollo's Optional rules. With the default Optional.Absent the variable is left
   * out of the JSON, Optional.Present(null) sends an explicit null, and Optional.Present(list)
   * sends the list. The document types it as [PublicChannelFilterInput!], so the list itself may
   * be null but none of its items may be.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    PublicChannelsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the generated Data adapter so that it reads the Data fields from the enclosing
   * JSON object.
   */
  override fun adapter(): Adapter<Data> = PublicChannelsQuery_ResponseAdapter.Data.obj()

  /**
   * The root is the Query type and the selections come from PublicChannelsQuerySelections, which
   * mirror OPERATION_DOCUMENT.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", com.dravono.apps.android.chatapi.type.Query.type)
      .selections(PublicChannelsQuerySelections.__root)
      .build()

  /**
   * channelUser may be null, while channel and joined are non-null and cannot be built with null.
   */
  data class PublicChannel(
    val channel: PublicChannelsQuery.Channel,
    val channelUser: PublicChannelsQuery.ChannelUser?,
    val joined: Boolean,
  )

  /**
   * __typename precedes the ChannelFragment spread in the selection; channelFragment holds the
   * channel's own fields.
   */
  data class Channel(
    val __typename: String,
    val channelFragment: com.dravono.apps.android.chatapi.fragment.ChannelFragment,
  )

  data class ChannelUser(
    val id: String,
    val notSeenMessageCount: Int,
  )

  /**
   * Declared after the classes it refers to, which Kotlin allows; publicChannels is empty when no
   * channel matches.
   */
  data class Data(
    val publicChannels: List<PublicChannelsQuery.PublicChannel>,
  ) : Query.Data

  companion object {
    const val OPERATION_ID: String = "07cf59de95f6df05632b473739635926fb3f28c8afd71378482964cb87faff33"

    /**
     * Each ${'$'} yields a literal dollar sign, so "${'$'}filters" reads "$filters". $asUserId is
     * required, while $filters has no "!" on the list, which is why Absent or null is accepted for
     * it. The trailing fragments cover every spread reachable from ChannelFragment.
     */
    val OPERATION_DOCUMENT: String
      get() = "query PublicChannelsQuery(${'$'}asUserId: String!, ${'$'}filters: [PublicChannelFilterInput!]) { publicChannels(asUserId: ${'$'}asUserId, filters: ${'$'}filters) { channel { __typename ...ChannelFragment } channelUser { id notSeenMessageCount } joined } }  fragment ChannelFragment on ChannelFragment { id name description imageUrl type channelUserCount updatedAt users { __typename ...UserFragment } lastMessage { __typename ...MessageFragment } externalLinks { __typename ...ExternalLinkFragment } }  fragment ExternalLinkFragment on ExternalLinkFragment { id type }  fragment MessageFragment on MessageFragment { id channelId content deleted createdAt updatedAt type score ownVote reactions { name count char channelUsers { userId } } attachments { __typename ... on ExternalMessageAttachment { userId: id type displayName } } mentions { user { __typename ...UserFragment } position { start end } } files { comment file { __typename ...FileFragment } } user { __typename ...UserFragment } links { __typename ...MessageLinkFragment } channelUser { id } videoCallRoom { __typename ...VideoCallRoom } }  fragment UserFragment on User { id externalRessource { __typename ...ExternalRessourceInterfaceFragment ...ExternalUser ...ExternalBotFragment ...ExternalEventFragment ...ExternalExhibitorFragment } unreadMessageCount }  fragment ExternalRessourceInterfaceFragment on ExternalRessourceInterface { id displayName pictureUrl }  fragment ExternalUser on ExternalUser { id firstName lastName jobTitle organization pictureUrl displayName }  fragment ExternalBotFragment on Bot { id displayName pictureUrl }  fragment ExternalEventFragment on Event { id displayName pictureUrl }  fragment ExternalExhibitorFragment on Exhibitor { id displayName pictureUrl }  fragment FileFragment on FileFragment { id name contentType downloadUrl }  fragment MessageLinkFragment on MessageLinkFragment { author date description imageUrl lang logoUrl position { end start } publisher title url }  fragment VideoCallRoom on VideoCallRoom { id participants { user { __typename ...UserFragment } } joinVideoCall { __typename ... on VideoCallJoinDataVonage { sessionId token apiKey } ... on VideoCallJoinDataWhereBy { url } } hasEnded createdAt createdBy { userId user { __typename ...UserFragment } } isParticipant }"

    const val OPERATION_NAME: String = "PublicChannelsQuery"
  }
}
