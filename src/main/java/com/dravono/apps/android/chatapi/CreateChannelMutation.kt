/*
 * Runs the server's createChannel mutation with an acting asUserId, a list of userIds and an
 * optional eventId. The reply is parsed into Data → CreateChannel, which holds a
 * ChannelUserFragment with its nested channel, users and last message. Apollo calls
 * serializeVariables before sending, adapter() on the reply and rootField() for the cache. The id,
 * text and name live in the companion object and are shared by every instance.
 */
package com.dravono.apps.android.chatapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.chatapi.adapter.CreateChannelMutation_ResponseAdapter
import com.dravono.apps.android.chatapi.adapter.CreateChannelMutation_VariablesAdapter
import com.dravono.apps.android.chatapi.selections.CreateChannelMutationSelections

/**
 * eventId defaults to Optional.Absent, Apollo's marker for an omitted variable, which differs from
 * Optional.Present(null), which sends an explicit null. userIds is declared [String!]!, so neither
 * the list nor any element may be null, while an empty list is still a valid value.
 */
data class CreateChannelMutation(
  val asUserId: String,
  val userIds: List<String>,
  val eventId: Optional<String?> = Optional.Absent,
) : Mutation<CreateChannelMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Writes the variables from this instance's fields. For example, CreateChannelMutation("u1",
    // listOf("u2")) leaves eventId Absent, so only asUserId and userIds are written.
    CreateChannelMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * Reads the single root field createChannel into Data. createChannel is non-null in Kotlin, so a
   * reply without it cannot become a Data.
   */
  override fun adapter(): Adapter<Data> = CreateChannelMutation_ResponseAdapter.Data.obj()

  /**
   * The schema's Mutation type is written fully qualified because the imported Mutation is
   * Apollo's interface with the same simple name.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", com.dravono.apps.android.chatapi.type.Mutation.type)
      .selections(CreateChannelMutationSelections.__root)
      .build()

  data class Data(
    val createChannel: CreateChannel,
  ) : Mutation.Data

  /**
   * Holds __typename plus the ChannelUserFragment fields, both read from the createChannel object
   * itself, since the document spreads the fragment there.
   */
  data class CreateChannel(
    val __typename: String,
    val channelUserFragment: com.dravono.apps.android.chatapi.fragment.ChannelUserFragment,
  )

  companion object {
    const val OPERATION_ID: String = "13ff0bc8b81d7ab4dba231c74267c3baf7395567d88be5a94bc1a64bead763b8"

    /**
     * Here MessageFragment, ExternalLinkFragment, FileFragment and MessageLinkFragment take
     * Message, ExternalLink, File and MessageLink as their type conditions, where the other
     * operations in this package use the ...Fragment types. Every fragment reached by a spread
     * must still be defined in this one string.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation CreateChannelMutation(${'$'}asUserId: String!, ${'$'}userIds: [String!]!, ${'$'}eventId: String) { createChannel(asUserId: ${'$'}asUserId, userIds: ${'$'}userIds, eventId: ${'$'}eventId) { __typename ...ChannelUserFragment } }  fragment ChannelUserFragment on ChannelUserFragment { id channelId channelDisplayName latestActivityAt notSeenMessageCount channel { __typename ...ChannelFragment } }  fragment ChannelFragment on ChannelFragment { id name description imageUrl type channelUserCount updatedAt users { __typename ...UserFragment } lastMessage { __typename ...MessageFragment } externalLinks { __typename ...ExternalLinkFragment } }  fragment UserFragment on User { id externalRessource { __typename ...ExternalRessourceInterfaceFragment ...ExternalUser ...ExternalBotFragment ...ExternalEventFragment ...ExternalExhibitorFragment } unreadMessageCount }  fragment MessageFragment on Message { id channelId content deleted createdAt updatedAt type score ownVote reactions { name count char channelUsers { userId } } attachments { __typename ... on ExternalMessageAttachment { userId: id type displayName } } mentions { user { __typename ...UserFragment } position { start end } } files { comment file { __typename ...FileFragment } } user { __typename ...UserFragment } links { __typename ...MessageLinkFragment } channelUser { id } videoCallRoom { __typename ...VideoCallRoom } }  fragment ExternalLinkFragment on ExternalLink { id type }  fragment ExternalRessourceInterfaceFragment on ExternalRessourceInterface { id displayName pictureUrl }  fragment ExternalUser on ExternalUser { id firstName lastName jobTitle organization pictureUrl displayName }  fragment ExternalBotFragment on Bot { id displayName pictureUrl }  fragment ExternalEventFragment on Event { id displayName pictureUrl }  fragment ExternalExhibitorFragment on Exhibitor { id displayName pictureUrl }  fragment FileFragment on File { id name contentType downloadUrl }  fragment MessageLinkFragment on MessageLink { author date description imageUrl lang logoUrl position { end start } publisher title url }  fragment VideoCallRoom on VideoCallRoom { id participants { user { __typename ...UserFragment } } joinVideoCall { __typename ... on VideoCallJoinDataVonage { sessionId token apiKey } ... on VideoCallJoinDataWhereBy { url } } hasEnded createdAt createdBy { userId user { __typename ...UserFragment } } isParticipant }"

    const val OPERATION_NAME: String = "CreateChannelMutation"
  }
}
