/*
 * Converts the PayloadError fragment between JSON and Kotlin: fromJson reads message and code in
 * any order and builds the data class, and toJson writes both back into the object the caller has
 * opened.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes

object PayloadErrorImpl_ResponseAdapter {
  object PayloadError : Adapter<com.dravono.apps.android.coreapi.fragment.PayloadError> {
    val RESPONSE_NAMES: List<String> = listOf("message", "code")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.PayloadError {
      var message: String? = null
      var code: String? = null

      // Loops until selectName returns an index outside RESPONSE_NAMES; a repeated field keeps its
      // last value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> code = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // message is required: {"code":"x"} throws NullPointerException here, while {"message":"m"}
      // gives a null code.
      return com.dravono.apps.android.coreapi.fragment.PayloadError(
        message = message!!,
        code = code
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.fragment.PayloadError) {
      writer.name("message")
      StringAdapter.toJson(writer, customScalarAdapters, value.message)
      // code is always written, as JSON null when it is absent.
      writer.name("code")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.code)
    }
  }
}
