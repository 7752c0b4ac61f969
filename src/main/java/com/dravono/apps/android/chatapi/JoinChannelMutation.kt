/*
 * Runs the server's joinChannel mutation for asUserId on channelId, and Apollo parses the reply
 * into Data → JoinChannel holding a ChannelUserFragment. Apollo calls serializeVariables before
 * sending, adapter() to read the reply and rootField() for its cache. The id, text and name live
 * in the companion object, so two instances differ only in their two arguments.
 */
package com.dravono.apps.android.chatapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.chatapi.adapter.JoinChannelMutation_ResponseAdapter
import com.dravono.apps.android.chatapi.adapter.JoinChannelMutation_VariablesAdapter
import com.dravono.apps.android.chatapi.selections.JoinChannelMutationSelections

/**
 * The JoinChannelMutation mutation. Its data classes follow JoinChannelMutation_ResponseAdapter, which reads them.
 */
data class JoinChannelMutation(
  val asUserId: String,
  val channelId: String,
) : Mutation<JoinChannelMutation.Data> {
  /**
   * Data classes compare by value, so two instances with the same asUserId and channelId are equal
   * and return this same id.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Both arguments are String! in the document, so neither can be left out; they are written
    // straight from this instance's fields.
    JoinChannelMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * Reads the single joinChannel field. joinChannel is non-null in Kotlin, so a reply without it
   * cannot become a Data.
   */
  override fun adapter(): Adapter<Data> = JoinChannelMutation_ResponseAdapter.Data.obj()

  /**
   * The schema's Mutation type is named in full to keep it apart from Apollo's imported Mutation
   * interface.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", com.dravono.apps.android.chatapi.type.Mutation.type)
      .selections(JoinChannelMutationSelections.__root)
      .build()

  data class Data(
    val joinChannel: JoinChannelMutation.JoinChannel,
  ) : Mutation.Data

  /**
   * Holds __typename plus the ChannelUserFragment fields from the joinChannel object, with the
   * nested channel carrying its users, lastMessage and externalLinks.
   */
  data class JoinChannel(
    val __typename: String,
    val channelUserFragment: com.dravono.apps.android.chatapi.fragment.ChannelUserFragment,
  )

  companion object {
    const val OPERATION_ID: String = "2441991ce8e8431ab68411bc6b3ad9f4d764234598c38d879f17aa03aa2da550"

    /**
     * Every fragment reachable from ChannelUserFragment is defined once in this single line.
     * ${'$'} yields a literal $, so $asUserId and $channelId stay GraphQL variables rather than
     * Kotlin templates.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation JoinChannelMutation(${'$'}asUserId: String!, ${'$'}channelId: String!) { joinChannel(asUserId: ${'$'}asUserId, channelId: ${'$'}channelId) { __typename ...ChannelUserFragment } }  fragment ChannelUserFragment on ChannelUserFragment { id channelId channelDisplayName latestActivityAt notSeenMessageCount channel { __typename ...ChannelFragment } }  fragment ChannelFragment on ChannelFragment { id name description imageUrl type channelUserCount updatedAt users { __typename ...UserFragment } lastMessage { __typename ...MessageFragment } externalLinks { __typename ...ExternalLinkFragment } }  fragment ExternalLinkFragment on ExternalLinkFragment { id type }  fragment MessageFragment on MessageFragment { id channelId content deleted createdAt updatedAt type score ownVote reactions { name count char channelUsers { userId } } attachments { __typename ... on ExternalMessageAttachment { userId: id type displayName } } mentions { user { __typename ...UserFragment } position { start end } } files { comment file { __typename ...FileFragment } } user { __typename ...UserFragment } links { __typename ...MessageLinkFragment } channelUser { id } videoCallRoom { __typename ...VideoCallRoom } }  fragment UserFragment on User { id externalRessource { __typename ...ExternalRessourceInterfaceFragment ...ExternalUser ...ExternalBotFragment ...ExternalEventFragment ...ExternalExhibitorFragment } unreadMessageCount }  fragment ExternalRessourceInterfaceFragment on ExternalRessourceInterface { id displayName pictureUrl }  fragment ExternalUser on ExternalUser { id firstName lastName jobTitle organization pictureUrl displayName }  fragment ExternalBotFragment on Bot { id displayName pictureUrl }  fragment ExternalEventFragment on Event { id displayName pictureUrl }  fragment ExternalExhibitorFragment on Exhibitor { id displayName pictureUrl }  fragment FileFragment on FileFragment { id name contentType downloadUrl }  fragment MessageLinkFragment on MessageLinkFragment { author date description imageUrl lang logoUrl position { end start } publisher title url }  fragment VideoCallRoom on VideoCallRoom { id participants { user { __typename ...UserFragment } } joinVideoCall { __typename ... on VideoCallJoinDataVonage { sessionId token apiKey } ... on VideoCallJoinDataWhereBy { url } } hasEnded createdAt createdBy { userId user { __typename ...UserFragment } } isParticipant }"

    /**
     * Must equal the operation name inside OPERATION_DOCUMENT, since the server uses it to choose
     * the operation to run.
     */
    const val OPERATION_NAME: String = "JoinChannelMutation"
  }
}
