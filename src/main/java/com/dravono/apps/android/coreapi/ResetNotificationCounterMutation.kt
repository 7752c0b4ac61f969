/*
 * Sends a Core_DateTime value to the counter mutation field and reads back an Int.
 * serializeVariables passes since, together with customScalarAdapters, to the variables adapter,
 * which writes it for the Core_DateTime! variable. adapter() reads the single number into Data.
 */
package com.dravono.apps.android.coreapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.adapter.ResetNotificationCounterMutation_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.ResetNotificationCounterMutation_VariablesAdapter
import com.dravono.apps.android.coreapi.selections.ResetNotificationCounterMutationSelections

/**
 * The ResetNotificationCounterMutation mutation. Its data classes follow ResetNotificationCounterMutation_ResponseAdapter, which reads them.
 */
data class ResetNotificationCounterMutation(
  val since: Any,
) : Mutation<ResetNotificationCounterMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * customScalarAdapters is handed on so that any adapter registered for Core_DateTime can take
   * part in writing since.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    ResetNotificationCounterMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = ResetNotificationCounterMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", com.dravono.apps.android.coreapi.type.Mutation.type)
      .selections(ResetNotificationCounterMutationSelections.__root)
      .build()

  /**
   * counter is the non-null Int that the root field returns. The field has no sub-selection.
   */
  data class Data(
    val counter: Int,
  ) : Mutation.Data

  companion object {
    const val OPERATION_ID: String = "ff1ab3509c49762117341c4c94faec00c1b5b49603e04bcde7614ce161a35b87"

    val OPERATION_DOCUMENT: String
      get() = "mutation ResetNotificationCounterMutation(${'$'}since: Core_DateTime!) { counter(since: ${'$'}since) }"

    const val OPERATION_NAME: String = "ResetNotificationCounterMutation"
  }
}
