package com.dravono.apps.android.coreapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.adapter.JoinRoundtableMutation_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.JoinRoundtableMutation_VariablesAdapter
import com.dravono.apps.android.coreapi.fragment.MeetingWithBasicAgendaConflict
import com.dravono.apps.android.coreapi.selections.JoinRoundtableMutationSelections

/**
 * The JoinRoundtableMutation mutation. Its data classes follow JoinRoundtableMutation_ResponseAdapter, which reads them.
 */
data class JoinRoundtableMutation(
  val roundtableId: String,
) : Mutation<JoinRoundtableMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    JoinRoundtableMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = JoinRoundtableMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", com.dravono.apps.android.coreapi.type.Mutation.type)
      .selections(JoinRoundtableMutationSelections.__root)
      .build()

  data class Data(
    val response: JoinRoundtableMutation.Response,
  ) : Mutation.Data

  data class Response(
    val roomData: JoinRoundtableMutation.RoomData?,
    val entity: JoinRoundtableMutation.Entity?,
    val didJoin: Boolean,
  )

  data class RoomData(
    val onCore_VonageRoundtableRoomData: JoinRoundtableMutation.OnCore_VonageRoundtableRoomData?,
    val __typename: String,
  )

  data class OnCore_VonageRoundtableRoomData(
    val apiKey: String,
    val sessionId: String,
    val token: String,
  )

  data class Entity(
    val meetingWithBasicAgendaConflict: com.dravono.apps.android.coreapi.fragment.MeetingWithBasicAgendaConflict?,
    val __typename: String,
  )

  companion object {
    const val OPERATION_ID: String = "5031098a07d5c3e4c17f0c1bc2ee694e860f9b3ea32ce168232d1b31876a8497"

    val OPERATION_DOCUMENT: String
      get() = "mutation JoinRoundtableMutation(${'$'}roundtableId: String!) { response }"

    const val OPERATION_NAME: String = "JoinRoundtableMutation"
  }
}
