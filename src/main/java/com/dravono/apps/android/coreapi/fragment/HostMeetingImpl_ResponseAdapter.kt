/*
 * Converts HostMeeting fragments between JSON and Kotlin objects. The HostMeeting adapter reads
 * fields by name and passes the nested meeting object to the Meeting adapter. That adapter reads
 * __typename, rewinds, and reads the same object again through the MeetingWithBasicAgendaConflict
 * adapter. Writing mirrors this, so both parts go into one JSON object.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.type.Core_DateTime

object HostMeetingImpl_ResponseAdapter {
  object HostMeeting : Adapter<com.dravono.apps.android.coreapi.fragment.HostMeeting> {
    /**
     * Order matters: selectName returns a position in this list, and the when branches below match
     * on that number.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "starts", "ends", "isAvailable", "meeting")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.HostMeeting {
      var id: String? = null
      var starts: java.time.ZonedDateTime? = null
      var ends: java.time.ZonedDateTime? = null
      var isAvailable: Boolean? = null
      var meeting: com.dravono.apps.android.coreapi.fragment.HostMeeting.Meeting? = null
      while(true) {
        // Fields may arrive in any JSON order; any result outside 0 to 4 means no matching fields
        // remain and ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // Date-time values use whatever adapter is registered for Core_DateTime in
          // customScalarAdapters, so that registration decides how they are parsed.
          1 -> starts = customScalarAdapters.responseAdapterFor<java.time.ZonedDateTime>(Core_DateTime.type).fromJson(reader, customScalarAdapters)
          2 -> ends = customScalarAdapters.responseAdapterFor<java.time.ZonedDateTime>(Core_DateTime.type).fromJson(reader, customScalarAdapters)
          3 -> isAvailable = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the nested object, which Meeting.fromJson needs because it rewinds
          // the reader; a JSON null leaves meeting null.
          4 -> meeting = Meeting.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Any of the four required fields missing from the response throws a NullPointerException
      // here, while meeting may stay null.
      return com.dravono.apps.android.coreapi.fragment.HostMeeting(
        id = id!!,
        starts = starts!!,
        ends = ends!!,
        isAvailable = isAvailable!!,
        meeting = meeting
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.dravono.apps.android.coreapi.fragment.HostMeeting
    ) {
      // Writes names and values without opening an object, so the caller must already have begun
      // one.
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("starts")
      customScalarAdapters.responseAdapterFor<java.time.ZonedDateTime>(Core_DateTime.type).toJson(writer,
          customScalarAdapters, value.starts)
      writer.name("ends")
      customScalarAdapters.responseAdapterFor<java.time.ZonedDateTime>(Core_DateTime.type).toJson(writer,
          customScalarAdapters, value.ends)
      writer.name("isAvailable")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isAvailable)
      writer.name("meeting")
      Meeting.obj(true).nullable().toJson(writer, customScalarAdapters, value.meeting)
    }
  }

  /**
   * Reads a meeting object twice: first for __typename, then again from its start for the
   * fragment's own fields.
   */
  object Meeting : Adapter<com.dravono.apps.android.coreapi.fragment.HostMeeting.Meeting> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.HostMeeting.Meeting {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding to the object's start lets the fragment adapter see every field, including any
      // skipped above; this works only because the object was buffered.
      reader.rewind()
      val meetingWithBasicAgendaConflict =
          MeetingWithBasicAgendaConflictImpl_ResponseAdapter.MeetingWithBasicAgendaConflict.fromJson(reader,
          customScalarAdapters)

      return com.dravono.apps.android.coreapi.fragment.HostMeeting.Meeting(
        __typename = __typename!!,
        meetingWithBasicAgendaConflict = meetingWithBasicAgendaConflict
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.dravono.apps.android.coreapi.fragment.HostMeeting.Meeting
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Writes the fragment's fields into the same object as __typename, so the fragment is
      // flattened back into a single JSON object.
      MeetingWithBasicAgendaConflictImpl_ResponseAdapter.MeetingWithBasicAgendaConflict.toJson(writer,
          customScalarAdapters, value.meetingWithBasicAgendaConflict)
    }
  }
}
