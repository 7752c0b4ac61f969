/*
 * Converts FileFragment between the data class and the fields of a JSON object the caller has
 * opened. fromJson collects id, name, contentType and downloadUrl into nullable locals while
 * selectName keeps returning known indices, and it stops at -1. It then enforces the two required
 * fields. toJson writes the four fields in the same order, without opening or closing the object
 * itself.
 */
package com.dravono.apps.android.chatapi.fragment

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

object FileFragmentImpl_ResponseAdapter {
  object FileFragment : Adapter<com.dravono.apps.android.chatapi.fragment.FileFragment> {
    /**
     * Indices 0 to 3 from selectName map to id, name, contentType and downloadUrl in this order.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "name", "contentType", "downloadUrl")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.chatapi.fragment.FileFragment {
      var id: String? = null
      var name: String? = null
      var contentType: String? = null
      var downloadUrl: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // contentType uses the non-null StringAdapter, unlike name and downloadUrl, because the
          // data class requires a value.
          2 -> contentType = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> downloadUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Both id and contentType are required: a file object missing either key throws
      // NullPointerException at its !!.
      return com.dravono.apps.android.chatapi.fragment.FileFragment(
        id = id!!,
        name = name,
        contentType = contentType!!,
        downloadUrl = downloadUrl
      )
    }

    /**
     * A null name or downloadUrl is written as an explicit JSON null, so all four names always
     * appear.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.chatapi.fragment.FileFragment) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("contentType")
      StringAdapter.toJson(writer, customScalarAdapters, value.contentType)
      writer.name("downloadUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.downloadUrl)
    }
  }
}
