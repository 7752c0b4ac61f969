/*
 * Converts the createVideoCallRoom mutation's JSON response to CreateVideoCallRoomMutation objects
 * and back. Data reads the one top-level field and passes its object to CreateVideoCallRoom. That
 * adapter reads __typename, rewinds, and lets VideoCallRoomImpl_ResponseAdapter.VideoCallRoom read
 * the room's fields from the same object. The rewind works only on a buffered object, so Data
 * wraps the inner adapter with obj(true).
 */
package com.dravono.apps.android.chatapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.chatapi.CreateVideoCallRoomMutation
import com.dravono.apps.android.chatapi.fragment.VideoCallRoomImpl_ResponseAdapter

/**
 * @see [com.dravono.apps.android.chatapi.CreateVideoCallRoomMutation]
 */
object CreateVideoCallRoomMutation_ResponseAdapter {
  object CreateVideoCallRoom : Adapter<CreateVideoCallRoomMutation.CreateVideoCallRoom> {
    /**
     * selectName returns a name's position in this list, so index 0 in the when below stands for
     * "__typename".
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateVideoCallRoomMutation.CreateVideoCallRoom {
      var __typename: String? = null
      // Only __typename is collected here. The first result outside this list ends the loop, and
      // the fragment adapter reads the other fields after the rewind.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // The fragment is read from the same object, so the reader goes back to its start
      reader.rewind()
      val videoCallRoom = VideoCallRoomImpl_ResponseAdapter.VideoCallRoom.fromJson(reader, customScalarAdapters)
      // The !! throws a NullPointerException if the object had no __typename.
      return CreateVideoCallRoomMutation.CreateVideoCallRoom(
          __typename!!,
          videoCallRoom
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateVideoCallRoomMutation.CreateVideoCallRoom) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment writes its fields into the same JSON object after __typename, so fromJson can
      // read both back from one object.
      VideoCallRoomImpl_ResponseAdapter.VideoCallRoom.toJson(writer, customScalarAdapters, value.videoCallRoom)
    }
  }

  object Data : Adapter<CreateVideoCallRoomMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
        "createVideoCallRoom"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateVideoCallRoomMutation.Data {
      var createVideoCallRoom: CreateVideoCallRoomMutation.CreateVideoCallRoom? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the nested object, which lets CreateVideoCallRoom.fromJson rewind
          // and read it a second time.
          0 -> createVideoCallRoom = CreateVideoCallRoom.obj(true).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // A response without createVideoCallRoom is still null here, and the !! throws.
      return CreateVideoCallRoomMutation.Data(
          createVideoCallRoom!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateVideoCallRoomMutation.Data) {
      writer.name("createVideoCallRoom")
      CreateVideoCallRoom.obj(true).toJson(writer, customScalarAdapters, value.createVideoCallRoom)
    }
  }
}
