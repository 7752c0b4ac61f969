/*
 * Runs the server's createVideoCallRoom mutation for asUserId in channelId, optionally naming a
 * provider, and parses the reply into Data → CreateVideoCallRoom holding the VideoCallRoom
 * fragment. serializeVariables writes the three arguments, adapter() reads the reply and
 * rootField() supplies the field tree for Apollo's cache. The companion object holds the id, text
 * and name shared by all instances.
 */
package com.dravono.apps.android.chatapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.chatapi.adapter.CreateVideoCallRoomMutation_ResponseAdapter
import com.dravono.apps.android.chatapi.adapter.CreateVideoCallRoomMutation_VariablesAdapter
import com.dravono.apps.android.chatapi.selections.CreateVideoCallRoomMutationSelections
import com.dravono.apps.android.chatapi.type.VideoCallProviderEnum

/**
 * The CreateVideoCallRoomMutation mutation. Its data classes follow CreateVideoCallRoomMutation_ResponseAdapter, which reads them.
 */
data class CreateVideoCallRoomMutation(
  val asUserId: String,
  val channelId: String,
  val provider: Optional<VideoCallProviderEnum?> = Optional.Absent,
) : Mutation<CreateVideoCallRoomMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // asUserId and channelId are required String! variables. provider is written only when it is
    // Optional.Present; left Absent, the $provider variable is omitted.
    CreateVideoCallRoomMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * The adapter expects a non-null createVideoCallRoom object and reads it as __typename plus the
   * VideoCallRoom fragment fields.
   */
  override fun adapter(): Adapter<Data> = CreateVideoCallRoomMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", com.dravono.apps.android.chatapi.type.Mutation.type)
      .selections(CreateVideoCallRoomMutationSelections.__root)
      .build()

  /**
   * videoCallRoom carries the room's id, participants, joinVideoCall data, hasEnded, createdAt,
   * createdBy and isParticipant, as selected by the VideoCallRoom fragment.
   */
  data class CreateVideoCallRoom(
    val __typename: String,
    val videoCallRoom: com.dravono.apps.android.chatapi.fragment.VideoCallRoom,
  )

  data class Data(
    val createVideoCallRoom: CreateVideoCallRoomMutation.CreateVideoCallRoom,
  ) : Mutation.Data

  companion object {
    const val OPERATION_ID: String = "34df654225ff9aff8175d15026e1455c04eb29e6fc7b697aa2dad0dff24fdee4"

    /**
     * joinVideoCall has two inline fragments. VideoCallJoinDataVonage yields sessionId, token and
     * apiKey, and VideoCallJoinDataWhereBy yields url; __typename tells which set is filled, and
     * any other concrete type returns only __typename. UserFragment and its five externalRessource
     * fragments are included because participants and createdBy spread UserFragment.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation CreateVideoCallRoomMutation(${'$'}asUserId: String!, ${'$'}channelId: String!, ${'$'}provider: VideoCallProviderEnum) { createVideoCallRoom(asUserId: ${'$'}asUserId, channelId: ${'$'}channelId, provider: ${'$'}provider) { __typename ...VideoCallRoom } }  fragment VideoCallRoom on VideoCallRoom { id participants { user { __typename ...UserFragment } } joinVideoCall { __typename ... on VideoCallJoinDataVonage { sessionId token apiKey } ... on VideoCallJoinDataWhereBy { url } } hasEnded createdAt createdBy { userId user { __typename ...UserFragment } } isParticipant }  fragment UserFragment on User { id externalRessource { __typename ...ExternalRessourceInterfaceFragment ...ExternalUser ...ExternalBotFragment ...ExternalEventFragment ...ExternalExhibitorFragment } unreadMessageCount }  fragment ExternalRessourceInterfaceFragment on ExternalRessourceInterface { id displayName pictureUrl }  fragment ExternalUser on ExternalUser { id firstName lastName jobTitle organization pictureUrl displayName }  fragment ExternalBotFragment on Bot { id displayName pictureUrl }  fragment ExternalEventFragment on Event { id displayName pictureUrl }  fragment ExternalExhibitorFragment on Exhibitor { id displayName pictureUrl }"

    const val OPERATION_NAME: String = "CreateVideoCallRoomMutation"
  }
}
