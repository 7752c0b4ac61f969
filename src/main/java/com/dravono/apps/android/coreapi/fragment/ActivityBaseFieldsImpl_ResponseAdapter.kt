/*
 * Decodes and re-encodes the ActivityBaseFields fragment. ActivityBaseFields reads id, date, seen
 * and event from one object. For event it calls Event, which reads __typename, rewinds and hands
 * the same object to EventBasicInfoImpl_ResponseAdapter for the fragment fields. The date goes
 * through the adapter registered for Core_DateTime in customScalarAdapters. The rewind inside
 * Event needs a buffered object, which is why event is read through obj(true).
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
import com.dravono.apps.android.coreapi.fragment.EventBasicInfoImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.type.Core_DateTime
import java.time.ZonedDateTime

object ActivityBaseFieldsImpl_ResponseAdapter {
  object Event : Adapter<com.dravono.apps.android.coreapi.fragment.ActivityBaseFields.Event> {
    /**
     * Only __typename is selected here. The event's other fields are left for the fragment adapter
     * after the rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.ActivityBaseFields.Event {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Rewinds to the first field of this event object so that EventBasicInfo reads it from the
      // start.
      reader.rewind()
      val eventBasicInfo = EventBasicInfoImpl_ResponseAdapter.EventBasicInfo.fromJson(reader, customScalarAdapters)

      return com.dravono.apps.android.coreapi.fragment.ActivityBaseFields.Event(
        __typename = __typename!!,
        eventBasicInfo = eventBasicInfo
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.fragment.ActivityBaseFields.Event) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment fields are written into the same object, right after __typename.
      EventBasicInfoImpl_ResponseAdapter.EventBasicInfo.toJson(writer, customScalarAdapters, value.eventBasicInfo)
    }
  }

  object ActivityBaseFields : Adapter<com.dravono.apps.android.coreapi.fragment.ActivityBaseFields> {
    /**
     * Indexes 0 to 3 map to id, date, seen and event in the when below.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "date", "seen", "event")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.ActivityBaseFields {
      var id: String? = null
      var date: ZonedDateTime? = null
      var seen: Boolean? = null
      var event: com.dravono.apps.android.coreapi.fragment.ActivityBaseFields.Event? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // date is required, so unlike event it has no nullable() wrapper.
          1 -> date = customScalarAdapters.responseAdapterFor<ZonedDateTime>(Core_DateTime.type).fromJson(reader, customScalarAdapters)
          2 -> seen = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the event object for the rewind in Event.fromJson, and nullable()
          // lets a null event through.
          3 -> event = Event.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // id, date and seen must all be present, or !! throws NullPointerException. Only event may
      // be absent, in which case it is left null.
      return com.dravono.apps.android.coreapi.fragment.ActivityBaseFields(
        id = id!!,
        date = date!!,
        seen = seen!!,
        event = event
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.fragment.ActivityBaseFields) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("date")
      // Writes date back through the same registered adapter, so its text form depends on how that
      // adapter formats a ZonedDateTime.
      customScalarAdapters.responseAdapterFor<ZonedDateTime>(Core_DateTime.type).toJson(writer, customScalarAdapters, value.date)
      writer.name("seen")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.seen)
      writer.name("event")
      Event.obj(true).nullable().toJson(writer, customScalarAdapters, value.event)
    }
  }
}
