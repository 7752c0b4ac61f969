/*
 * Converts the MyVisitEventView fragment between JSON and Kotlin. fromJson reads __typename and
 * the tabs list, then rewinds so the EventView fragment adapter can read the same object again.
 * toJson writes those two fields and then appends the EventView fields into the single object the
 * caller has opened.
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
import com.dravono.apps.android.coreapi.fragment.EventViewImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.type.Core_MyVisitTab
import com.dravono.apps.android.coreapi.type.adapter.Core_MyVisitTab_ResponseAdapter

object MyVisitEventViewImpl_ResponseAdapter {
  /**
   * Calls reader.rewind, so the reader it receives must be able to rewind.
   */
  object MyVisitEventView : Adapter<com.dravono.apps.android.coreapi.fragment.MyVisitEventView> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "tabs")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.MyVisitEventView {
      var __typename: String? = null
      var tabs: List<Core_MyVisitTab>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // tabs must not be null; the Core_MyVisitTab adapter reads each element of the array.
          1 -> tabs = Core_MyVisitTab_ResponseAdapter.list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Returns to the first field of the object so EventView reads its own fields, which the loop
      // above passed over.
      reader.rewind()
      val eventView = EventViewImpl_ResponseAdapter.EventView.fromJson(reader, customScalarAdapters)

      // A missing __typename or tabs throws NullPointerException here; an empty tabs array is
      // accepted and gives an empty list.
      return com.dravono.apps.android.coreapi.fragment.MyVisitEventView(
        __typename = __typename!!,
        tabs = tabs!!,
        eventView = eventView
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.fragment.MyVisitEventView) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("tabs")
      Core_MyVisitTab_ResponseAdapter.list().toJson(writer, customScalarAdapters, value.tabs)
      // The EventView fields are written into the same object, directly after tabs.
      EventViewImpl_ResponseAdapter.EventView.toJson(writer, customScalarAdapters, value.eventView)
    }
  }
}
