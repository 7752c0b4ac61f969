/*
 * Describes one GraphQL mutation that sets the caller's visibility for an event and reads back the
 * resulting flag. The isVisible field returns a scalar, so Data holds a single Boolean and has no
 * nested class. The overrides return the companion constants and pass serialization to the
 * generated adapters.
 */
package com.dravono.apps.android.coreapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.adapter.UpdateMyVisibilityMutation_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.UpdateMyVisibilityMutation_VariablesAdapter
import com.dravono.apps.android.coreapi.selections.UpdateMyVisibilityMutationSelections

data class UpdateMyVisibilityMutation(
  val eventId: String,
  val isVisible: Boolean,
) : Mutation<UpdateMyVisibilityMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * eventId and isVisible are both required and always handed to the adapter. Neither one uses
   * Optional.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    UpdateMyVisibilityMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = UpdateMyVisibilityMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", com.dravono.apps.android.coreapi.type.Mutation.type)
      .selections(UpdateMyVisibilityMutationSelections.__root)
      .build()

  /**
   * isVisible is a non-null Boolean, so a response whose isVisible field is null cannot be built
   * into Data.
   */
  data class Data(
    val isVisible: Boolean,
  ) : Mutation.Data

  companion object {
    const val OPERATION_ID: String = "35d923dc4209a83771b92a543717ba4b90c2ad9c1b850febbc0bc45cf1dce0e5"

    /**
     * The root field isVisible has no selection set because it returns a scalar. That is why the
     * response is not nested.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation UpdateMyVisibilityMutation(${'$'}eventId: String!, ${'$'}isVisible: Boolean!) { isVisible(eventId: ${'$'}eventId, isVisible: ${'$'}isVisible) }"

    const val OPERATION_NAME: String = "UpdateMyVisibilityMutation"
  }
}
