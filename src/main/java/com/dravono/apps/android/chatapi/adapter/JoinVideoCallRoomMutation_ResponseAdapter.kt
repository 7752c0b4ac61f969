/*
 * Converts the videoCallRoom mutation response between JSON and JoinVideoCallRoomMutation models.
 * Data looks only for the videoCallRoom key and reads its object through VideoCallRoom wrapped in
 * obj(true), which buffers the object so it can be replayed. VideoCallRoom takes __typename first,
 * rewinds, and hands the same buffered object to VideoCallRoomImpl_ResponseAdapter to fill the
 * nested room model. toJson mirrors this, writing __typename and then the room's own fields into
 * one object.
 */
package com.dravono.apps.android.chatapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.chatapi.JoinVideoCallRoomMutation
import com.dravono.apps.android.chatapi.fragment.VideoCallRoomImpl_ResponseAdapter

object JoinVideoCallRoomMutation_ResponseAdapter {
  object Data : Adapter<JoinVideoCallRoomMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("videoCallRoom")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JoinVideoCallRoomMutation.Data {
      var _videoCallRoom: JoinVideoCallRoomMutation.VideoCallRoom? = null
      while (true) {
        // Index 0 means the current key is videoCallRoom; any other result stops the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _videoCallRoom = VideoCallRoom.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A response without videoCallRoom makes the !! throw NullPointerException here.
      return JoinVideoCallRoomMutation.Data(
        videoCallRoom = _videoCallRoom!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: JoinVideoCallRoomMutation.Data) {
      writer.name("videoCallRoom")
      VideoCallRoom.obj(true).toJson(writer, customScalarAdapters, value.videoCallRoom)
    }
  }

  object VideoCallRoom : Adapter<JoinVideoCallRoomMutation.VideoCallRoom> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JoinVideoCallRoomMutation.VideoCallRoom {
      var _typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Only __typename is captured on this first pass; the other fields are left to the room
          // adapter after the rewind.
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Without this rewind the reader would already be past every field and the room adapter
      // would see an empty object; rewinding depends on the buffering that obj(true) set up in
      // Data.
      reader.rewind()
      val videoCallRoom = VideoCallRoomImpl_ResponseAdapter.VideoCallRoom.fromJson(reader, customScalarAdapters)
      return JoinVideoCallRoomMutation.VideoCallRoom(
        __typename = _typename!!,
        videoCallRoom = videoCallRoom
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: JoinVideoCallRoomMutation.VideoCallRoom) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Writes the room's fields straight after __typename, with no nested object of their own.
      VideoCallRoomImpl_ResponseAdapter.VideoCallRoom.toJson(writer, customScalarAdapters, value.videoCallRoom)
    }
  }
}
