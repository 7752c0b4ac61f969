/*
 * Converts the JSON payload of the video-call-room-created subscription to and from
 * VideoCallRoomCreatedSubscribtionSubscription.Data. Data reads the videoCallRoomCreated field
 * through the VideoCallRoomCreated adapter wrapped by obj(true), which buffers that object.
 * VideoCallRoomCreated takes __typename, rewinds the buffer and passes the same object to the
 * VideoCallRoom fragment adapter. Writing reverses this, emitting __typename and then the
 * fragment's fields into one object.
 */
package com.dravono.apps.android.chatapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.chatapi.VideoCallRoomCreatedSubscribtionSubscription
import com.dravono.apps.android.chatapi.fragment.VideoCallRoomImpl_ResponseAdapter

object VideoCallRoomCreatedSubscribtionSubscription_ResponseAdapter {
  object Data : Adapter<VideoCallRoomCreatedSubscribtionSubscription.Data> {
    val RESPONSE_NAMES: List<String> = listOf("videoCallRoomCreated")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VideoCallRoomCreatedSubscribtionSubscription.Data {
      var _videoCallRoomCreated: VideoCallRoomCreatedSubscribtionSubscription.VideoCallRoomCreated? = null
      // Loops until selectName returns anything but 0, the index of videoCallRoomCreated. A
      // payload without that field leaves the variable null, so the !! on return throws
      // NullPointerException.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _videoCallRoomCreated = VideoCallRoomCreated.obj(true).fromJson(reader, customScalarAdapters)

          else -> break@loop
        }
      }

      return VideoCallRoomCreatedSubscribtionSubscription.Data(
        videoCallRoomCreated = _videoCallRoomCreated!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VideoCallRoomCreatedSubscribtionSubscription.Data) {
      writer.name("videoCallRoomCreated")
      VideoCallRoomCreated.obj(true).toJson(writer, customScalarAdapters, value.videoCallRoomCreated)
    }
  }

  object VideoCallRoomCreated : Adapter<VideoCallRoomCreatedSubscribtionSubscription.VideoCallRoomCreated> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VideoCallRoomCreatedSubscribtionSubscription.VideoCallRoomCreated {
      var __typename: String? = null
      // Only __typename is looked for here; the object's other fields are left for the fragment
      // adapter after the rewind.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)

          else -> break@loop
        }
      }

      // Rewinding starts the buffered object again at its first field. It depends on the buffering
      // that obj(true) in Data sets up.
      reader.rewind()
      val videoCallRoom = VideoCallRoomImpl_ResponseAdapter.VideoCallRoom.fromJson(reader, customScalarAdapters)

      return VideoCallRoomCreatedSubscribtionSubscription.VideoCallRoomCreated(
        __typename = __typename!!,
        videoCallRoom = videoCallRoom
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VideoCallRoomCreatedSubscribtionSubscription.VideoCallRoomCreated) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment writes its fields into the same open object right after __typename.
      VideoCallRoomImpl_ResponseAdapter.VideoCallRoom.toJson(writer, customScalarAdapters, value.videoCallRoom)
    }
  }
}
