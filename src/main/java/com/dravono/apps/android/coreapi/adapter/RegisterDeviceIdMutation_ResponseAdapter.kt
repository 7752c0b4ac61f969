/*
 * Parses the RegisterDeviceIdMutation response into Data, which holds one required Boolean,
 * registerDeviceId, and writes it back.
 */
package com.dravono.apps.android.coreapi.adapter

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
import com.dravono.apps.android.coreapi.RegisterDeviceIdMutation

object RegisterDeviceIdMutation_ResponseAdapter {
  object Data : Adapter<RegisterDeviceIdMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("registerDeviceId")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RegisterDeviceIdMutation.Data {
      var registerDeviceId: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // BooleanAdapter reads a non-null Boolean, and the value is kept only when the field
          // name matches index 0.
          0 -> registerDeviceId = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A response without registerDeviceId throws NullPointerException here, rather than
      // defaulting to false.
      return RegisterDeviceIdMutation.Data(
        registerDeviceId = registerDeviceId!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RegisterDeviceIdMutation.Data) {
      writer.name("registerDeviceId")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.registerDeviceId)
    }
  }
}
