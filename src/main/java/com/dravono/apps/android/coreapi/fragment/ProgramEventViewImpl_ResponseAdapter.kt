/*
 * Converts ProgramEventView to and from JSON in two passes over one object. fromJson first reads
 * __typename and displayMode. It then rewinds the reader to the start of that object and hands it
 * to the EventView fragment adapter, which reads its own fields from the same JSON. toJson mirrors
 * this by writing both named fields and then letting the EventView adapter write into the same
 * open object.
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
import com.dravono.apps.android.coreapi.type.Core_EventPlanningListViewDisplayMode
import com.dravono.apps.android.coreapi.type.adapter.Core_EventPlanningListViewDisplayMode_ResponseAdapter

object ProgramEventViewImpl_ResponseAdapter {
  object ProgramEventView : Adapter<com.dravono.apps.android.coreapi.fragment.ProgramEventView> {
    /**
     * Positions in this list are the indexes that selectName returns and that the when branches
     * match on. A new field must be appended here and given a branch with the same index.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "displayMode")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.ProgramEventView {
      var __typename: String? = null
      var displayMode: Core_EventPlanningListViewDisplayMode? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> displayMode = Core_EventPlanningListViewDisplayMode_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The loop has already consumed fields, so rewinding lets EventView read the whole object
      // again from its start.
      reader.rewind()
      val eventView = EventViewImpl_ResponseAdapter.EventView.fromJson(reader, customScalarAdapters)

      // The !! operators throw NullPointerException when __typename or displayMode was missing or
      // null in the JSON.
      return com.dravono.apps.android.coreapi.fragment.ProgramEventView(
        __typename = __typename!!,
        displayMode = displayMode!!,
        eventView = eventView
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.fragment.ProgramEventView) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("displayMode")
      Core_EventPlanningListViewDisplayMode_ResponseAdapter.toJson(writer, customScalarAdapters, value.displayMode)
      EventViewImpl_ResponseAdapter.EventView.toJson(writer, customScalarAdapters, value.eventView)
    }
  }
}
