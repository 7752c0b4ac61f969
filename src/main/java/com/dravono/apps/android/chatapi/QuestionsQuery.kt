/*
 * Wraps one GraphQL operation as an Apollo Kotlin query. It looks up public channels by one
 * channel id, on behalf of a user, and reads each channel's links and its question messages page
 * by page. The Apollo runtime reads the operation text and id from this object. It writes the
 * three properties as variables through the variables adapter. It parses the response into the
 * nested Data classes through the response adapter.
 */
package com.dravono.apps.android.chatapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.chatapi.adapter.QuestionsQuery_ResponseAdapter
import com.dravono.apps.android.chatapi.adapter.QuestionsQuery_VariablesAdapter
import com.dravono.apps.android.chatapi.fragment.ExternalLinkFragment
import com.dravono.apps.android.chatapi.fragment.MessageFragment
import com.dravono.apps.android.chatapi.selections.QuestionsQuerySelections
import com.dravono.apps.android.chatapi.type.CursorPaginationInput

/**
 * Each constructor property is written as the matching $userId, $channelId or $pagination
 * variable. channelId is a String here but is declared UUID! in the document.
 */
data class QuestionsQuery(
  val userId: String,
  val channelId: String,
  val pagination: CursorPaginationInput
) : Query<QuestionsQuery.Data> {
  /**
   * obj() wraps the generated field adapter so the whole response JSON object is read as one Data
   * value.
   */
  override fun adapter(): Adapter<Data> = QuestionsQuery_ResponseAdapter.Data.obj()

  /**
   * The root field is named "data" and typed as the schema's Query type. Its selections come from
   * the generated selection set, which should describe the same fields as OPERATION_DOCUMENT.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", com.dravono.apps.android.chatapi.type.Query.type).selections(QuestionsQuerySelections.__root).build()

  /**
   * customScalarAdapters is passed through so variables of custom scalar types can be written.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit = QuestionsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  /**
   * This is a list even though the document passes ids as the one-element list [$channelId].
   */
  data class Data(
    val publicChannels: List<PublicChannel>
  ) : Query.Data

  data class PublicChannel(
    val joined: Boolean,
    val channel: Channel
  )

  /**
   * channelName is filled from the alias channelName: name. messageCount counts only QUESTION
   * messages. messages holds only the page chosen by $pagination.
   */
  data class Channel(
    val id: String,
    val communityId: String?,
    val channelName: String?,
    val externalLinks: List<ExternalLink>,
    val messageCount: Int,
    val messages: List<Message>
  )

  /**
   * __typename is kept next to the fragment because the document selects __typename before each
   * fragment spread.
   */
  data class ExternalLink(
    val __typename: String,
    val externalLinkFragment: ExternalLinkFragment
  )

  data class Message(
    val __typename: String,
    val messageFragment: MessageFragment
  )

  companion object {
    const val OPERATION_ID: String = "0d9d356a48e96a33cb2cbe6d013a9baa244ead297e884e018fdcd941ce5f4f60"

    const val OPERATION_NAME: String = "QuestionsQuery"

    /**
     * The fragment definitions follow the operation in the same string, so every spread, including
     * nested ones such as UserFragment inside VideoCallRoom, resolves on the server. Messages are
     * filtered to QUESTION and sorted by SCORE descending.
     */
    val OPERATION_DOCUMENT: String
      get() = "query QuestionsQuery(\$userId: String!, \$channelId: UUID!, \$pagination: CursorPaginationInput!) { publicChannels(ids: [\$channelId], asUserId: \$userId) { joined channel { id communityId channelName: name externalLinks { __typename ...ExternalLinkFragment } messageCount(types: [QUESTION]) messages(pagination: \$pagination, filters: [{ types: [QUESTION] } ], sort: [{ field: SCORE order: DESC } ]) { __typename ...MessageFragment } } } }  fragment ExternalLinkFragment on ExternalLink { id type }  fragment ExternalRessourceInterfaceFragment on ExternalRessourceInterface { id displayName pictureUrl }  fragment ExternalUser on ExternalUser { id firstName lastName jobTitle organization pictureUrl displayName }  fragment ExternalBotFragment on Bot { id displayName pictureUrl }  fragment ExternalEventFragment on Event { id displayName pictureUrl }  fragment ExternalExhibitorFragment on Exhibitor { id displayName pictureUrl }  fragment UserFragment on User { id externalRessource { __typename ...ExternalRessourceInterfaceFragment ...ExternalUser ...ExternalBotFragment ...ExternalEventFragment ...ExternalExhibitorFragment } unreadMessageCount }  fragment FileFragment on File { id name contentType downloadUrl }  fragment MessageLinkFragment on MessageLink { author date description imageUrl lang logoUrl position { end start } publisher title url }  fragment VideoCallRoom on VideoCallRoom { id participants { user { __typename ...UserFragment } } joinVideoCall { __typename ... on VideoCallJoinDataVonage { sessionId token apiKey } ... on VideoCallJoinDataWhereBy { url } } hasEnded createdAt createdBy { userId user { __typename ...UserFragment } } isParticipant }  fragment MessageFragment on Message { id channelId content deleted createdAt updatedAt type score ownVote reactions { name count char channelUsers { userId } } attachments { __typename ... on ExternalMessageAttachment { userId: id type displayName } } mentions { user { __typename ...UserFragment } position { start end } } files { comment file { __typename ...FileFragment } } user { __typename ...UserFragment } links { __typename ...MessageLinkFragment } channelUser { id } videoCallRoom { __typename ...VideoCallRoom } }"
  }
}
