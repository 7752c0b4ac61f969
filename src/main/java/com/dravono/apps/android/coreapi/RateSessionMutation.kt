/*
 * Sends a rating for a session and reads back the resulting evaluation. Apollo writes the four
 * constructor values through serializeVariables, sends the operation text or its id, and parses
 * the reply with adapter() into Data, whose nested classes mirror the selection set in the
 * document.
 */
package com.dravono.apps.android.coreapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.adapter.RateSessionMutation_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.RateSessionMutation_VariablesAdapter
import com.dravono.apps.android.coreapi.selections.RateSessionMutationSelections

data class RateSessionMutation(
  val sessionId: String,
  val rate: Float,
  val message: Optional<String?> = Optional.Absent,
  val eventId: String,
) : Mutation<RateSessionMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    RateSessionMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = RateSessionMutation_ResponseAdapter.Data.obj()

  /**
   * rootField gives Apollo the selection tree as compiled objects: a root named "data" of the
   * schema's Mutation type, with children from RateSessionMutationSelections.__root.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", com.dravono.apps.android.coreapi.type.Mutation.type)
      .selections(RateSessionMutationSelections.__root)
      .build()

  data class Data(
    val evaluation: Evaluation?,
  ) : Mutation.Data

  /**
   * Both fields are nullable, and grade is read as an Int even though the rate sent in is a Float.
   */
  data class Evaluation(
    val comment: String?,
    val grade: Int?,
  )

  companion object {
    const val OPERATION_ID: String = "2c99bdb6964306a60f7926d7c0544b331e0bb88d949b5aaaa02791837f972321"

    val OPERATION_DOCUMENT: String
      get() = "mutation RateSessionMutation(${'$'}sessionId: String!, ${'$'}rate: Float!, ${'$'}message: String, ${'$'}eventId: String!) { evaluation(planningId: ${'$'}sessionId, grade: ${'$'}rate, comment: ${'$'}message, eventId: ${'$'}eventId) { comment grade } }"

    const val OPERATION_NAME: String = "RateSessionMutation"
  }
}
