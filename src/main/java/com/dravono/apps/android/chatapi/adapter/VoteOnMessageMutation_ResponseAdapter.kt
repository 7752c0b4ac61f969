/*
 * Converts the JSON result of the vote-on-message mutation to and from VoteOnMessageMutation.Data.
 * Data reads the message field through the Message adapter wrapped by obj(true), which buffers
 * that object. Message takes __typename, rewinds and hands the same object to the message fragment
 * adapter. Writing emits __typename followed by the fragment's fields.
 */
package com.dravono.apps.android.chatapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.chatapi.VoteOnMessageMutation
import com.dravono.apps.android.chatapi.fragment.MessageFragmentImpl_ResponseAdapter

object VoteOnMessageMutation_ResponseAdapter {
  object Data : Adapter<VoteOnMessageMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("message")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VoteOnMessageMutation.Data {
      var _message: VoteOnMessageMutation.Message? = null
      // Ends when selectName returns anything but 0, the index of message. A missing field leaves
      // _message null, and the !! below then throws NullPointerException.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _message = Message.obj(true).fromJson(reader, customScalarAdapters)

          else -> break@loop
        }
      }

      return VoteOnMessageMutation.Data(
        message = _message!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VoteOnMessageMutation.Data) {
      writer.name("message")
      Message.obj(true).toJson(writer, customScalarAdapters, value.message)
    }
  }

  object Message : Adapter<VoteOnMessageMutation.Message> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VoteOnMessageMutation.Message {
      var __typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)

          else -> break@loop
        }
      }

      // Rewind lets the fragment adapter read the object from its first field. It relies on the
      // buffering that obj(true) in Data provides.
      reader.rewind()
      val messageFragment = MessageFragmentImpl_ResponseAdapter.MessageFragment.fromJson(reader, customScalarAdapters)

      return VoteOnMessageMutation.Message(
        __typename = __typename!!,
        messageFragment = messageFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VoteOnMessageMutation.Message) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields share the object already holding __typename.
      MessageFragmentImpl_ResponseAdapter.MessageFragment.toJson(writer, customScalarAdapters, value.messageFragment)
    }
  }
}
