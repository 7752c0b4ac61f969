/*
 * Writes the variables of ScanCodeMutation as JSON; reading is not supported and fromJson always
 * throws. code is written every time, while eventId and connectionData are written only when they
 * are Optional.Present.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.dravono.apps.android.coreapi.ScanCodeMutation
import com.dravono.apps.android.coreapi.type.adapter.Core_ConnectionDataInput_InputAdapter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantVisibilityModifier", "RedundantUnitReturnType", "RemoveRedundantQualifierName", "RemoveEmptyParenthesis")
object ScanCodeMutation_VariablesAdapter : Adapter<ScanCodeMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ScanCodeMutation
      {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ScanCodeMutation
  ) {
    writer.name("code")
    StringAdapter.toJson(writer, customScalarAdapters, value.code)
    // An Optional.Absent eventId leaves the key out entirely. A Present holding null writes an
    // explicit null through the nullable() wrapper, and present() unwraps the Optional before the
    // string is written.
    if (value.eventId is Optional.Present) {
      writer.name("eventId")
      StringAdapter.nullable().present().toJson(writer, customScalarAdapters, value.eventId)
    }
    if (value.connectionData is Optional.Present) {
      writer.name("connectionData")
      // connectionData goes through its input adapter as a nested JSON object, with the same
      // present-or-omitted rule as eventId.
      Core_ConnectionDataInput_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.connectionData)
    }
  }
}
