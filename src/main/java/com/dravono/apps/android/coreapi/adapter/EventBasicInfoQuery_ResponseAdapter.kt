/*
 * Parses the JSON response of the event basic-info query into EventBasicInfoQuery.Data and writes
 * it back. Data reads the "event" field through a buffered Event adapter. Event takes __typename,
 * rewinds to the start of the same object and has the EventBasicInfo fragment adapter read it
 * again, so the event's fields are parsed twice from one buffer. Serializing writes __typename
 * followed by the fragment's fields into a single object.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.coreapi.EventBasicInfoQuery
import com.dravono.apps.android.coreapi.fragment.EventBasicInfoImpl_ResponseAdapter

object EventBasicInfoQuery_ResponseAdapter {
  public object Data : Adapter<EventBasicInfoQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("event")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventBasicInfoQuery.Data {
      var event_: EventBasicInfoQuery.Event? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The true argument buffers the event object so Event can rewind it after reading
          // __typename.
          0 -> event_ = Event.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A response without "event" leaves event_ null, and !! then throws.
      return EventBasicInfoQuery.Data(
        event = event_!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EventBasicInfoQuery.Data) {
      writer.name("event")
      Event.obj(true).toJson(writer, customScalarAdapters, value.event)
    }
  }

  public object Event : Adapter<EventBasicInfoQuery.Event> {
    /**
     * Only __typename is selected here; every other event field is left for the fragment adapter.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventBasicInfoQuery.Event {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment is read from the same object, so go back to its start
      reader.rewind()
      // The fragment adapter sees the whole event object again after the rewind.
      val eventBasicInfo = EventBasicInfoImpl_ResponseAdapter.EventBasicInfo.fromJson(reader, customScalarAdapters)
      return EventBasicInfoQuery.Event(
        __typename = __typename!!,
        eventBasicInfo = eventBasicInfo
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EventBasicInfoQuery.Event) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment adapter writes its fields straight into the event object, after __typename.
      EventBasicInfoImpl_ResponseAdapter.EventBasicInfo.toJson(writer, customScalarAdapters, value.eventBasicInfo)
    }
  }
}
