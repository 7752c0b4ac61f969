/*
 * Reads and writes the JSON response of MyMeetingsCountQuery. Data holds a required list of
 * meetings, and Meeting reads each entry's required id. The meeting objects go through obj()
 * without buffering, since neither adapter rewinds the reader.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.MyMeetingsCountQuery

object MyMeetingsCountQuery_ResponseAdapter {
  object Data : Adapter<MyMeetingsCountQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "meetings"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MyMeetingsCountQuery.Data {
      var meetings: List<MyMeetingsCountQuery.Meeting>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() reads a JSON array and applies Meeting to each element in order. An empty array
          // gives an empty list, while a missing field makes the !! below throw.
          0 -> meetings = Meeting.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MyMeetingsCountQuery.Data(
        meetings = meetings!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: MyMeetingsCountQuery.Data) {
      writer.name("meetings")
      // Writes every meeting, each as an object containing only its id.
      Meeting.obj().list().toJson(writer, customScalarAdapters, value.meetings)
    }
  }

  object Meeting : Adapter<MyMeetingsCountQuery.Meeting> {
    val RESPONSE_NAMES: List<String> = listOf(
      "id"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MyMeetingsCountQuery.Meeting {
      var id: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Throws NullPointerException when a meeting object has no id.
      return MyMeetingsCountQuery.Meeting(
        id = id!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: MyMeetingsCountQuery.Meeting) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }
}
