/*
 * Describes a messageDeleted subscription for the Apollo client, bound to one channel id and a
 * jwtToken that are both passed as field arguments. serializeVariables writes the two values when
 * the subscription starts. Each event the server then pushes is parsed by adapter() into its own
 * Data, holding one MessageDeleted. That wrapper carries the message's __typename and its full
 * MessageFragment, the same shape the new-message and updated-message subscriptions return.
 */
package com.dravono.apps.android.chatapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Subscription
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.chatapi.adapter.MessageDeletedSubscription_ResponseAdapter
import com.dravono.apps.android.chatapi.adapter.MessageDeletedSubscription_VariablesAdapter
import com.dravono.apps.android.chatapi.selections.MessageDeletedSubscriptionSelections

/**
 * The MessageDeletedSubscription subscription. Its data classes follow MessageDeletedSubscription_ResponseAdapter, which reads them.
 */
data class MessageDeletedSubscription(
  val channelId: String,
  val jwtToken: String,
) : Subscription<MessageDeletedSubscription.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Writes channelId and jwtToken through the variables adapter. jwtToken is an ordinary
    // operation variable, bound to the jwtToken argument of messageDeleted like any other value.
    MessageDeletedSubscription_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * Every pushed event is read through this adapter, so the subscription yields a stream of
   * separate Data values, one per event.
   */
  override fun adapter(): Adapter<Data> = MessageDeletedSubscription_ResponseAdapter.Data.obj()

  /**
   * Rooted at the Subscription type rather than Query or Mutation, so the selections are resolved
   * from the subscription root.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", com.dravono.apps.android.chatapi.type.Subscription.type)
      .selections(MessageDeletedSubscriptionSelections.__root)
      .build()

  data class Data(
    val messageDeleted: MessageDeletedSubscription.MessageDeleted,
  ) : Subscription.Data

  /**
   * Carries the deleted message as a full MessageFragment. That fragment selects a deleted field,
   * so the event holds the flag together with the rest of the message, including its user, files
   * and links.
   */
  data class MessageDeleted(
    val __typename: String,
    val messageFragment: com.dravono.apps.android.chatapi.fragment.MessageFragment,
  )

  companion object {
    const val OPERATION_ID: String = "52916bbe5cfa7694655ecc16501303fa084c692be4fadaf0634101a98f88e8ab"

    val OPERATION_DOCUMENT: String
      get() = "subscription MessageDeletedSubscription(${'$'}channelId: String!, ${'$'}jwtToken: String!) { messageDeleted(channelId: ${'$'}channelId, jwtToken: ${'$'}jwtToken) { __typename ...MessageFragment } }  fragment MessageFragment on MessageFragment { id channelId content deleted createdAt updatedAt type score ownVote reactions { name count char channelUsers { userId } } attachments { __typename ... on ExternalMessageAttachment { userId: id type displayName } } mentions { user { __typename ...UserFragment } position { start end } } files { comment file { __typename ...FileFragment } } user { __typename ...UserFragment } links { __typename ...MessageLinkFragment } channelUser { id } videoCallRoom { __typename ...VideoCallRoom } }  fragment FileFragment on FileFragment { id name contentType downloadUrl }  fragment MessageLinkFragment on MessageLinkFragment { author date description imageUrl lang logoUrl position { end start } publisher title url }  fragment UserFragment on User { id externalRessource { __typename ...ExternalRessourceInterfaceFragment ...ExternalUser ...ExternalBotFragment ...ExternalEventFragment ...ExternalExhibitorFragment } unreadMessageCount }  fragment ExternalRessourceInterfaceFragment on ExternalRessourceInterface { id displayName pictureUrl }  fragment ExternalUser on ExternalUser { id firstName lastName jobTitle organization pictureUrl displayName }  fragment ExternalBotFragment on Bot { id displayName pictureUrl }  fragment ExternalEventFragment on Event { id displayName pictureUrl }  fragment ExternalExhibitorFragment on Exhibitor { id displayName pictureUrl }  fragment VideoCallRoom on VideoCallRoom { id participants { user { __typename ...UserFragment } } joinVideoCall { __typename ... on VideoCallJoinDataVonage { sessionId token apiKey } ... on VideoCallJoinDataWhereBy { url } } hasEnded createdAt createdBy { userId user { __typename ...UserFragment } } isParticipant }"

    const val OPERATION_NAME: String = "MessageDeletedSubscription"
  }
}
