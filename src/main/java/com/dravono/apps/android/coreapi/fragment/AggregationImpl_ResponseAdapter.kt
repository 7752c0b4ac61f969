/*
 * Converts Aggregation fragments between JSON and Kotlin through four nested adapters. Aggregation
 * reads id, size and value, and hands value to the Value adapter through a buffered object
 * wrapper. Value reads __typename. When that names the date or the text variant, Value rewinds and
 * reads the object again with the matching inline adapter. Dates go through the ZonedDateTime
 * adapter that customScalarAdapters supplies for Core_DateTime, so parsing depends on what is
 * registered there for that scalar.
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
import com.dravono.apps.android.coreapi.type.Core_DateTime
import java.time.ZonedDateTime

object AggregationImpl_ResponseAdapter {
  /**
   * Reads the text variant's field from the object Value has already scanned, so it is only
   * reached after Value rewinds.
   */
  object OnCore_AggregationTextValue : Adapter<com.dravono.apps.android.coreapi.fragment.Aggregation.OnCore_AggregationTextValue> {
    val RESPONSE_NAMES: List<String> = listOf("text")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.Aggregation.OnCore_AggregationTextValue {
      var text: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> text = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.dravono.apps.android.coreapi.fragment.Aggregation.OnCore_AggregationTextValue(
        text = text
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.fragment.Aggregation.OnCore_AggregationTextValue) {
      writer.name("text")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.text)
    }
  }

  object OnCore_AggregationDateValue : Adapter<com.dravono.apps.android.coreapi.fragment.Aggregation.OnCore_AggregationDateValue> {
    val RESPONSE_NAMES: List<String> = listOf("date")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.Aggregation.OnCore_AggregationDateValue {
      var date: ZonedDateTime? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The date adapter is looked up on each call and wrapped with nullable, so a JSON null
          // gives a null date without reaching the scalar adapter.
          0 -> date = customScalarAdapters.responseAdapterFor<ZonedDateTime>(Core_DateTime.type).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.dravono.apps.android.coreapi.fragment.Aggregation.OnCore_AggregationDateValue(
        date = date
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.fragment.Aggregation.OnCore_AggregationDateValue) {
      writer.name("date")
      customScalarAdapters.responseAdapterFor<ZonedDateTime>(Core_DateTime.type).nullable().toJson(writer, customScalarAdapters, value.date)
    }
  }

  /**
   * Must be read through obj(true), as Aggregation does, because it rewinds inside the value
   * object after finding __typename.
   */
  object Value : Adapter<com.dravono.apps.android.coreapi.fragment.Aggregation.Value> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.Aggregation.Value {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Throws IllegalStateException when the value object carries no __typename.
      check(__typename != null) { "__typename was not found" }

      // Each test compares __typename with one name, so at most one variant is filled. For
      // example, Core_AggregationTextValue fills only onCore_AggregationTextValue, and an unknown
      // type name leaves both null.
      var onCore_AggregationDateValue: com.dravono.apps.android.coreapi.fragment.Aggregation.OnCore_AggregationDateValue? = null
      if (possibleTypes("Core_AggregationDateValue").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        // Rewinding returns to the first field of the object, so the variant adapter finds its
        // field wherever it sits relative to __typename.
        reader.rewind()
        onCore_AggregationDateValue = OnCore_AggregationDateValue.fromJson(reader, customScalarAdapters)
      }

      var onCore_AggregationTextValue: com.dravono.apps.android.coreapi.fragment.Aggregation.OnCore_AggregationTextValue? = null
      if (possibleTypes("Core_AggregationTextValue").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onCore_AggregationTextValue = OnCore_AggregationTextValue.fromJson(reader, customScalarAdapters)
      }

      return com.dravono.apps.android.coreapi.fragment.Aggregation.Value(
        __typename = __typename,
        onCore_AggregationDateValue = onCore_AggregationDateValue,
        onCore_AggregationTextValue = onCore_AggregationTextValue
      )
    }

    /**
     * Writes __typename and then the field of whichever variant is set, all into the one value
     * object. The obj wrapper used by the caller supplies the braces.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.fragment.Aggregation.Value) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      value.onCore_AggregationDateValue?.let { OnCore_AggregationDateValue.toJson(writer, customScalarAdapters, it) }
      value.onCore_AggregationTextValue?.let { OnCore_AggregationTextValue.toJson(writer, customScalarAdapters, it) }
    }
  }

  object Aggregation : Adapter<com.dravono.apps.android.coreapi.fragment.Aggregation> {
    val RESPONSE_NAMES: List<String> = listOf("aggregationId", "size", "value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.Aggregation {
      var aggregationId: String? = null
      var size: Int? = null
      var value: com.dravono.apps.android.coreapi.fragment.Aggregation.Value? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> aggregationId = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> size = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the value object so that the rewind in Value can return to its
          // start. nullable turns a JSON null value into null without calling Value.
          2 -> value = Value.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // aggregationId!! throws NullPointerException when the response lacked the id. size and
      // value may stay null.
      return com.dravono.apps.android.coreapi.fragment.Aggregation(
        aggregationId = aggregationId!!,
        size = size,
        value = value
      )
    }

    /**
     * Writes all three names every time, with JSON null for a missing size or value.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.fragment.Aggregation) {
      writer.name("aggregationId")
      StringAdapter.toJson(writer, customScalarAdapters, value.aggregationId)
      writer.name("size")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.size)
      writer.name("value")
      Value.obj(true).nullable().toJson(writer, customScalarAdapters, value.value)
    }
  }
}
