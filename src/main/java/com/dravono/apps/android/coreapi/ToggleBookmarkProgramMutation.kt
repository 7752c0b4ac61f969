package com.dravono.apps.android.coreapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.adapter.ToggleBookmarkProgramMutation_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.ToggleBookmarkProgramMutation_VariablesAdapter
import com.dravono.apps.android.coreapi.selections.ToggleBookmarkProgramMutationSelections

/**
 * The ToggleBookmarkProgramMutation mutation. Its data classes follow ToggleBookmarkProgramMutation_ResponseAdapter, which reads them.
 */
data class ToggleBookmarkProgramMutation(
  val programId: String,
  val eventId: String,
) : Mutation<ToggleBookmarkProgramMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    ToggleBookmarkProgramMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = ToggleBookmarkProgramMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", com.dravono.apps.android.coreapi.type.Mutation.type)
      .selections(ToggleBookmarkProgramMutationSelections.__root)
      .build()

  data class Data(
    val planning: ToggleBookmarkProgramMutation.Planning,
  ) : Mutation.Data

  data class Planning(
    val __typename: String,
    val programBasicInfo: com.dravono.apps.android.coreapi.fragment.ProgramBasicInfo,
  )

  companion object {
    const val OPERATION_ID: String = "f5dc09f0b627f3225b2bce86aadbbee276b81a4d546b2c73e826c24083a2c45d"

    val OPERATION_DOCUMENT: String
      get() = "mutation ToggleBookmarkProgramMutation(${'$'}programId: String!, ${'$'}eventId: String!) { planning(programId: ${'$'}programId, eventId: ${'$'}eventId) { __typename ...ProgramBasicInfo } }  fragment ProgramBasicInfo on ProgramBasicInfo { __typename }"

    const val OPERATION_NAME: String = "ToggleBookmarkProgramMutation"
  }
}
