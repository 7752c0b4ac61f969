/*
 * Converts the JSON response of MeetingDetailsQuery into its Kotlin model and back. Data reads the
 * required "response" object through a buffered adapter. Response reads its type name, rewinds
 * that buffer and hands the same object to the MeetingWithBasicAgendaConflict fragment adapter.
 * Writing emits the type name and then the fragment's fields into that same object.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.MeetingDetailsQuery
import com.dravono.apps.android.coreapi.fragment.MeetingWithBasicAgendaConflictImpl_ResponseAdapter

object MeetingDetailsQuery_ResponseAdapter {
  /**
   * Maps the JSON response associated with [MeetingDetailsQuery.Data] to the Kotlin data class.
   */
  object Data : Adapter<MeetingDetailsQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("response")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MeetingDetailsQuery.Data {
      var _response: MeetingDetailsQuery.Response? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Buffering with true is what lets Response rewind, and without it the fragment adapter
          // could not read the object again.
          0 -> _response = Response.obj(true).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // A missing "response" makes this assertion throw a NullPointerException.
      return MeetingDetailsQuery.Data(
        response = _response!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MeetingDetailsQuery.Data,
    ) {
      writer.name("response")
      Response.obj(true).toJson(writer, customScalarAdapters, value.response)
    }
  }

  /**
   * Maps the JSON response associated with [MeetingDetailsQuery.Response] to the Kotlin data class.
   */
  object Response : Adapter<MeetingDetailsQuery.Response> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MeetingDetailsQuery.Response {
      var __typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Goes back to the start of the object so the fragment adapter sees every field, including
      // any that came before __typename.
      reader.rewind()
      val _meetingWithBasicAgendaConflict =
          MeetingWithBasicAgendaConflictImpl_ResponseAdapter.MeetingWithBasicAgendaConflict.fromJson(reader,
          customScalarAdapters)
          // __typename must have been present, or this assertion throws.
          return MeetingDetailsQuery.Response(
        __typename = __typename!!,
        meetingWithBasicAgendaConflict = _meetingWithBasicAgendaConflict
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MeetingDetailsQuery.Response,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields go into the same JSON object as __typename, with no key of their
      // own.
      MeetingWithBasicAgendaConflictImpl_ResponseAdapter.MeetingWithBasicAgendaConflict.toJson(writer,
          customScalarAdapters, value.meetingWithBasicAgendaConflict)
    }
  }
}
