/*
 * Converts the device unregistration mutation's response, a single boolean unRegisterDeviceId,
 * between JSON and UnregisterDeviceIdMutation.Data.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.coreapi.UnregisterDeviceIdMutation

object UnregisterDeviceIdMutation_ResponseAdapter {
  object Data : Adapter<UnregisterDeviceIdMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("unRegisterDeviceId")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UnregisterDeviceIdMutation.Data {
      var _unRegisterDeviceId: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Example: {"unRegisterDeviceId":true} gives Data(unRegisterDeviceId = true). When the
          // field is absent, the loop ends with the variable still null and the !! below throws,
          // so a missing flag is never read as false.
          0 -> _unRegisterDeviceId = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else ->
            return UnregisterDeviceIdMutation.Data(
            unRegisterDeviceId = _unRegisterDeviceId!!
          )
        }
      }
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UnregisterDeviceIdMutation.Data
    ) {
      // The field is written without any begin or end object call in this method.
      writer.name("unRegisterDeviceId")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.unRegisterDeviceId)
    }
  }
}
