/*
 * Reads and writes the flat EventView fragment: five named scalar fields with no nested objects,
 * no __typename and no rewind, so this adapter needs no buffering of its own.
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

object EventViewImpl_ResponseAdapter {
  object EventView : Adapter<com.dravono.apps.android.coreapi.fragment.EventView> {
    /**
     * The branch numbers in fromJson follow the order of this list.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "name", "color", "iconUrl", "backgroundImageUrl")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.EventView {
      var id: String? = null
      var name: String? = null
      var color: String? = null
      var iconUrl: String? = null
      var backgroundImageUrl: String? = null

      // A name not in the list never reaches a numbered branch. The else case ends the loop once
      // selectName reports no further listed name.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> color = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> iconUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> backgroundImageUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // id is the only required field: if it is absent, the !! throws a NullPointerException,
      // while name, color, iconUrl and backgroundImageUrl stay null. For example,
      // {"id":"e1","color":null} gives an EventView with id e1 and four null properties.
      return com.dravono.apps.android.coreapi.fragment.EventView(
        id = id!!,
        name = name,
        color = color,
        iconUrl = iconUrl,
        backgroundImageUrl = backgroundImageUrl
      )
    }

    /**
     * Writes all five names in list order, writing each null property as an explicit JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.fragment.EventView) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("color")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.color)
      writer.name("iconUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.iconUrl)
      writer.name("backgroundImageUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.backgroundImageUrl)
    }
  }
}
