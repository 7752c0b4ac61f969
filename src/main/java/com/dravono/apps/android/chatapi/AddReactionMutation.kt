/*
 * Describes a GraphQL mutation that adds a reaction to a message for a given user, built on the
 * Apollo Kotlin runtime. The three constructor values are written out as the operation's variables
 * by serializeVariables. document, id and name supply the operation text and its identifiers. The
 * reply is read by the response adapter into Data, whose addReaction carries the updated message
 * as a MessageFragment. The nested data classes mirror the selection set in OPERATION_DOCUMENT,
 * and the generated adapters and selections read that same shape.
 */
package com.dravono.apps.android.chatapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.chatapi.adapter.AddReactionMutation_ResponseAdapter
import com.dravono.apps.android.chatapi.adapter.AddReactionMutation_VariablesAdapter
import com.dravono.apps.android.chatapi.selections.AddReactionMutationSelections

data class AddReactionMutation(
  val asUserId: String,
  val messageId: String,
  val reaction: String,
) : Mutation<AddReactionMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * All three variables are non-null Strings, which matches the String! declarations of $asUserId,
   * $messageId and $reaction in the document.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    AddReactionMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * Reads the data object of the response into Data through the generated response adapter.
   */
  override fun adapter(): Adapter<Data> = AddReactionMutation_ResponseAdapter.Data.obj()

  /**
   * The compiled field tree starts at data on the schema's Mutation type, and its sub-selections
   * come from AddReactionMutationSelections.__root.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", com.dravono.apps.android.chatapi.type.Mutation.type)
      .selections(AddReactionMutationSelections.__root)
      .build()

  /**
   * The root of the reply. Its single field addReaction is declared non-nullable here.
   */
  data class Data(
    val addReaction: AddReaction,
  ) : Mutation.Data

  /**
   * __typename is selected next to the ...MessageFragment spread. The spread's fields are kept
   * together in messageFragment rather than copied onto this class.
   */
  data class AddReaction(
    val __typename: String,
    val messageFragment: com.dravono.apps.android.chatapi.fragment.MessageFragment,
  )

  companion object {
    /**
     * A fixed literal that id() returns. Nothing in this class computes it at run time.
     */
    const val OPERATION_ID: String = "857ac8e461a977acf8036ea7990b1adf033b8287c96a9010988cc5d24b8eb800"

    /**
     * ${'$'} writes a literal dollar sign, so the text reads $asUserId where Kotlin would
     * otherwise start a template. After the mutation come the definitions of every fragment it
     * reaches: MessageFragment, UserFragment, FileFragment, MessageLinkFragment, VideoCallRoom and
     * the five External fragments that UserFragment spreads.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation AddReactionMutation(${'$'}asUserId: String!, ${'$'}messageId: String!, ${'$'}reaction: String!) { addReaction(asUserId: ${'$'}asUserId, messageId: ${'$'}messageId, reaction: ${'$'}reaction) { __typename ...MessageFragment } }  fragment MessageFragment on Message { id channelId content deleted createdAt updatedAt type score ownVote reactions { name count char channelUsers { userId } } attachments { __typename ... on ExternalMessageAttachment { userId: id type displayName } } mentions { user { __typename ...UserFragment } position { start end } } files { comment file { __typename ...FileFragment } } user { __typename ...UserFragment } links { __typename ...MessageLinkFragment } channelUser { id } videoCallRoom { __typename ...VideoCallRoom } }  fragment UserFragment on User { id externalRessource { __typename ...ExternalRessourceInterfaceFragment ...ExternalUser ...ExternalBotFragment ...ExternalEventFragment ...ExternalExhibitorFragment } unreadMessageCount }  fragment FileFragment on File { id name contentType downloadUrl }  fragment MessageLinkFragment on MessageLink { author date description imageUrl lang logoUrl position { end start } publisher title url }  fragment VideoCallRoom on VideoCallRoom { id participants { user { __typename ...UserFragment } } joinVideoCall { __typename ... on VideoCallJoinDataVonage { sessionId token apiKey } ... on VideoCallJoinDataWhereBy { url } } hasEnded createdAt createdBy { userId user { __typename ...UserFragment } } isParticipant }  fragment ExternalRessourceInterfaceFragment on ExternalRessourceInterface { id displayName pictureUrl }  fragment ExternalUser on ExternalUser { id firstName lastName jobTitle organization pictureUrl displayName }  fragment ExternalBotFragment on Bot { id displayName pictureUrl }  fragment ExternalEventFragment on Event { id displayName pictureUrl }  fragment ExternalExhibitorFragment on Exhibitor { id displayName pictureUrl }"

    /**
     * Matches the name that follows the mutation keyword in OPERATION_DOCUMENT.
     */
    const val OPERATION_NAME: String = "AddReactionMutation"
  }
}
