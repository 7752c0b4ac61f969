/*
 * Describes a GraphQL mutation that asks the server to export a connection's information as a PDF,
 * identified by id, and returns a URL. The id property is the only variable: serializeVariables
 * writes it, and adapter() reads the single url field into Data.
 */
package com.dravono.apps.android.coreapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.adapter.ExportConnectionInfoAsPdfMutation_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.ExportConnectionInfoAsPdfMutation_VariablesAdapter
import com.dravono.apps.android.coreapi.selections.ExportConnectionInfoAsPdfMutationSelections

/**
 * The ExportConnectionInfoAsPdfMutation mutation. Its data classes follow ExportConnectionInfoAsPdfMutation_ResponseAdapter, which reads them.
 */
data class ExportConnectionInfoAsPdfMutation(
  val id: String,
) : Mutation<ExportConnectionInfoAsPdfMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Writes the id variable, which the document declares as String!, so it is always sent.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    ExportConnectionInfoAsPdfMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = ExportConnectionInfoAsPdfMutation_ResponseAdapter.Data.obj()

  /**
   * Roots the selection at the schema's Mutation type rather than Query.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", com.dravono.apps.android.coreapi.type.Mutation.type)
      .selections(ExportConnectionInfoAsPdfMutationSelections.__root)
      .build()

  /**
   * url is nullable, so callers must handle a response in which no link comes back.
   */
  data class Data(
    val url: String?,
  ) : Mutation.Data

  companion object {
    const val OPERATION_ID: String = "bd50f76b5986cadd7866fa7676e32af3454aab41400c07ee7bfccc374be3f419"

    /**
     * The id variable is passed to the url field as its id argument.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation ExportConnectionInfoAsPdfMutation(${'$'}id: String!) { url(id: ${'$'}id) }"

    const val OPERATION_NAME: String = "ExportConnectionInfoAsPdfMutation"
  }
}
