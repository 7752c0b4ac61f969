/*
 * Reads and writes the booked-meeting record as JSON for the GraphQL client. The top-level adapter
 * reads __typename and id directly and hands the meeting and exhibitor objects to nested adapters
 * through obj(true), which buffers each object. Each nested adapter takes __typename, rewinds, and
 * lets the embedded fragment's adapter read the same object. The top level embeds no fragment
 * itself, so it never rewinds. Writing emits the same keys in a fixed order.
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
import com.dravono.apps.android.coreapi.fragment.MeetingWithBasicAgendaConflictImpl_ResponseAdapter

object ExhibitorMeetingBookedImpl_ResponseAdapter {
  /**
   * Expects to be inside the exhibitor object on a rewindable reader, which obj(true) at the call
   * site provides; it does not open or close the object itself.
   */
  object Exhibitor : Adapter<com.dravono.apps.android.coreapi.fragment.ExhibitorMeetingBooked.Exhibitor> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.ExhibitorMeetingBooked.Exhibitor {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The loop has already consumed this object's keys, so rewinding lets BasicExhibitorInfo
      // read it again from its first key.
      reader.rewind()
      val basicExhibitorInfo = BasicExhibitorInfoImpl_ResponseAdapter.BasicExhibitorInfo.fromJson(reader, customScalarAdapters)

      return com.dravono.apps.android.coreapi.fragment.ExhibitorMeetingBooked.Exhibitor(
        __typename = __typename!!,
        basicExhibitorInfo = basicExhibitorInfo
      )
    }

    /**
     * The fragment adapter writes its keys straight after __typename into the same object, under
     * no name of its own.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.fragment.ExhibitorMeetingBooked.Exhibitor) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      BasicExhibitorInfoImpl_ResponseAdapter.BasicExhibitorInfo.toJson(writer, customScalarAdapters, value.basicExhibitorInfo)
    }
  }

  /**
   * Mirrors Exhibitor, embedding MeetingWithBasicAgendaConflict instead of BasicExhibitorInfo.
   */
  object Meeting : Adapter<com.dravono.apps.android.coreapi.fragment.ExhibitorMeetingBooked.Meeting> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.ExhibitorMeetingBooked.Meeting {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      val meetingWithBasicAgendaConflict = MeetingWithBasicAgendaConflictImpl_ResponseAdapter.MeetingWithBasicAgendaConflict.fromJson(reader, customScalarAdapters)

      return com.dravono.apps.android.coreapi.fragment.ExhibitorMeetingBooked.Meeting(
        __typename = __typename!!,
        meetingWithBasicAgendaConflict = meetingWithBasicAgendaConflict
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.fragment.ExhibitorMeetingBooked.Meeting) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      MeetingWithBasicAgendaConflictImpl_ResponseAdapter.MeetingWithBasicAgendaConflict.toJson(writer, customScalarAdapters, value.meetingWithBasicAgendaConflict)
    }
  }

  /**
   * Has no rewind step, so it needs no rewindable reader at this level, as long as the caller has
   * already opened the object.
   */
  object ExhibitorMeetingBooked : Adapter<com.dravono.apps.android.coreapi.fragment.ExhibitorMeetingBooked> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "meeting", "exhibitor")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.ExhibitorMeetingBooked {
      var __typename: String? = null
      var id: String? = null
      var meeting: com.dravono.apps.android.coreapi.fragment.ExhibitorMeetingBooked.Meeting? = null
      var exhibitor: com.dravono.apps.android.coreapi.fragment.ExhibitorMeetingBooked.Exhibitor? = null

      // Matches keys in any order; unlisted keys never reach a branch, and a repeated key keeps
      // its last value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) opens, buffers and closes the meeting object so its adapter can rewind
          // inside it. There is no nullable() here, so the value must be a JSON object.
          2 -> meeting = Meeting.obj(true).fromJson(reader, customScalarAdapters)
          3 -> exhibitor = Exhibitor.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // All four fields are required. Any one that is missing leaves its local null and the !!
      // throws NullPointerException; for example, a response lacking exhibitor fails here after
      // the loop.
      return com.dravono.apps.android.coreapi.fragment.ExhibitorMeetingBooked(
        __typename = __typename!!,
        id = id!!,
        meeting = meeting!!,
        exhibitor = exhibitor!!
      )
    }

    /**
     * Writes the keys in RESPONSE_NAMES order; the caller must have opened the enclosing object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.fragment.ExhibitorMeetingBooked) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("meeting")
      Meeting.obj(true).toJson(writer, customScalarAdapters, value.meeting)
      writer.name("exhibitor")
      Exhibitor.obj(true).toJson(writer, customScalarAdapters, value.exhibitor)
    }
  }
}
