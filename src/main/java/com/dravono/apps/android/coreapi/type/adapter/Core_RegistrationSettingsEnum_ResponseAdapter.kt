/*
 * Converts Core_RegistrationSettingsEnum to and from its JSON string: reading resolves the next
 * string through safeValueOf, and writing emits the constant's rawValue as a JSON value.
 */
package com.dravono.apps.android.coreapi.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.coreapi.type.Core_RegistrationSettingsEnum

object Core_RegistrationSettingsEnum_ResponseAdapter : Adapter<Core_RegistrationSettingsEnum> {
  /**
   * The string must not be null, because !! throws a NullPointerException otherwise.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Core_RegistrationSettingsEnum =
      Core_RegistrationSettingsEnum.safeValueOf(reader.nextString()!!)

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Core_RegistrationSettingsEnum) {
    writer.value(value.rawValue)
  }
}
