/*
 * Converts SelectFieldDefinition and its options to and from response JSON. The outer adapter
 * reads isMultiple itself and passes the options array to the Option adapter wrapped as obj, list
 * and nullable. As a result, the whole array may be null, but each element must be an object.
 * Writing emits the keys in the same order the reader lists them.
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

object SelectFieldDefinitionImpl_ResponseAdapter {
  object Option : Adapter<com.dravono.apps.android.coreapi.fragment.SelectFieldDefinition.Option> {
    /**
     * selectName returns a position in this list, and the when branches in fromJson match on that
     * position, so the list and the branches must change together.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.SelectFieldDefinition.Option {
      var id: String? = null
      var value: String? = null

      // Loops until selectName returns a value outside this list's indices, which ends reading of
      // this object.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A missing id key leaves id null, and the !! then throws NullPointerException; a missing
      // value key just leaves value null.
      return com.dravono.apps.android.coreapi.fragment.SelectFieldDefinition.Option(
        id = id!!,
        value = value
      )
    }

    /**
     * Writes only name and value pairs; the enclosing braces come from the obj() wrapper that
     * SelectFieldDefinition uses.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.fragment.SelectFieldDefinition.Option) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("value")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }

  object SelectFieldDefinition : Adapter<com.dravono.apps.android.coreapi.fragment.SelectFieldDefinition> {
    val RESPONSE_NAMES: List<String> = listOf("isMultiple", "options")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.SelectFieldDefinition {
      var isMultiple: Boolean? = null
      var options: List<com.dravono.apps.android.coreapi.fragment.SelectFieldDefinition.Option>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> isMultiple = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // Example: [{"id":"a","value":null}] gives one Option with id a and a null value; a JSON
          // null array gives null, and an empty array gives an empty list.
          1 -> options = Option.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.dravono.apps.android.coreapi.fragment.SelectFieldDefinition(
        isMultiple = isMultiple,
        options = options
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.fragment.SelectFieldDefinition) {
      writer.name("isMultiple")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isMultiple)
      writer.name("options")
      Option.obj().list().nullable().toJson(writer, customScalarAdapters, value.options)
    }
  }
}
