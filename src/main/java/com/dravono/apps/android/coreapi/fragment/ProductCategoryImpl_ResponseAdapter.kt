/*
 * Reads and writes the ProductCategory fragment as a flat JSON object. fromJson gathers the four
 * keys in any order until selectName no longer matches, then requires id and name. toJson writes
 * them back in RESPONSE_NAMES order into an object its caller has opened.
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

object ProductCategoryImpl_ResponseAdapter {
  object ProductCategory : Adapter<com.dravono.apps.android.coreapi.fragment.ProductCategory> {
    /**
     * Each index in the when below refers to a position in this list.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "name", "color", "imageUrl")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.ProductCategory {
      var id: String? = null
      var name: String? = null
      var color: String? = null
      var imageUrl: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // id and name use the non-null StringAdapter, while color and imageUrl accept JSON null.
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> color = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> imageUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Example: {"id":"k1","name":"Food"} builds ProductCategory("k1","Food",null,null), while
      // leaving out name makes name!! throw NullPointerException.
      return com.dravono.apps.android.coreapi.fragment.ProductCategory(
        id = id!!,
        name = name!!,
        color = color,
        imageUrl = imageUrl
      )
    }

    /**
     * Nulls are written as JSON null rather than left out, so all four keys always appear.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.fragment.ProductCategory) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("color")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.color)
      writer.name("imageUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.imageUrl)
    }
  }
}
