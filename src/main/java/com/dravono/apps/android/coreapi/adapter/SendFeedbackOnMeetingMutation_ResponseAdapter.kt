/*
 * Turns the JSON response of the meeting-feedback mutation into SendFeedbackOnMeetingMutation
 * objects and back, using three nested adapters: Data, Result and Meeting. Reading goes top down:
 * Data reads an optional result, Result reads a required meeting, and Meeting reads its __typename
 * and then rewinds so the MeetingWithBasicAgendaConflict fragment adapter can read the same object
 * again. Writing follows the same order, with the fragment's fields written into the same JSON
 * object after __typename.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.SendFeedbackOnMeetingMutation
import com.dravono.apps.android.coreapi.fragment.MeetingWithBasicAgendaConflictImpl_ResponseAdapter

object SendFeedbackOnMeetingMutation_ResponseAdapter {
  object Data : Adapter<SendFeedbackOnMeetingMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
            "result"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SendFeedbackOnMeetingMutation.Data {
      var result: SendFeedbackOnMeetingMutation.Result? = null
      // Loops over the object's fields. selectName yields 0 for "result", and any other value ends
      // the loop, so a missing field leaves result null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> result = Result.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SendFeedbackOnMeetingMutation.Data(
              result = result
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SendFeedbackOnMeetingMutation.Data) {
      writer.name("result")
      Result.obj().nullable().toJson(writer, customScalarAdapters, value.result)
    }
  }

  object Result : Adapter<SendFeedbackOnMeetingMutation.Result> {
    val RESPONSE_NAMES: List<String> = listOf(
            "meeting"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SendFeedbackOnMeetingMutation.Result {
      var meeting: SendFeedbackOnMeetingMutation.Meeting? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the meeting object, which lets the Meeting adapter call rewind on it
          // later.
          0 -> meeting = Meeting.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A response without "meeting" fails here with a NullPointerException from !!, because
      // Result requires a meeting.
      return SendFeedbackOnMeetingMutation.Result(
              meeting = meeting!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SendFeedbackOnMeetingMutation.Result) {
      writer.name("meeting")
      Meeting.obj(true).toJson(writer, customScalarAdapters, value.meeting)
    }
  }

  object Meeting : Adapter<SendFeedbackOnMeetingMutation.Meeting> {
    val RESPONSE_NAMES: List<String> = listOf(
            "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SendFeedbackOnMeetingMutation.Meeting {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Returns to the start of the buffered object so the fragment adapter reads every field
      // again, including __typename, rather than only the fields after it.
      reader.rewind()
      val meetingWithBasicAgendaConflict = MeetingWithBasicAgendaConflictImpl_ResponseAdapter.MeetingWithBasicAgendaConflict.fromJson(reader, customScalarAdapters)
      return SendFeedbackOnMeetingMutation.Meeting(
              __typename = __typename!!,
              meetingWithBasicAgendaConflict = meetingWithBasicAgendaConflict
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SendFeedbackOnMeetingMutation.Meeting) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Writes the fragment's fields without a name of their own, so they land in the same object
      // as __typename.
      MeetingWithBasicAgendaConflictImpl_ResponseAdapter.MeetingWithBasicAgendaConflict.toJson(writer, customScalarAdapters, value.meetingWithBasicAgendaConflict)
    }
  }
}
