/*
 * Converts BasicEventExhibitorInfo and its nested WithEvent between JSON and data classes by
 * combining each object's own fields with fragment adapters that read the same JSON object. Each
 * fromJson first reads its own names, then calls rewind() on the reader and hands it to the
 * fragment adapter, which reads that object again for the fragment's fields. toJson writes the own
 * fields and then lets the fragment adapter write its fields into the same open object, so the
 * output is one flat object. The WithEvent object is wrapped with obj(true), which buffers it so
 * that rewinding inside it is possible.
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
import com.dravono.apps.android.coreapi.fragment.BasicExhibitorInfoImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.BasicExhibitorWithEventImpl_ResponseAdapter

object BasicEventExhibitorInfoImpl_ResponseAdapter {
  object WithEvent : Adapter<com.dravono.apps.android.coreapi.fragment.BasicEventExhibitorInfo.WithEvent> {
    /**
     * Only __typename is mapped here; the fragment's fields are read in the second pass after the
     * rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.BasicEventExhibitorInfo.WithEvent {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The loop above has consumed the object, so without rewinding the fragment adapter would
      // find no names and fail on its required fields, such as booths.
      reader.rewind()
      val basicExhibitorWithEvent = BasicExhibitorWithEventImpl_ResponseAdapter.BasicExhibitorWithEvent.fromJson(reader, customScalarAdapters)

      return com.dravono.apps.android.coreapi.fragment.BasicEventExhibitorInfo.WithEvent(
        __typename = __typename!!,
        basicExhibitorWithEvent = basicExhibitorWithEvent
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.fragment.BasicEventExhibitorInfo.WithEvent) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      BasicExhibitorWithEventImpl_ResponseAdapter.BasicExhibitorWithEvent.toJson(writer, customScalarAdapters, value.basicExhibitorWithEvent)
    }
  }

  object BasicEventExhibitorInfo : Adapter<com.dravono.apps.android.coreapi.fragment.BasicEventExhibitorInfo> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "withEvent")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.BasicEventExhibitorInfo {
      var __typename: String? = null
      var withEvent: com.dravono.apps.android.coreapi.fragment.BasicEventExhibitorInfo.WithEvent? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the withEvent object so WithEvent.fromJson can rewind within it, and
          // nullable() turns a JSON null into a null field.
          1 -> withEvent = WithEvent.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Rewinds to the start of this object so BasicExhibitorInfo reads id, name and the rest from
      // the same fields already scanned for __typename and withEvent.
      reader.rewind()
      val basicExhibitorInfo = BasicExhibitorInfoImpl_ResponseAdapter.BasicExhibitorInfo.fromJson(reader, customScalarAdapters)

      return com.dravono.apps.android.coreapi.fragment.BasicEventExhibitorInfo(
        __typename = __typename!!,
        withEvent = withEvent,
        basicExhibitorInfo = basicExhibitorInfo
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.fragment.BasicEventExhibitorInfo) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("withEvent")
      WithEvent.obj(true).nullable().toJson(writer, customScalarAdapters, value.withEvent)
      // Writes the fragment's fields, without a name of their own, after withEvent in the same
      // object.
      BasicExhibitorInfoImpl_ResponseAdapter.BasicExhibitorInfo.toJson(writer, customScalarAdapters, value.basicExhibitorInfo)
    }
  }
}
