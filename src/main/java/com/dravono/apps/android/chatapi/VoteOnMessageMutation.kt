/*
 * Records a user's vote on a message, given as a VoteState value, and returns the resulting
 * message in full. The three values are serialized by VoteOnMessageMutation_VariablesAdapter. The
 * server field behind it is named message, so Data exposes the result under that name with
 * __typename and the MessageFragment, whose score and ownVote reflect votes. rootField() roots the
 * selection at the Mutation type.
 */
package com.dravono.apps.android.chatapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.chatapi.adapter.VoteOnMessageMutation_ResponseAdapter
import com.dravono.apps.android.chatapi.adapter.VoteOnMessageMutation_VariablesAdapter
import com.dravono.apps.android.chatapi.selections.VoteOnMessageMutationSelections
import com.dravono.apps.android.chatapi.type.VoteState

/**
 * The VoteOnMessageMutation mutation. Its data classes follow VoteOnMessageMutation_ResponseAdapter, which reads them.
 */
data class VoteOnMessageMutation(
  val asUserId: String,
  val messageId: String,
  val vote: VoteState,
) : Mutation<VoteOnMessageMutation.Data> {
  /**
   * Returns the fixed OPERATION_ID, which Apollo can send instead of the document text when
   * persisted queries are in use.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * vote is the VoteState enum and is written as its raw GraphQL enum value; the document declares
   * it VoteState!, so it cannot be null.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    VoteOnMessageMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the generated Data adapter so that it reads the Data fields from the enclosing
   * JSON object.
   */
  override fun adapter(): Adapter<Data> = VoteOnMessageMutation_ResponseAdapter.Data.obj()

  /**
   * Built on the Mutation type because the document is a mutation; the selections come from
   * VoteOnMessageMutationSelections.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", com.dravono.apps.android.chatapi.type.Mutation.type)
      .selections(VoteOnMessageMutationSelections.__root)
      .build()

  /**
   * Named after the server field message rather than after the vote; it is non-null.
   */
  data class Data(
    val message: VoteOnMessageMutation.Message,
  ) : Mutation.Data

  /**
   * __typename precedes the MessageFragment spread; messageFragment carries the full message,
   * including score and ownVote.
   */
  data class Message(
    val __typename: String,
    val messageFragment: com.dravono.apps.android.chatapi.fragment.MessageFragment,
  )

  companion object {
    const val OPERATION_ID: String = "6fdaf46f00e16d331911699eaedcafd533b7fd7c8ae3533f1c3298c570a7787e"

    /**
     * Each ${'$'} yields a literal dollar sign, so "${'$'}vote" reads "$vote". The fragments after
     * the mutation body cover every spread reachable from MessageFragment, since GraphQL rejects a
     * document that uses a fragment it does not define.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation VoteOnMessageMutation(${'$'}asUserId: String!, ${'$'}messageId: String!, ${'$'}vote: VoteState!) { message(asUserId: ${'$'}asUserId, messageId: ${'$'}messageId, vote: ${'$'}vote) { __typename ...MessageFragment } }  fragment MessageFragment on MessageFragment { id channelId content deleted createdAt updatedAt type score ownVote reactions { name count char channelUsers { userId } } attachments { __typename ... on ExternalMessageAttachment { userId: id type displayName } } mentions { user { __typename ...UserFragment } position { start end } } files { comment file { __typename ...FileFragment } } user { __typename ...UserFragment } links { __typename ...MessageLinkFragment } channelUser { id } videoCallRoom { __typename ...VideoCallRoom } }  fragment FileFragment on FileFragment { id name contentType downloadUrl }  fragment MessageLinkFragment on MessageLinkFragment { author date description imageUrl lang logoUrl position { end start } publisher title url }  fragment UserFragment on User { id externalRessource { __typename ...ExternalRessourceInterfaceFragment ...ExternalUser ...ExternalBotFragment ...ExternalEventFragment ...ExternalExhibitorFragment } unreadMessageCount }  fragment ExternalRessourceInterfaceFragment on ExternalRessourceInterface { id displayName pictureUrl }  fragment ExternalUser on ExternalUser { id firstName lastName jobTitle organization pictureUrl displayName }  fragment ExternalBotFragment on Bot { id displayName pictureUrl }  fragment ExternalEventFragment on Event { id displayName pictureUrl }  fragment ExternalExhibitorFragment on Exhibitor { id displayName pictureUrl }  fragment VideoCallRoom on VideoCallRoom { id participants { user { __typename ...UserFragment } } joinVideoCall { __typename ... on VideoCallJoinDataVonage { sessionId token apiKey } ... on VideoCallJoinDataWhereBy { url } } hasEnded createdAt createdBy { userId user { __typename ...UserFragment } } isParticipant }"

    const val OPERATION_NAME: String = "VoteOnMessageMutation"
  }
}
