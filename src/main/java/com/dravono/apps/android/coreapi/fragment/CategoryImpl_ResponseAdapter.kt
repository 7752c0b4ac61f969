/*
 * Converts the Category fragment between JSON and Category. fromJson matches color and name by
 * their index in RESPONSE_NAMES and then builds the object, and toJson writes both fields in that
 * same order.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object CategoryImpl_ResponseAdapter {
  object Category : Adapter<com.dravono.apps.android.coreapi.fragment.Category> {
    val RESPONSE_NAMES = listOf(
        "color",
        "name"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.Category {
      var color: String? = null
      var name: String? = null

      // Fields can come in either order; for example, {"name":"Food","color":null} sets name
      // through index 1 and color through index 0.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> color = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // name is required, so a response without it makes name!! throw, while a missing color stays
      // null.
      return com.dravono.apps.android.coreapi.fragment.Category(
        color = color,
        name = name!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.dravono.apps.android.coreapi.fragment.Category,
    ) {
      writer.name("color")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.color)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }
}
