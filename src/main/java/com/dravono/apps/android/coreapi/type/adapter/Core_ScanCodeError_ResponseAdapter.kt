/*
 * Decodes Core_ScanCodeError from a JSON string via safeValueOf and encodes it back by writing its
 * rawValue; the adapter is an object with no fields, so calls share no state.
 */
package com.dravono.apps.android.coreapi.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.coreapi.type.Core_ScanCodeError

object Core_ScanCodeError_ResponseAdapter : Adapter<Core_ScanCodeError> {
  /**
   * !! rejects a null string with a NullPointerException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Core_ScanCodeError =
      Core_ScanCodeError.safeValueOf(reader.nextString()!!)

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Core_ScanCodeError) {
    writer.value(value.rawValue)
  }
}
