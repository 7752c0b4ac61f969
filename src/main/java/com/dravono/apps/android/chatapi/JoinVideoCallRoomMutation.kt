/*
 * Runs the server's videoCallRoom mutation for asUserId on videoCallRoomId, and the reply is
 * parsed into Data → VideoCallRoom holding the VideoCallRoom fragment, including the joinVideoCall
 * data for the provider in use. serializeVariables, adapter() and rootField() are Apollo's hooks
 * for writing variables, reading the reply and feeding the cache. The companion object holds the
 * shared id, text and name.
 */
package com.dravono.apps.android.chatapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.chatapi.adapter.JoinVideoCallRoomMutation_ResponseAdapter
import com.dravono.apps.android.chatapi.adapter.JoinVideoCallRoomMutation_VariablesAdapter
import com.dravono.apps.android.chatapi.selections.JoinVideoCallRoomMutationSelections

/**
 * The JoinVideoCallRoomMutation mutation. Its data classes follow JoinVideoCallRoomMutation_ResponseAdapter, which reads them.
 */
data class JoinVideoCallRoomMutation(
  val asUserId: String,
  val videoCallRoomId: String,
) : Mutation<JoinVideoCallRoomMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Both ids are required String! variables, written from this instance's fields.
    JoinVideoCallRoomMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = JoinVideoCallRoomMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", com.dravono.apps.android.chatapi.type.Mutation.type)
      .selections(JoinVideoCallRoomMutationSelections.__root)
      .build()

  /**
   * The root field is videoCallRoom, so the fragment is reached as
   * data.videoCallRoom.videoCallRoom: the outer name is this nested class and the inner one is the
   * fragment.
   */
  data class Data(
    val videoCallRoom: JoinVideoCallRoomMutation.VideoCallRoom,
  ) : Mutation.Data

  /**
   * This nested class shares its simple name with the fragment class. Inside it, VideoCallRoom
   * resolves to this class, so the fragment type has to be written fully qualified.
   */
  data class VideoCallRoom(
    val __typename: String,
    val videoCallRoom: com.dravono.apps.android.chatapi.fragment.VideoCallRoom,
  )

  companion object {
    const val OPERATION_ID: String = "c3659569d62fec291c6d54793890db548a3b98c7c8a4bcc9e432c357a833a360"

    /**
     * joinVideoCall returns either VideoCallJoinDataVonage, with sessionId, token and apiKey, or
     * VideoCallJoinDataWhereBy, with url. __typename shows which inline fragment applied, and any
     * other concrete type yields only __typename.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation JoinVideoCallRoomMutation(${'$'}asUserId: String!, ${'$'}videoCallRoomId: String!) { videoCallRoom(asUserId: ${'$'}asUserId, videoCallRoomId: ${'$'}videoCallRoomId) { __typename ...VideoCallRoom } }  fragment VideoCallRoom on VideoCallRoom { id participants { user { __typename ...UserFragment } } joinVideoCall { __typename ... on VideoCallJoinDataVonage { sessionId token apiKey } ... on VideoCallJoinDataWhereBy { url } } hasEnded createdAt createdBy { userId user { __typename ...UserFragment } } isParticipant }  fragment UserFragment on User { id externalRessource { __typename ...ExternalRessourceInterfaceFragment ...ExternalUser ...ExternalBotFragment ...ExternalEventFragment ...ExternalExhibitorFragment } unreadMessageCount }  fragment ExternalRessourceInterfaceFragment on ExternalRessourceInterface { id displayName pictureUrl }  fragment ExternalUser on ExternalUser { id firstName lastName jobTitle organization pictureUrl displayName }  fragment ExternalBotFragment on Bot { id displayName pictureUrl }  fragment ExternalEventFragment on Event { id displayName pictureUrl }  fragment ExternalExhibitorFragment on Exhibitor { id displayName pictureUrl }"

    const val OPERATION_NAME: String = "JoinVideoCallRoomMutation"
  }
}
