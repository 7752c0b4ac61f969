/*
 * Converts the joinChannel mutation response between JSON and JoinChannelMutation models. Data
 * reads the joinChannel key and passes its value to JoinChannel through obj(true), which buffers
 * that nested object so it can be read more than once. JoinChannel first reads __typename, then
 * rewinds and lets ChannelUserFragmentImpl_ResponseAdapter read the same object again to build the
 * fragment. Writing follows the same path, with the fragment's fields emitted into the same object
 * right after __typename.
 */
package com.dravono.apps.android.chatapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.chatapi.JoinChannelMutation
import com.dravono.apps.android.chatapi.fragment.ChannelUserFragmentImpl_ResponseAdapter

object JoinChannelMutation_ResponseAdapter {
  object Data : Adapter<JoinChannelMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("joinChannel")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JoinChannelMutation.Data {
      var _joinChannel: JoinChannelMutation.JoinChannel? = null
      while (true) {
        // selectName returns 0 for joinChannel and any other result ends the loop; a repeated
        // joinChannel key replaces the earlier value.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _joinChannel = JoinChannel.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If joinChannel never appeared, the !! throws NullPointerException rather than returning a
      // Data with a missing field.
      return JoinChannelMutation.Data(
        joinChannel = _joinChannel!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: JoinChannelMutation.Data) {
      writer.name("joinChannel")
      JoinChannel.obj(true).toJson(writer, customScalarAdapters, value.joinChannel)
    }
  }

  object JoinChannel : Adapter<JoinChannelMutation.JoinChannel> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JoinChannelMutation.JoinChannel {
      var _typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Goes back to the start of the buffered object, which works because Data read it through
      // obj(true); the fragment adapter then sees every field, __typename included.
      reader.rewind()
      val channelUserFragment = ChannelUserFragmentImpl_ResponseAdapter.ChannelUserFragment.fromJson(reader, customScalarAdapters)
      return JoinChannelMutation.JoinChannel(
        __typename = _typename!!,
        channelUserFragment = channelUserFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: JoinChannelMutation.JoinChannel) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields go into the object that is already open, so __typename and the
      // fragment keys end up as siblings in one flat object.
      ChannelUserFragmentImpl_ResponseAdapter.ChannelUserFragment.toJson(writer, customScalarAdapters, value.channelUserFragment)
    }
  }
}
