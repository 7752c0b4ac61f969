/*
 * Converts the CreateMeetingMutation response between JSON and its Data, Response, Meeting and
 * Error classes. Data holds a required response object, and Response holds a nullable meeting and
 * a nullable list of errors. Meeting and Error each read __typename, then rewind the buffered
 * object and pass it to a fragment adapter, which parses it from the start. Each toJson writes the
 * keys in the order fromJson reads them and appends the fragment's fields to the same object.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.coreapi.CreateMeetingMutation
import com.dravono.apps.android.coreapi.fragment.MeetingImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.PayloadErrorImpl_ResponseAdapter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object CreateMeetingMutation_ResponseAdapter {
  object Data : Adapter<CreateMeetingMutation.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateMeetingMutation.Data {
      var response: CreateMeetingMutation.Response? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> response = CreateMeetingMutation_ResponseAdapter.Response.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // response!! throws when the JSON had no response key.
      return CreateMeetingMutation.Data(
          response = response!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateMeetingMutation.Data) {
      writer.name("response")
      CreateMeetingMutation_ResponseAdapter.Response.obj().toJson(writer, customScalarAdapters, value.response)
    }

    val RESPONSE_NAMES: List<String> = listOf(
        "response"
    )
  }

  object Response : Adapter<CreateMeetingMutation.Response> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateMeetingMutation.Response {
      // Both fields start as null and stay null when their keys are absent, so a response may
      // carry a meeting, errors, both or neither.
      var meeting: CreateMeetingMutation.Meeting? = null
      var errors: List<CreateMeetingMutation.Error>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers each meeting object so that Meeting.fromJson can rewind it, and
          // nullable() turns a JSON null meeting into null.
          0 -> meeting = CreateMeetingMutation_ResponseAdapter.Meeting.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // errors is read as a nullable list of buffered Error objects. For example, an array of
          // two objects yields a two-element list, and null yields null.
          1 -> errors = CreateMeetingMutation_ResponseAdapter.Error.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CreateMeetingMutation.Response(
          meeting = meeting,
          errors = errors
      )
    }

    /**
     * Both keys are written even when their values are null, so the output always contains meeting
     * and errors.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateMeetingMutation.Response) {
      writer.name("meeting")
      CreateMeetingMutation_ResponseAdapter.Meeting.obj(true).nullable().toJson(writer, customScalarAdapters, value.meeting)
      writer.name("errors")
      CreateMeetingMutation_ResponseAdapter.Error.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.errors)
    }

    val RESPONSE_NAMES: List<String> = listOf(
        "meeting",
        "errors"
    )
  }

  object Meeting : Adapter<CreateMeetingMutation.Meeting> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateMeetingMutation.Meeting {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The rewind returns to the start of the buffered meeting object, so the fragment adapter
      // reads from its first field and not from where the loop stopped.
      reader.rewind()
      val meeting = MeetingImpl_ResponseAdapter.Meeting.fromJson(reader, customScalarAdapters)
      // __typename!! throws if the key was missing.
      return CreateMeetingMutation.Meeting(
          __typename = __typename!!,
          meeting = meeting
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateMeetingMutation.Meeting) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are written after __typename, into the same object.
      MeetingImpl_ResponseAdapter.Meeting.toJson(writer, customScalarAdapters, value.meeting)
    }

    val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )
  }

  object Error : Adapter<CreateMeetingMutation.Error> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateMeetingMutation.Error {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // This follows the same rewind pattern as Meeting. It depends on the obj(true) buffering in
      // Response and lets the payload error adapter parse the whole error object.
      reader.rewind()
      val payloadError = PayloadErrorImpl_ResponseAdapter.PayloadError.fromJson(reader, customScalarAdapters)
      return CreateMeetingMutation.Error(
          __typename = __typename!!,
          payloadError = payloadError
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateMeetingMutation.Error) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The payload error's fields follow __typename in the same object.
      PayloadErrorImpl_ResponseAdapter.PayloadError.toJson(writer, customScalarAdapters, value.payloadError)
    }

    val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )
  }
}
