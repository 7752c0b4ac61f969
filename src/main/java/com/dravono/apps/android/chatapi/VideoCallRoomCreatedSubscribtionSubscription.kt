/*
 * Subscribes to video call rooms being created, taking a JWT string as its only variable. Apollo
 * serializes jwtToken through the variables adapter and opens the subscription with the document
 * or its id. It then decodes each incoming event into its own Data through the response adapter,
 * and rootField() roots the selection at the Subscription type.
 */
package com.dravono.apps.android.chatapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Subscription
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.chatapi.adapter.VideoCallRoomCreatedSubscribtionSubscription_ResponseAdapter
import com.dravono.apps.android.chatapi.adapter.VideoCallRoomCreatedSubscribtionSubscription_VariablesAdapter
import com.dravono.apps.android.chatapi.selections.VideoCallRoomCreatedSubscribtionSubscriptionSelections

/**
 * The VideoCallRoomCreatedSubscribtionSubscription subscription. Its data classes follow VideoCallRoomCreatedSubscribtionSubscription_ResponseAdapter, which reads them.
 */
data class VideoCallRoomCreatedSubscribtionSubscription(
  val jwtToken: String,
) : Subscription<VideoCallRoomCreatedSubscribtionSubscription.Data> {
  /**
   * Returns the fixed OPERATION_ID, which Apollo can send instead of the document text when
   * persisted queries are in use.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Writes the single jwtToken variable; the document declares it String!, and the non-null Kotlin
   * type already enforces that.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    VideoCallRoomCreatedSubscribtionSubscription_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the generated Data adapter so that it reads the Data fields from each event's JSON
   * object.
   */
  override fun adapter(): Adapter<Data> = VideoCallRoomCreatedSubscribtionSubscription_ResponseAdapter.Data.obj()

  /**
   * Built on the Subscription type because the document is a subscription; the selections come
   * from VideoCallRoomCreatedSubscribtionSubscriptionSelections.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", com.dravono.apps.android.chatapi.type.Subscription.type)
      .selections(VideoCallRoomCreatedSubscribtionSubscriptionSelections.__root)
      .build()

  /**
   * Each event on the subscription produces one Data, and videoCallRoomCreated in it is non-null.
   */
  data class Data(
    val videoCallRoomCreated: VideoCallRoomCreatedSubscribtionSubscription.VideoCallRoomCreated,
  ) : Subscription.Data

  /**
   * videoCallRoom holds the room's id, participants, join data, hasEnded flag, creation time,
   * creator and isParticipant.
   */
  data class VideoCallRoomCreated(
    val __typename: String,
    val videoCallRoom: com.dravono.apps.android.chatapi.fragment.VideoCallRoom,
  )

  companion object {
    const val OPERATION_ID: String = "bde57facd54f0271435222b316e25e141a1e29214bcbec2480cb8f98b4c22ad8"

    /**
     * Each ${'$'} yields a literal dollar sign, so "${'$'}jwtToken" reads "$jwtToken".
     * joinVideoCall is selected through two inline fragments, so its __typename decides which
     * branch supplies fields: sessionId, token and apiKey for one, url for the other.
     */
    val OPERATION_DOCUMENT: String
      get() = "subscription VideoCallRoomCreatedSubscribtionSubscription(${'$'}jwtToken: String!) { videoCallRoomCreated(jwtToken: ${'$'}jwtToken) { __typename ...VideoCallRoom } }  fragment VideoCallRoom on VideoCallRoom { id participants { user { __typename ...UserFragment } } joinVideoCall { __typename ... on VideoCallJoinDataVonage { sessionId token apiKey } ... on VideoCallJoinDataWhereBy { url } } hasEnded createdAt createdBy { userId user { __typename ...UserFragment } } isParticipant }  fragment UserFragment on User { id externalRessource { __typename ...ExternalRessourceInterfaceFragment ...ExternalUser ...ExternalBotFragment ...ExternalEventFragment ...ExternalExhibitorFragment } unreadMessageCount }  fragment ExternalRessourceInterfaceFragment on ExternalRessourceInterface { id displayName pictureUrl }  fragment ExternalUser on ExternalUser { id firstName lastName jobTitle organization pictureUrl displayName }  fragment ExternalBotFragment on Bot { id displayName pictureUrl }  fragment ExternalEventFragment on Event { id displayName pictureUrl }  fragment ExternalExhibitorFragment on Exhibitor { id displayName pictureUrl }"

    const val OPERATION_NAME: String = "VideoCallRoomCreatedSubscribtionSubscription"
  }
}
