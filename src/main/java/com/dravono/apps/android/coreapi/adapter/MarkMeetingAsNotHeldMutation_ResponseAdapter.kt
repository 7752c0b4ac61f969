/*
 * Converts the JSON response of the mutation that marks a meeting as not held into
 * MarkMeetingAsNotHeldMutation models and back. Data holds a required result, and Result holds an
 * optional meeting. Meeting reads its __typename and then rewinds, so the
 * MeetingWithBasicAgendaConflict fragment adapter can parse the fragment's fields from the same
 * object. Meeting is therefore wrapped with obj(true), which buffers the object so it can be read
 * twice. Result needs no rewind and uses the plain obj().
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.coreapi.MarkMeetingAsNotHeldMutation
import com.dravono.apps.android.coreapi.fragment.MeetingWithBasicAgendaConflictImpl_ResponseAdapter

object MarkMeetingAsNotHeldMutation_ResponseAdapter {

  object Data : Adapter<MarkMeetingAsNotHeldMutation.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MarkMeetingAsNotHeldMutation.Data {
      // Null until read; the assertion in the return throws NullPointerException if the response
      // has no result field.
      var _result: MarkMeetingAsNotHeldMutation.Result? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _result = Result.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MarkMeetingAsNotHeldMutation.Data(
        result = _result!!
      )
    }

    val RESPONSE_NAMES = listOf("result")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MarkMeetingAsNotHeldMutation.Data) {
      writer.name("result")
      Result.obj().toJson(writer, customScalarAdapters, value.result)
    }

  }

  object Result : Adapter<MarkMeetingAsNotHeldMutation.Result> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MarkMeetingAsNotHeldMutation.Result {
      var _meeting: MarkMeetingAsNotHeldMutation.Meeting? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() turns a JSON null meeting into a null property, and obj(true) buffers a
          // present meeting for the rewind in Meeting.fromJson.
          0 -> _meeting = Meeting.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MarkMeetingAsNotHeldMutation.Result(
        meeting = _meeting
      )
    }

    val RESPONSE_NAMES = listOf("meeting")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MarkMeetingAsNotHeldMutation.Result) {
      writer.name("meeting")
      // A null meeting is written as a JSON null through nullable().
      Meeting.obj(true).nullable().toJson(writer, customScalarAdapters, value.meeting)
    }

  }

  object Meeting : Adapter<MarkMeetingAsNotHeldMutation.Meeting> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MarkMeetingAsNotHeldMutation.Meeting {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment is read again from the start of the same object
      reader.rewind()
      // The fragment adapter returns its own model, which is stored beside __typename. Without the
      // rewind above, it would start after the fields already consumed.
      val _meetingWithBasicAgendaConflict = MeetingWithBasicAgendaConflictImpl_ResponseAdapter.MeetingWithBasicAgendaConflict.fromJson(reader, customScalarAdapters)

      // The assertion throws NullPointerException when __typename is absent from the meeting
      // object.
      return MarkMeetingAsNotHeldMutation.Meeting(
        __typename = __typename!!,
        meetingWithBasicAgendaConflict = _meetingWithBasicAgendaConflict
      )
    }

    val RESPONSE_NAMES = listOf("__typename")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MarkMeetingAsNotHeldMutation.Meeting) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment's fields are written into the same object right after __typename, not under a
      // field name of their own.
      MeetingWithBasicAgendaConflictImpl_ResponseAdapter.MeetingWithBasicAgendaConflict.toJson(writer, customScalarAdapters, value.meetingWithBasicAgendaConflict)
    }

  }
}
