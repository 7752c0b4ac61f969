/*
 * Converts ChatroomEventView to and from JSON in two passes over one object. fromJson takes
 * __typename, rewinds the reader, and lets EventViewImpl_ResponseAdapter read the same object
 * again. toJson writes __typename and then EventView's fields beside it.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object ChatroomEventViewImpl_ResponseAdapter {
  object ChatroomEventView : Adapter<com.dravono.apps.android.coreapi.fragment.ChatroomEventView> {
    val RESPONSE_NAMES = listOf(
        "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.ChatroomEventView {
      var __typename: String? = null

      // Only __typename is matched, and any other result ends this first pass.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Re-read the same object to parse the embedded fragment's fields
      reader.rewind()
      // Without the rewind above, EventView parsing would start after __typename and miss the
      // fields that came before it.
      val eventView = EventViewImpl_ResponseAdapter.EventView.fromJson(reader, customScalarAdapters)

      // __typename!! throws if the object had no __typename.
      return com.dravono.apps.android.coreapi.fragment.ChatroomEventView(
        __typename = __typename!!,
        eventView = eventView
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.dravono.apps.android.coreapi.fragment.ChatroomEventView,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      EventViewImpl_ResponseAdapter.EventView.toJson(writer, customScalarAdapters, value.eventView)
    }
  }
}
