/*
 * Converts Core_PhoneNumberEnum to and from a JSON string; Core_PhoneNumberInput_InputAdapter uses
 * its write side for the type field.
 */
package com.dravono.apps.android.coreapi.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.coreapi.type.Core_PhoneNumberEnum

object Core_PhoneNumberEnum_ResponseAdapter : Adapter<Core_PhoneNumberEnum> {
  /**
   * The !! throws NullPointerException if nextString returns null.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Core_PhoneNumberEnum =
      Core_PhoneNumberEnum.safeValueOf(reader.nextString()!!)

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Core_PhoneNumberEnum) {
    writer.value(value.rawValue)
  }
}
