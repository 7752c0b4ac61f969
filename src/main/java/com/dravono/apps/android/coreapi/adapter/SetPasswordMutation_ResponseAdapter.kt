/*
 * Reads and writes the set-password mutation's response data as JSON, which holds one required
 * Boolean field named "success". Neither fromJson nor toJson opens or closes the enclosing object,
 * so the reader or writer must already be inside it.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.coreapi.SetPasswordMutation

object SetPasswordMutation_ResponseAdapter {

  object Data : Adapter<SetPasswordMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("success")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SetPasswordMutation.Data {
      var success: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> success = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The !! throws a NullPointerException when no "success" value was read before the loop
      // ended.
      return SetPasswordMutation.Data(
        success = success!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SetPasswordMutation.Data) {
      writer.name("success")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.success)
    }
  }
}
