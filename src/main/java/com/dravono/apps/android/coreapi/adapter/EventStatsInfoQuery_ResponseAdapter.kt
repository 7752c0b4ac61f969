/*
 * Parses and writes the response of EventStatsInfoQuery: Data holds one required event object, and
 * Event reads its __typename and then hands the same JSON object to the EventStatsInfo fragment
 * adapter. Event can re-read its object only because Data wraps it with obj(true), which buffers
 * the object so the reader can be rewound. On output, the fragment's fields are written into the
 * same object right after __typename.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.coreapi.EventStatsInfoQuery
import com.dravono.apps.android.coreapi.fragment.EventStatsInfoImpl_ResponseAdapter

object EventStatsInfoQuery_ResponseAdapter {
  object Data : Adapter<EventStatsInfoQuery.Data> {
    /**
     * The position of each name here is the index selectName returns, so it must match the
     * numbered when branches.
     */
    val RESPONSE_NAMES: List<String> = listOf("event")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        EventStatsInfoQuery.Data {
      var _event: EventStatsInfoQuery.Event? = null
      // The loop ends as soon as selectName returns anything but 0.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Buffering here is what lets Event.fromJson call rewind on this object.
          0 -> _event = Event.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A response without an event key leaves _event null, and the !! then throws
      // NullPointerException.
      return EventStatsInfoQuery.Data(
          event = _event!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
        EventStatsInfoQuery.Data) {
      writer.name("event")
      Event.obj(true).toJson(writer, customScalarAdapters, value.event)
    }
  }

  object Event : Adapter<EventStatsInfoQuery.Event> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        EventStatsInfoQuery.Event {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Rewinding to the start of the buffered object lets the fragment adapter see every field
      // again, including __typename already consumed above.
      reader.rewind()
      val _eventStatsInfo = EventStatsInfoImpl_ResponseAdapter.EventStatsInfo.fromJson(reader,
          customScalarAdapters)
      return EventStatsInfoQuery.Event(
          __typename = __typename!!,
          eventStatsInfo = _eventStatsInfo
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
        EventStatsInfoQuery.Event) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters,
          value.__typename)
      // No name is written first, so the fragment's fields sit beside __typename instead of under
      // a nested key.
      EventStatsInfoImpl_ResponseAdapter.EventStatsInfo.toJson(writer,
          customScalarAdapters, value.eventStatsInfo)
    }
  }
}
