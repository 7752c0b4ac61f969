/*
 * Converts the JSON result of the send-message mutation to and from SendMessageMutation.Data. Data
 * reads postMessage through PostMessage wrapped by obj(true), which buffers that object.
 * PostMessage then takes __typename, rewinds the buffer and passes the same object to the message
 * fragment adapter, so one JSON object feeds both. Writing follows the same path in reverse.
 */
package com.dravono.apps.android.chatapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.chatapi.SendMessageMutation
import com.dravono.apps.android.chatapi.fragment.MessageFragmentImpl_ResponseAdapter

object SendMessageMutation_ResponseAdapter {
  object Data : Adapter<SendMessageMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("postMessage")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SendMessageMutation.Data {
      var _postMessage: SendMessageMutation.PostMessage? = null
      // Stops once selectName returns anything but 0, the index of postMessage. If the field never
      // matched, _postMessage stays null and the !! below throws NullPointerException.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _postMessage = PostMessage.obj(true).fromJson(reader, customScalarAdapters)

          else -> break@loop
        }
      }

      return SendMessageMutation.Data(
        postMessage = _postMessage!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SendMessageMutation.Data) {
      writer.name("postMessage")
      PostMessage.obj(true).toJson(writer, customScalarAdapters, value.postMessage)
    }
  }

  object PostMessage : Adapter<SendMessageMutation.PostMessage> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SendMessageMutation.PostMessage {
      var __typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)

          else -> break@loop
        }
      }

      // Rewind restarts the buffered object at its first field so the fragment adapter can read
      // every field. It depends on the buffering that obj(true) in Data sets up.
      reader.rewind()
      val messageFragment = MessageFragmentImpl_ResponseAdapter.MessageFragment.fromJson(reader, customScalarAdapters)

      return SendMessageMutation.PostMessage(
        __typename = __typename!!,
        messageFragment = messageFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SendMessageMutation.PostMessage) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields go into the same open object as __typename, not into a nested one.
      MessageFragmentImpl_ResponseAdapter.MessageFragment.toJson(writer, customScalarAdapters, value.messageFragment)
    }
  }
}
