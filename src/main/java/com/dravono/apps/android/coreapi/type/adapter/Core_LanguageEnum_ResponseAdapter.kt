/*
 * Maps Core_LanguageEnum between a JSON string and the enum, reading with safeValueOf and writing
 * rawValue.
 */
package com.dravono.apps.android.coreapi.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.coreapi.type.Core_LanguageEnum

object Core_LanguageEnum_ResponseAdapter : Adapter<Core_LanguageEnum> {
  /**
   * The !! causes a NullPointerException when the reader returns a null string.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Core_LanguageEnum =
      Core_LanguageEnum.safeValueOf(reader.nextString()!!)

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Core_LanguageEnum) {
    writer.value(value.rawValue)
  }
}
