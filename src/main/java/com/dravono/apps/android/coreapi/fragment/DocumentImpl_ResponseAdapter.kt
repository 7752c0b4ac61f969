/*
 * Converts the Document fragment between JSON and its data class. fromJson collects id, name,
 * description, url and type by name in any order, with type decoded by the Core_DocumentTypeEnum
 * adapter, then builds the Document. toJson writes the same five keys in RESPONSE_NAMES order,
 * including description when it is null.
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
import com.dravono.apps.android.coreapi.type.Core_DocumentTypeEnum
import com.dravono.apps.android.coreapi.type.adapter.Core_DocumentTypeEnum_ResponseAdapter

object DocumentImpl_ResponseAdapter {
  object Document : Adapter<com.dravono.apps.android.coreapi.fragment.Document> {
    /**
     * selectName returns positions in this list, so 0 to 4 map to id, name, description, url and
     * type; reordering it without reordering the when branches would store values in the wrong
     * fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "name", "description", "url", "type")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.Document {
      var id: String? = null
      var name: String? = null
      var description: String? = null
      var url: String? = null
      var type: Core_DocumentTypeEnum? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          // description is the only optional field: JSON null or a missing key leaves it null.
          2 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
          // The string-to-enum mapping is delegated to Core_DocumentTypeEnum_ResponseAdapter; its
          // result must be non-null for the build below to succeed.
          4 -> type = Core_DocumentTypeEnum_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Four !! checks: a response missing id, name, url or type throws NullPointerException,
      // while a missing description is allowed.
      return com.dravono.apps.android.coreapi.fragment.Document(
        id = id!!,
        name = name!!,
        description = description,
        url = url!!,
        type = type!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.fragment.Document) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("type")
      // The enum goes back out through the same adapter that read it.
      Core_DocumentTypeEnum_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
    }
  }
}
