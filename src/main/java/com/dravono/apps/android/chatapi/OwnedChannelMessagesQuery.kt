/*
 * Fetches one owned channel's messages, page by page, through a CursorPaginationInput, together
 * with its users, links and counts. serializeVariables writes channelId and the pagination object.
 * adapter() parses the reply into Data, a list of OwnedChannel, each holding an id and a
 * ChannelMessagesFragment. Callers read messages and messageCount from that fragment.
 */
package com.dravono.apps.android.chatapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.chatapi.adapter.OwnedChannelMessagesQuery_ResponseAdapter
import com.dravono.apps.android.chatapi.adapter.OwnedChannelMessagesQuery_VariablesAdapter
import com.dravono.apps.android.chatapi.selections.OwnedChannelMessagesQuerySelections
import com.dravono.apps.android.chatapi.type.CursorPaginationInput

data class OwnedChannelMessagesQuery(
  val channelId: String,
  val pagination: CursorPaginationInput,
) : Query<OwnedChannelMessagesQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Writes channelId and the pagination object. Both are non-null in the document, so a page
    // request always sends a CursorPaginationInput.
    OwnedChannelMessagesQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = OwnedChannelMessagesQuery_ResponseAdapter.Data.obj()

  /**
   * Rooted at the Query type, with this operation's selections; a new tree is built per call.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", com.dravono.apps.android.chatapi.type.Query.type)
      .selections(OwnedChannelMessagesQuerySelections.__root)
      .build()

  /**
   * Holds a list, because ownedChannels returns one; usually the caller reads the entry whose id
   * it asked for.
   */
  data class Data(
    val ownedChannels: List<OwnedChannel>,
  ) : Query.Data

  /**
   * id is selected directly, outside the fragment, because ChannelMessagesFragment does not select
   * it. The __typename, the id and the fragment's fields all come from one JSON object.
   */
  data class OwnedChannel(
    val __typename: String,
    val id: String,
    val channelMessagesFragment: com.dravono.apps.android.chatapi.fragment.ChannelMessagesFragment,
  )

  companion object {
    const val OPERATION_ID: String = "a9976f2136b5553eec7a34269ff66661ce090d15ea44d0e3312685d0670f6716"

    val OPERATION_DOCUMENT: String
      get() = "query OwnedChannelMessagesQuery(${'$'}channelId: String!, ${'$'}pagination: CursorPaginationInput!) { ownedChannels(ids: ${'$'}channelId, pagination: ${'$'}pagination) { __typename id ...ChannelMessagesFragment } }  fragment ChannelMessagesFragment on ChannelMessagesFragment { channelUsers { id userId isChannelAdmin user { __typename ...UserFragment } } communityId channelName externalLinks { __typename ...ExternalLinkFragment } type messageCount messages { __typename ...MessageFragment } }  fragment UserFragment on User { id externalRessource { __typename ...ExternalRessourceInterfaceFragment ...ExternalUser ...ExternalBotFragment ...ExternalEventFragment ...ExternalExhibitorFragment } unreadMessageCount }  fragment ExternalLinkFragment on ExternalLink { id type }  fragment MessageFragment on Message { id channelId content deleted createdAt updatedAt type score ownVote reactions { name count char channelUsers { userId } } attachments { __typename ... on ExternalMessageAttachment { userId: id type displayName } } mentions { user { __typename ...UserFragment } position { start end } } files { comment file { __typename ...FileFragment } } user { __typename ...UserFragment } links { __typename ...MessageLinkFragment } channelUser { id } videoCallRoom { __typename ...VideoCallRoom } }  fragment ExternalRessourceInterfaceFragment on ExternalRessourceInterface { id displayName pictureUrl }  fragment ExternalUser on ExternalUser { id firstName lastName jobTitle organization pictureUrl displayName }  fragment ExternalBotFragment on Bot { id displayName pictureUrl }  fragment ExternalEventFragment on Event { id displayName pictureUrl }  fragment ExternalExhibitorFragment on Exhibitor { id displayName pictureUrl }  fragment FileFragment on File { id name contentType downloadUrl }  fragment MessageLinkFragment on MessageLink { author date description imageUrl lang logoUrl position { end start } publisher title url }  fragment VideoCallRoom on VideoCallRoom { id participants { user { __typename ...UserFragment } } joinVideoCall { __typename ... on VideoCallJoinDataVonage { sessionId token apiKey } ... on VideoCallJoinDataWhereBy { url } } hasEnded createdAt createdBy { userId user { __typename ...UserFragment } } isParticipant }"

    const val OPERATION_NAME: String = "OwnedChannelMessagesQuery"
  }
}
