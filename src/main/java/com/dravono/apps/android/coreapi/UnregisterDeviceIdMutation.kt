/*
 * Sends a mutation that passes one device id and reads back a single boolean, unRegisterDeviceId.
 * Apollo writes deviceId through the variables adapter and parses the reply into Data. No other
 * state is involved, and one instance describes one request.
 */
package com.dravono.apps.android.coreapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.adapter.UnregisterDeviceIdMutation_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.UnregisterDeviceIdMutation_VariablesAdapter
import com.dravono.apps.android.coreapi.selections.UnregisterDeviceIdMutationSelections

/**
 * The UnregisterDeviceIdMutation mutation. Its data classes follow UnregisterDeviceIdMutation_ResponseAdapter, which reads them.
 */
data class UnregisterDeviceIdMutation(
  val deviceId: String,
) : Mutation<UnregisterDeviceIdMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // The whole instance goes to the variables adapter; the key written must match the $deviceId
    // name in OPERATION_DOCUMENT, and an empty id is still sent because nothing here checks it.
    UnregisterDeviceIdMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = UnregisterDeviceIdMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", com.dravono.apps.android.coreapi.type.Mutation.type)
      .selections(UnregisterDeviceIdMutationSelections.__root)
      .build()

  /**
   * unRegisterDeviceId is non-null, so a parsed reply always yields true or false, and that value
   * is the caller's only signal of the outcome.
   */
  data class Data(
    val unRegisterDeviceId: Boolean,
  ) : Mutation.Data

  companion object {
    /**
     * Identifier Apollo can send instead of the full text under persisted queries; it has to stay
     * paired with OPERATION_DOCUMENT.
     */
    const val OPERATION_ID: String = "6490125f928f6c5cc0f76a2bf74df9dc02abc8b930484120982136f8ea7e3ce5"

    val OPERATION_DOCUMENT: String
      get() = "mutation UnregisterDeviceIdMutation(${'$'}deviceId: String!) { unRegisterDeviceId(deviceId: ${'$'}deviceId) }"

    const val OPERATION_NAME: String = "UnregisterDeviceIdMutation"
  }
}
