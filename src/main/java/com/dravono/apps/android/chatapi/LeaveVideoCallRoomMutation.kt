/*
 * Describes one leaveVideoCallRoom call, taking the acting user and the room id as String
 * variables. serializeVariables writes the variables, and the client pairs them with document() or
 * id(). adapter() parses the reply into Data, whose LeaveVideoCallRoom holds the room's __typename
 * and its VideoCallRoom fragment.
 */
package com.dravono.apps.android.chatapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.chatapi.adapter.LeaveVideoCallRoomMutation_ResponseAdapter
import com.dravono.apps.android.chatapi.adapter.LeaveVideoCallRoomMutation_VariablesAdapter
import com.dravono.apps.android.chatapi.selections.LeaveVideoCallRoomMutationSelections

/**
 * The LeaveVideoCallRoomMutation mutation. Its data classes follow LeaveVideoCallRoomMutation_ResponseAdapter, which reads them.
 */
data class LeaveVideoCallRoomMutation(
  val asUserId: String,
  val videoCallRoomId: String,
) : Mutation<LeaveVideoCallRoomMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Hands this instance to the variables adapter, which fills $asUserId and $videoCallRoomId.
    // Both are declared String! in the document, which is why both Kotlin properties are non-null.
    LeaveVideoCallRoomMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = LeaveVideoCallRoomMutation_ResponseAdapter.Data.obj()

  /**
   * Starts from the Mutation type, with the selections for leaveVideoCallRoom, and builds a new
   * tree on each call.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", com.dravono.apps.android.chatapi.type.Mutation.type)
      .selections(LeaveVideoCallRoomMutationSelections.__root)
      .build()

  data class Data(
    val leaveVideoCallRoom: LeaveVideoCallRoomMutation.LeaveVideoCallRoom,
  ) : Mutation.Data

  /**
   * Wraps the object that leaveVideoCallRoom returns. The document selects only __typename and the
   * VideoCallRoom spread, so the room's id, participants, join data and hasEnded flag are reached
   * through videoCallRoom.
   */
  data class LeaveVideoCallRoom(
    val __typename: String,
    val videoCallRoom: com.dravono.apps.android.chatapi.fragment.VideoCallRoom,
  )

  companion object {
    const val OPERATION_ID: String = "1015c7ae84852600a358af358f24ce036e2382fed6bb3cd73ca1ac97e12a91e0"

    val OPERATION_DOCUMENT: String
      get() = "mutation LeaveVideoCallRoomMutation(${'$'}asUserId: String!, ${'$'}videoCallRoomId: String!) { leaveVideoCallRoom(asUserId: ${'$'}asUserId, videoCallRoomId: ${'$'}videoCallRoomId) { __typename ...VideoCallRoom } }  fragment VideoCallRoom on VideoCallRoom { id participants { user { __typename ...UserFragment } } joinVideoCall { __typename ... on VideoCallJoinDataVonage { sessionId token apiKey } ... on VideoCallJoinDataWhereBy { url } } hasEnded createdAt createdBy { userId user { __typename ...UserFragment } } isParticipant }  fragment UserFragment on User { id externalRessource { __typename ...ExternalRessourceInterfaceFragment ...ExternalUser ...ExternalBotFragment ...ExternalEventFragment ...ExternalExhibitorFragment } unreadMessageCount }  fragment ExternalRessourceInterfaceFragment on ExternalRessourceInterface { id displayName pictureUrl }  fragment ExternalUser on ExternalUser { id firstName lastName jobTitle organization pictureUrl displayName }  fragment ExternalBotFragment on Bot { id displayName pictureUrl }  fragment ExternalEventFragment on Event { id displayName pictureUrl }  fragment ExternalExhibitorFragment on Exhibitor { id displayName pictureUrl }"

    const val OPERATION_NAME: String = "LeaveVideoCallRoomMutation"
  }
}
