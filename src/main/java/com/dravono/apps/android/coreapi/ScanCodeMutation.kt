package com.dravono.apps.android.coreapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.adapter.ScanCodeMutation_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.ScanCodeMutation_VariablesAdapter
import com.dravono.apps.android.coreapi.selections.ScanCodeMutationSelections
import com.dravono.apps.android.coreapi.type.Core_ConnectionDataInput

/**
 * The ScanCodeMutation mutation. Its data classes follow ScanCodeMutation_ResponseAdapter, which reads them.
 */
data class ScanCodeMutation(
  val code: String,
  val eventId: Optional<String?> = Optional.Absent,
  val connectionData: Optional<Core_ConnectionDataInput?> = Optional.Absent,
) : Mutation<ScanCodeMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    ScanCodeMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = ScanCodeMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", com.dravono.apps.android.coreapi.type.Mutation.type)
      .selections(ScanCodeMutationSelections.__root)
      .build()

  data class Data(
    val result: ScanCodeMutation.Result,
  ) : Mutation.Data

  data class Result(
    val __typename: String,
    val scanCodeResult: com.dravono.apps.android.coreapi.fragment.ScanCodeResult,
  )

  companion object {
    const val OPERATION_ID: String = "5fe25fc0ca6ef57cb62e9495feeae8b0e3803efe48eb3871f021f755ce652799"

    val OPERATION_DOCUMENT: String
      get() = "mutation ScanCodeMutation(${'$'}code: String!, ${'$'}eventId: String, ${'$'}connectionData: Core_ConnectionDataInput) { result(code: ${'$'}code, eventId: ${'$'}eventId, connectionData: ${'$'}connectionData) { __typename ...ScanCodeResult } }  fragment ScanCodeResult on ScanCodeResult { __typename }"

    const val OPERATION_NAME: String = "ScanCodeMutation"
  }
}
