/*
 * Converts MyMeetingsQuery responses to and from Kotlin models. Data reads a required meetings
 * list and an optional exhibitor. Exhibitor reads its required id and optional withEvent, and
 * WithEvent reads a nullable meetingsUrl. Each meeting is buffered so that Meeting can read
 * __typename, rewind, and pass the whole object to the HostMeeting fragment adapter. On write, the
 * fragment's fields are added to the object that already holds __typename.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.MyMeetingsQuery
import com.dravono.apps.android.coreapi.fragment.HostMeetingImpl_ResponseAdapter

object MyMeetingsQuery_ResponseAdapter {
  object Data : Adapter<MyMeetingsQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "meetings",
      "exhibitor"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MyMeetingsQuery.Data {
      var meetings: List<MyMeetingsQuery.Meeting>? = null
      var exhibitor: MyMeetingsQuery.Exhibitor? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers each meeting object because Meeting.fromJson rewinds it; exhibitor
          // uses plain obj() since its adapters only read forward.
          0 -> meetings = Meeting.obj(true).list().fromJson(reader, customScalarAdapters)
          1 -> exhibitor = Exhibitor.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing meetings field throws NullPointerException here. exhibitor stays null whether
      // its field is absent or JSON null.
      return MyMeetingsQuery.Data(
        meetings = meetings!!,
        exhibitor = exhibitor
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: MyMeetingsQuery.Data) {
      writer.name("meetings")
      Meeting.obj(true).list().toJson(writer, customScalarAdapters, value.meetings)
      writer.name("exhibitor")
      Exhibitor.obj().nullable().toJson(writer, customScalarAdapters, value.exhibitor)
    }
  }

  object Meeting : Adapter<MyMeetingsQuery.Meeting> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MyMeetingsQuery.Meeting {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The loop leaves the reader past __typename; rewinding lets the fragment adapter read every
      // field of the same meeting from the start, including fields this loop skipped.
      reader.rewind()
      val hostMeeting = HostMeetingImpl_ResponseAdapter.HostMeeting.fromJson(reader, customScalarAdapters)
      // __typename!! is evaluated only after the fragment has parsed, so a meeting without
      // __typename fails after HostMeeting has already read the object.
      return MyMeetingsQuery.Meeting(
        __typename = __typename!!,
        hostMeeting = hostMeeting
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: MyMeetingsQuery.Meeting) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Written with no object of its own, so the fragment's fields share the meeting object with
      // __typename.
      HostMeetingImpl_ResponseAdapter.HostMeeting.toJson(writer, customScalarAdapters, value.hostMeeting)
    }
  }

  object Exhibitor : Adapter<MyMeetingsQuery.Exhibitor> {
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "withEvent"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MyMeetingsQuery.Exhibitor {
      var id: String? = null
      var withEvent: MyMeetingsQuery.WithEvent? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // withEvent is optional; a JSON null or a missing field leaves it null.
          1 -> withEvent = WithEvent.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MyMeetingsQuery.Exhibitor(
        id = id!!,
        withEvent = withEvent
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: MyMeetingsQuery.Exhibitor) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("withEvent")
      WithEvent.obj().nullable().toJson(writer, customScalarAdapters, value.withEvent)
    }
  }

  object WithEvent : Adapter<MyMeetingsQuery.WithEvent> {
    val RESPONSE_NAMES: List<String> = listOf(
      "meetingsUrl"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MyMeetingsQuery.WithEvent {
      var meetingsUrl: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // NullableStringAdapter accepts JSON null, so meetingsUrl stays null both when the field
          // is null and when it is missing.
          0 -> meetingsUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MyMeetingsQuery.WithEvent(
        meetingsUrl = meetingsUrl
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: MyMeetingsQuery.WithEvent) {
      writer.name("meetingsUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.meetingsUrl)
    }
  }
}
