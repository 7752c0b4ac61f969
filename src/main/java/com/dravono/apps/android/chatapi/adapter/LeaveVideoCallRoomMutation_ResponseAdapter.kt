/*
 * Turns the JSON response of the leave-video-call-room mutation into
 * LeaveVideoCallRoomMutation.Data and writes it back. Data handles the top-level
 * "leaveVideoCallRoom" field and passes its object to LeaveVideoCallRoom. LeaveVideoCallRoom reads
 * __typename, then rewinds that same buffered object so the VideoCallRoom fragment adapter can
 * read its fields as well.
 */
package com.dravono.apps.android.chatapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.chatapi.LeaveVideoCallRoomMutation
import com.dravono.apps.android.chatapi.fragment.VideoCallRoomImpl_ResponseAdapter

object LeaveVideoCallRoomMutation_ResponseAdapter {
  object Data : Adapter<LeaveVideoCallRoomMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "leaveVideoCallRoom"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LeaveVideoCallRoomMutation.Data {
      var leaveVideoCallRoom: LeaveVideoCallRoomMutation.LeaveVideoCallRoom? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) makes the nested adapter read inside its own JSON object and buffers that
          // object, which is what lets LeaveVideoCallRoom.fromJson rewind over it later.
          0 -> leaveVideoCallRoom = LeaveVideoCallRoom.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If the response had no leaveVideoCallRoom field, the variable is still null here and !!
      // throws NullPointerException instead of building a Data.
      return LeaveVideoCallRoomMutation.Data(
        leaveVideoCallRoom = leaveVideoCallRoom!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LeaveVideoCallRoomMutation.Data) {
      writer.name("leaveVideoCallRoom")
      LeaveVideoCallRoom.obj(true).toJson(writer, customScalarAdapters, value.leaveVideoCallRoom)
    }
  }

  object LeaveVideoCallRoom : Adapter<LeaveVideoCallRoomMutation.LeaveVideoCallRoom> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LeaveVideoCallRoomMutation.LeaveVideoCallRoom {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Rewinding goes back to the start of the current object. For {"__typename":"VideoCallRoom",
      // ...} the first pass keeps the typename, and the fragment adapter then reads the object
      // again from its first field.
      reader.rewind()
      val videoCallRoom = VideoCallRoomImpl_ResponseAdapter.VideoCallRoom.fromJson(reader, customScalarAdapters)


      return LeaveVideoCallRoomMutation.LeaveVideoCallRoom(
        __typename = __typename!!,
        videoCallRoom = videoCallRoom
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LeaveVideoCallRoomMutation.LeaveVideoCallRoom) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment's fields are written into the same object that __typename was just written
      // into, so no nested object is opened for them.
      VideoCallRoomImpl_ResponseAdapter.VideoCallRoom.toJson(writer, customScalarAdapters, value.videoCallRoom)
    }
  }
}
