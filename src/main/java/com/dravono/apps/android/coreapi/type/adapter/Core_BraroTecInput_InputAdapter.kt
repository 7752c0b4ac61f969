/*
 * Serializes a Core_BraroTecInput into Apollo's GraphQL variables JSON and can only write, since
 * reading one back throws. braroTecId is always emitted, while accepted is emitted only when its
 * Optional is Present, so an Absent value drops the key instead of sending null.
 */
package com.dravono.apps.android.coreapi.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.dravono.apps.android.coreapi.type.Core_BraroTecInput

object Core_BraroTecInput_InputAdapter : Adapter<Core_BraroTecInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Core_BraroTecInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Core_BraroTecInput,
  ) {
    // braroTecId is required and is always written, even when it is an empty string.
    writer.name("braroTecId")
    StringAdapter.toJson(writer, customScalarAdapters, `value`.braroTecId)

    val optionalAccepted = `value`.accepted
    if (optionalAccepted is Optional.Present) {
      writer.name("accepted")
      // present() unwraps the Optional before the nullable adapter writes it, so Present(null)
      // still sends an explicit null.
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, optionalAccepted)
    }

  }
}
