/*
 * Converts MeetingRequest between JSON and Kotlin objects. MeetingRequest.fromJson reads
 * __typename and the meeting, passing the meeting object buffered to the Meeting wrapper, then
 * rewinds and reads the same request object again as BaseRequest. The wrapper reads __typename,
 * rewinds, and lets MeetingWithBasicAgendaConflict read the meeting object from its start. toJson
 * writes the named fields first and then lets each fragment adapter add its fields to the object
 * being written.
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
import com.dravono.apps.android.coreapi.fragment.BaseRequestImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.MeetingWithBasicAgendaConflictImpl_ResponseAdapter

object MeetingRequestImpl_ResponseAdapter {
  /**
   * Follows the same two-pass read as the Meeting wrapper in MeetingActivityImpl_ResponseAdapter,
   * but builds MeetingRequest's own wrapper class.
   */
  object Meeting : Adapter<com.dravono.apps.android.coreapi.fragment.MeetingRequest.Meeting> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.MeetingRequest.Meeting {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Goes back to the start of the meeting object, which obj(true) buffered so it could be read
      // twice.
      reader.rewind()
      val meetingWithBasicAgendaConflict = MeetingWithBasicAgendaConflictImpl_ResponseAdapter.MeetingWithBasicAgendaConflict.fromJson(reader, customScalarAdapters)

      return com.dravono.apps.android.coreapi.fragment.MeetingRequest.Meeting(
        __typename = __typename!!,
        meetingWithBasicAgendaConflict = meetingWithBasicAgendaConflict
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.fragment.MeetingRequest.Meeting) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      MeetingWithBasicAgendaConflictImpl_ResponseAdapter.MeetingWithBasicAgendaConflict.toJson(writer, customScalarAdapters, value.meetingWithBasicAgendaConflict)
    }
  }

  object MeetingRequest : Adapter<com.dravono.apps.android.coreapi.fragment.MeetingRequest> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "meeting")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.MeetingRequest {
      var __typename: String? = null
      var meeting: com.dravono.apps.android.coreapi.fragment.MeetingRequest.Meeting? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) is needed here because the Meeting wrapper rewinds its reader.
          1 -> meeting = Meeting.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The request object is read a second time for BaseRequest, so the caller must pass a
      // rewindable reader.
      reader.rewind()
      val baseRequest = BaseRequestImpl_ResponseAdapter.BaseRequest.fromJson(reader, customScalarAdapters)

      // A request missing __typename or meeting throws a NullPointerException at the !!.
      return com.dravono.apps.android.coreapi.fragment.MeetingRequest(
        __typename = __typename!!,
        meeting = meeting!!,
        baseRequest = baseRequest
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.fragment.MeetingRequest) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("meeting")
      Meeting.obj(true).toJson(writer, customScalarAdapters, value.meeting)
      // BaseRequest's fields are written last and unnamed, into the same request object.
      BaseRequestImpl_ResponseAdapter.BaseRequest.toJson(writer, customScalarAdapters, value.baseRequest)
    }
  }
}
