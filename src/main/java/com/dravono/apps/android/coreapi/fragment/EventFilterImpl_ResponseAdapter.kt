/*
 * Converts EventFilter JSON to and from its data classes through nested adapters that work from
 * the innermost outward. Path reads a path step; Value reads one filter value and passes its path
 * array to Path; EventFilter reads the filter and passes its values array to Value. Each fromJson
 * runs a selectName loop over its RESPONSE_NAMES and keeps the last value seen for each key. It
 * then builds the data class, asserting required fields with !!. Nested objects and lists go
 * through obj(), list() and nullable() wrappers, which supply the brackets the inner adapters
 * never write themselves.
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
import com.dravono.apps.android.coreapi.type.Core_EventFilterDisplay
import com.dravono.apps.android.coreapi.type.adapter.Core_EventFilterDisplay_ResponseAdapter

object EventFilterImpl_ResponseAdapter {
  object Path : Adapter<com.dravono.apps.android.coreapi.fragment.EventFilter.Path> {
    /**
     * Both keys are optional: a path step missing value or text yields null for it rather than an
     * error.
     */
    val RESPONSE_NAMES: List<String> = listOf("value", "text")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.EventFilter.Path {
      var value: String? = null
      var text: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> text = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.dravono.apps.android.coreapi.fragment.EventFilter.Path(
        value = value,
        text = text
      )
    }

    /**
     * Inside toJson, value is the Path being written, so value.value is its value field.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.fragment.EventFilter.Path) {
      writer.name("value")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
      writer.name("text")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.text)
    }
  }

  object Value : Adapter<com.dravono.apps.android.coreapi.fragment.EventFilter.Value> {
    /**
     * id is the only required key of a filter value; the other four accept JSON null or absence.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "value", "name", "color", "path")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.EventFilter.Value {
      var id: String? = null
      var value: String? = null
      var name: String? = null
      var color: String? = null
      var path: List<com.dravono.apps.android.coreapi.fragment.EventFilter.Path>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> color = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Wrapping order matters: obj() reads each element object, list() reads the array around
          // them, and nullable() lets "path": null become null. Example: "path": [] gives an empty
          // list, while a missing path key leaves null.
          4 -> path = Path.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A value object without id fails at id!! with NullPointerException; every other field
      // passes through as read.
      return com.dravono.apps.android.coreapi.fragment.EventFilter.Value(
        id = id!!,
        value = value,
        name = name,
        color = color,
        path = path
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.fragment.EventFilter.Value) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("value")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("color")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.color)
      writer.name("path")
      Path.obj().list().nullable().toJson(writer, customScalarAdapters, value.path)
    }
  }

  object EventFilter : Adapter<com.dravono.apps.android.coreapi.fragment.EventFilter> {
    val RESPONSE_NAMES: List<String> = listOf("id", "name", "displayName", "display", "values")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.EventFilter {
      var id: String? = null
      var name: String? = null
      var displayName: String? = null
      var display: Core_EventFilterDisplay? = null
      var values: List<com.dravono.apps.android.coreapi.fragment.EventFilter.Value>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> displayName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Reading display is delegated to Core_EventFilterDisplay_ResponseAdapter, made nullable
          // so that a JSON null yields a null display.
          3 -> display = Core_EventFilterDisplay_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          // values has no nullable() wrapper, so it is required: the JSON must give an array,
          // possibly empty, and a missing key fails at values!! below.
          4 -> values = Value.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Only id and values are asserted; name, displayName and display stay null when absent.
      return com.dravono.apps.android.coreapi.fragment.EventFilter(
        id = id!!,
        name = name,
        displayName = displayName,
        display = display,
        values = values!!
      )
    }

    /**
     * Writes all five keys, nulls included, with the same adapter chains fromJson used for each
     * field.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.fragment.EventFilter) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("displayName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.displayName)
      writer.name("display")
      Core_EventFilterDisplay_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.display)
      writer.name("values")
      Value.obj().list().toJson(writer, customScalarAdapters, value.values)
    }
  }
}
