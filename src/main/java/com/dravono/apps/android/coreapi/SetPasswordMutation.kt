/*
 * Sends one GraphQL mutation that passes a new password and reads back a single success flag.
 * Apollo writes newPassword through the variables adapter, sends the document text or its id, and
 * parses the reply through the response adapter into Data, whose only field is that flag.
 */
package com.dravono.apps.android.coreapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.adapter.SetPasswordMutation_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.SetPasswordMutation_VariablesAdapter
import com.dravono.apps.android.coreapi.selections.SetPasswordMutationSelections

/**
 * The SetPasswordMutation mutation. Its data classes follow SetPasswordMutation_ResponseAdapter, which reads them.
 */
data class SetPasswordMutation(
  val newPassword: String,
) : Mutation<SetPasswordMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // The whole instance goes to the variables adapter, so the JSON key it writes must stay
    // matched to the $newPassword name declared in OPERATION_DOCUMENT.
    SetPasswordMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = SetPasswordMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", com.dravono.apps.android.coreapi.type.Mutation.type)
      .selections(SetPasswordMutationSelections.__root)
      .build()

  /**
   * Mirrors the one selected field, success; being non-nullable, it has no value that could stand
   * for a missing result.
   */
  data class Data(
    val success: Boolean,
  ) : Mutation.Data

  companion object {
    /**
     * Identifier Apollo can send in place of the full text when persisted queries are used, so it
     * has to stay paired with OPERATION_DOCUMENT.
     */
    const val OPERATION_ID: String = "c6451170e16422bf085335e9e1b8758f862a86f7eab0342b63e64271a60332ec"

    val OPERATION_DOCUMENT: String
      get() = "mutation SetPasswordMutation(${'$'}newPassword: String!) { success(newPassword: ${'$'}newPassword) }"

    const val OPERATION_NAME: String = "SetPasswordMutation"
  }
}
