/*
 * Sends an app id, a token and a device type to the registerDeviceId mutation field and reads back
 * a single Boolean. serializeVariables writes the three constructor values through the variables
 * adapter, and adapter() parses the reply into Data.
 */
package com.dravono.apps.android.coreapi

import com.dravono.apps.android.coreapi.type.DeviceType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.adapter.RegisterDeviceIdMutation_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.RegisterDeviceIdMutation_VariablesAdapter
import com.dravono.apps.android.coreapi.selections.RegisterDeviceIdMutationSelections

data class RegisterDeviceIdMutation(
  val appId: String,
  val token: String,
  val deviceType: DeviceType,
) : Mutation<RegisterDeviceIdMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    RegisterDeviceIdMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = RegisterDeviceIdMutation_ResponseAdapter.Data.obj()

  /**
   * The root is named "data" and typed as the schema's Mutation type. Its children come from
   * RegisterDeviceIdMutationSelections, which must stay in step with OPERATION_DOCUMENT and the
   * Data class.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", com.dravono.apps.android.coreapi.type.Mutation.type)
      .selections(RegisterDeviceIdMutationSelections.__root)
      .build()

  /**
   * registerDeviceId is the Boolean that the root field of the same name returns. That field has
   * no sub-selection.
   */
  data class Data(
    val registerDeviceId: Boolean,
  ) : Mutation.Data

  companion object {
    const val OPERATION_ID: String = "80a3722ce0141c0d1558f423101e6d6a748352b150bb41d80842c55439b15248"

    val OPERATION_DOCUMENT: String
      get() = "mutation RegisterDeviceIdMutation(${'$'}appId: String!, ${'$'}token: String!, ${'$'}deviceType: DeviceType!) { registerDeviceId(appId: ${'$'}appId, token: ${'$'}token, deviceType: ${'$'}deviceType) }"

    const val OPERATION_NAME: String = "RegisterDeviceIdMutation"
  }
}
