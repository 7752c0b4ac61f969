/*
 * Converts the MeetingPlace fragment between JSON and Kotlin in a single pass, with no nested
 * objects and no rewind. fromJson matches each name against RESPONSE_NAMES and stores the value by
 * its index, and toJson writes the same five names in that order, nulls included.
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

object MeetingPlaceImpl_ResponseAdapter {
  object MeetingPlace : Adapter<com.dravono.apps.android.coreapi.fragment.MeetingPlace> {
    /**
     * Each name's position is its when branch below, so adding a field means changing this list,
     * the branches and toJson together.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "name", "group", "capacity", "isVirtual")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.MeetingPlace {
      var id: String? = null
      var name: String? = null
      var group: String? = null
      var capacity: Int? = null
      var isVirtual: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Only id uses the non-null StringAdapter; the other four fields accept a JSON null.
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> group = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> capacity = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          4 -> isVirtual = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // id!! throws when the object had no id; the other fields stay null if absent, so a place
      // with capacity 0 remains distinct from one with no capacity.
      return com.dravono.apps.android.coreapi.fragment.MeetingPlace(
        id = id!!,
        name = name,
        group = group,
        capacity = capacity,
        isVirtual = isVirtual
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.fragment.MeetingPlace) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("group")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.group)
      writer.name("capacity")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.capacity)
      writer.name("isVirtual")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isVirtual)
    }
  }
}
