/*
 * Converts the leaveChannel mutation response between JSON and LeaveChannelMutation models. Data
 * picks out the leaveChannel key and reads its object with LeaveChannel wrapped in obj(true),
 * buffering it so it can be read twice. LeaveChannel reads __typename, rewinds, and passes the
 * same object to ChannelUserFragmentImpl_ResponseAdapter for the channel user fragment. Output
 * reverses the path: __typename first, then the fragment's fields in the same object.
 */
package com.dravono.apps.android.chatapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.chatapi.LeaveChannelMutation
import com.dravono.apps.android.chatapi.fragment.ChannelUserFragmentImpl_ResponseAdapter

object LeaveChannelMutation_ResponseAdapter {
  object Data : Adapter<LeaveChannelMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("leaveChannel")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LeaveChannelMutation.Data {
      var _leaveChannel: LeaveChannelMutation.LeaveChannel? = null
      while (true) {
        // Only index 0, the leaveChannel key, is handled; any other result from selectName ends
        // the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _leaveChannel = LeaveChannel.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing leaveChannel key leaves the variable null, and the !! then throws
      // NullPointerException.
      return LeaveChannelMutation.Data(
        leaveChannel = _leaveChannel!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LeaveChannelMutation.Data) {
      writer.name("leaveChannel")
      LeaveChannel.obj(true).toJson(writer, customScalarAdapters, value.leaveChannel)
    }
  }

  object LeaveChannel : Adapter<LeaveChannelMutation.LeaveChannel> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LeaveChannelMutation.LeaveChannel {
      var _typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Resets to the start of the buffered object so the fragment adapter reads it from the
      // beginning; this only works because Data wrapped the adapter in obj(true).
      reader.rewind()
      val channelUserFragment = ChannelUserFragmentImpl_ResponseAdapter.ChannelUserFragment.fromJson(reader, customScalarAdapters)
      return LeaveChannelMutation.LeaveChannel(
        __typename = _typename!!,
        channelUserFragment = channelUserFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LeaveChannelMutation.LeaveChannel) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment writes into the already open object, so its keys sit beside __typename rather
      // than under a key of their own.
      ChannelUserFragmentImpl_ResponseAdapter.ChannelUserFragment.toJson(writer, customScalarAdapters, value.channelUserFragment)
    }
  }
}
