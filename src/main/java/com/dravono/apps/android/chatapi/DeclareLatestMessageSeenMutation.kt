/*
 * Runs the server's declareLatestMessageSeen mutation for a channelUserId and a messageId, then
 * parses the reply into Data → DeclareLatestMessageSeen holding a ChannelUserFragment. That
 * fragment includes notSeenMessageCount and latestActivityAt, so one response carries the
 * channel-user state returned by the server. Apollo calls serializeVariables before sending,
 * adapter() on the reply and rootField() for cache normalization. The id, text and name are shared
 * through the companion object.
 */
package com.dravono.apps.android.chatapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.chatapi.adapter.DeclareLatestMessageSeenMutation_ResponseAdapter
import com.dravono.apps.android.chatapi.adapter.DeclareLatestMessageSeenMutation_VariablesAdapter
import com.dravono.apps.android.chatapi.selections.DeclareLatestMessageSeenMutationSelections

/**
 * The DeclareLatestMessageSeenMutation mutation. Its data classes follow DeclareLatestMessageSeenMutation_ResponseAdapter, which reads them.
 */
data class DeclareLatestMessageSeenMutation(
  val channelUserId: String,
  val messageId: String,
) : Mutation<DeclareLatestMessageSeenMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Both variables are String! in the document, so each instance must carry two ids. The first
    // is a channel-user id, not the asUserId used by the other mutations in this package.
    DeclareLatestMessageSeenMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * Reads declareLatestMessageSeen into Data, keeping the fragment's fields on the same JSON
   * object as __typename.
   */
  override fun adapter(): Adapter<Data> = DeclareLatestMessageSeenMutation_ResponseAdapter.Data.obj()

  /**
   * The root is typed with the schema's Mutation type, named in full because Apollo's Mutation
   * interface is imported under the same simple name.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", com.dravono.apps.android.chatapi.type.Mutation.type)
      .selections(DeclareLatestMessageSeenMutationSelections.__root)
      .build()

  data class Data(
    val declareLatestMessageSeen: DeclareLatestMessageSeenMutation.DeclareLatestMessageSeen,
  ) : Mutation.Data

  /**
   * Holds __typename and the ChannelUserFragment parsed from the declareLatestMessageSeen object,
   * including its nested channel, users and lastMessage.
   */
  data class DeclareLatestMessageSeen(
    val __typename: String,
    val channelUserFragment: com.dravono.apps.android.chatapi.fragment.ChannelUserFragment,
  )

  companion object {
    const val OPERATION_ID: String = "bd4d79da9e555ff1bd143156358f36447e526201f8ffdfac2a0740a0b435b8bc"

    /**
     * The selection is the whole ChannelUserFragment tree, so the text defines ChannelFragment,
     * ExternalLinkFragment, MessageFragment, UserFragment with its five externalRessource
     * fragments, FileFragment, MessageLinkFragment and VideoCallRoom. Inside MessageFragment, the
     * alias userId: id returns an ExternalMessageAttachment's id under the key userId.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation DeclareLatestMessageSeenMutation(${'$'}channelUserId: String!, ${'$'}messageId: String!) { declareLatestMessageSeen(channelUserId: ${'$'}channelUserId, messageId: ${'$'}messageId) { __typename ...ChannelUserFragment } }  fragment ChannelUserFragment on ChannelUserFragment { id channelId channelDisplayName latestActivityAt notSeenMessageCount channel { __typename ...ChannelFragment } }  fragment ChannelFragment on ChannelFragment { id name description imageUrl type channelUserCount updatedAt users { __typename ...UserFragment } lastMessage { __typename ...MessageFragment } externalLinks { __typename ...ExternalLinkFragment } }  fragment ExternalLinkFragment on ExternalLinkFragment { id type }  fragment MessageFragment on MessageFragment { id channelId content deleted createdAt updatedAt type score ownVote reactions { name count char channelUsers { userId } } attachments { __typename ... on ExternalMessageAttachment { userId: id type displayName } } mentions { user { __typename ...UserFragment } position { start end } } files { comment file { __typename ...FileFragment } } user { __typename ...UserFragment } links { __typename ...MessageLinkFragment } channelUser { id } videoCallRoom { __typename ...VideoCallRoom } }  fragment UserFragment on User { id externalRessource { __typename ...ExternalRessourceInterfaceFragment ...ExternalUser ...ExternalBotFragment ...ExternalEventFragment ...ExternalExhibitorFragment } unreadMessageCount }  fragment ExternalRessourceInterfaceFragment on ExternalRessourceInterface { id displayName pictureUrl }  fragment ExternalUser on ExternalUser { id firstName lastName jobTitle organization pictureUrl displayName }  fragment ExternalBotFragment on Bot { id displayName pictureUrl }  fragment ExternalEventFragment on Event { id displayName pictureUrl }  fragment ExternalExhibitorFragment on Exhibitor { id displayName pictureUrl }  fragment FileFragment on FileFragment { id name contentType downloadUrl }  fragment MessageLinkFragment on MessageLinkFragment { author date description imageUrl lang logoUrl position { end start } publisher title url }  fragment VideoCallRoom on VideoCallRoom { id participants { user { __typename ...UserFragment } } joinVideoCall { __typename ... on VideoCallJoinDataVonage { sessionId token apiKey } ... on VideoCallJoinDataWhereBy { url } } hasEnded createdAt createdBy { userId user { __typename ...UserFragment } } isParticipant }"

    /**
     * Must equal the operation name inside OPERATION_DOCUMENT, which the server uses to pick the
     * operation to run.
     */
    const val OPERATION_NAME: String = "DeclareLatestMessageSeenMutation"
  }
}
