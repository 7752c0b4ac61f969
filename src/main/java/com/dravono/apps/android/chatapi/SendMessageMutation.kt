/*
 * Posts a new message as a given user and returns the resulting message in full. The user id and a
 * CreateMessageInput object are serialized as variables by SendMessageMutation_VariablesAdapter.
 * The reply is decoded into Data, where postMessage holds __typename and the complete
 * MessageFragment, covering author, reactions, mentions, files, links and any video call room.
 * rootField() roots the selection at the Mutation type.
 */
package com.dravono.apps.android.chatapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.chatapi.adapter.SendMessageMutation_ResponseAdapter
import com.dravono.apps.android.chatapi.adapter.SendMessageMutation_VariablesAdapter
import com.dravono.apps.android.chatapi.selections.SendMessageMutationSelections
import com.dravono.apps.android.chatapi.type.CreateMessageInput

/**
 * The SendMessageMutation mutation. Its data classes follow SendMessageMutation_ResponseAdapter, which reads them.
 */
data class SendMessageMutation(
  val asUserId: String,
  val message: CreateMessageInput,
) : Mutation<SendMessageMutation.Data> {
  /**
   * Returns the fixed OPERATION_ID, which Apollo can send instead of the document text when
   * persisted queries are in use.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * message is an input object, so it is written as a nested JSON object under "message" next to
   * the asUserId string.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    SendMessageMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the generated Data adapter so that it reads the Data fields from the enclosing
   * JSON object.
   */
  override fun adapter(): Adapter<Data> = SendMessageMutation_ResponseAdapter.Data.obj()

  /**
   * Built on the Mutation type because the document is a mutation; the selections come from
   * SendMessageMutationSelections.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", com.dravono.apps.android.chatapi.type.Mutation.type)
      .selections(SendMessageMutationSelections.__root)
      .build()

  /**
   * postMessage is non-null, so a reply in which it is null cannot fill this class.
   */
  data class Data(
    val postMessage: SendMessageMutation.PostMessage,
  ) : Mutation.Data

  /**
   * __typename is selected right before the MessageFragment spread; messageFragment holds the
   * message's fields.
   */
  data class PostMessage(
    val __typename: String,
    val messageFragment: com.dravono.apps.android.chatapi.fragment.MessageFragment,
  )

  companion object {
    const val OPERATION_ID: String = "4fba2a7048ea6c243cbd2a668d211635e9eec8155b49955b23a784f795dde2cf"

    /**
     * Each ${'$'} yields a literal dollar sign, so "${'$'}message" reads "$message". The fragments
     * after the mutation body cover every spread reachable from MessageFragment, namely files,
     * links, users with their external resources, and video call rooms. GraphQL rejects a document
     * that spreads a fragment it does not define.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation SendMessageMutation(${'$'}asUserId: String!, ${'$'}message: CreateMessageInput!) { postMessage(asUserId: ${'$'}asUserId, message: ${'$'}message) { __typename ...MessageFragment } }  fragment MessageFragment on MessageFragment { id channelId content deleted createdAt updatedAt type score ownVote reactions { name count char channelUsers { userId } } attachments { __typename ... on ExternalMessageAttachment { userId: id type displayName } } mentions { user { __typename ...UserFragment } position { start end } } files { comment file { __typename ...FileFragment } } user { __typename ...UserFragment } links { __typename ...MessageLinkFragment } channelUser { id } videoCallRoom { __typename ...VideoCallRoom } }  fragment FileFragment on FileFragment { id name contentType downloadUrl }  fragment MessageLinkFragment on MessageLinkFragment { author date description imageUrl lang logoUrl position { end start } publisher title url }  fragment UserFragment on User { id externalRessource { __typename ...ExternalRessourceInterfaceFragment ...ExternalUser ...ExternalBotFragment ...ExternalEventFragment ...ExternalExhibitorFragment } unreadMessageCount }  fragment ExternalRessourceInterfaceFragment on ExternalRessourceInterface { id displayName pictureUrl }  fragment ExternalUser on ExternalUser { id firstName lastName jobTitle organization pictureUrl displayName }  fragment ExternalBotFragment on Bot { id displayName pictureUrl }  fragment ExternalEventFragment on Event { id displayName pictureUrl }  fragment ExternalExhibitorFragment on Exhibitor { id displayName pictureUrl }  fragment VideoCallRoom on VideoCallRoom { id participants { user { __typename ...UserFragment } } joinVideoCall { __typename ... on VideoCallJoinDataVonage { sessionId token apiKey } ... on VideoCallJoinDataWhereBy { url } } hasEnded createdAt createdBy { userId user { __typename ...UserFragment } } isParticipant }"

    const val OPERATION_NAME: String = "SendMessageMutation"
  }
}
