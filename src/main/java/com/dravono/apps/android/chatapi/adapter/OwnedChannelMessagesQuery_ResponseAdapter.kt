/*
 * Converts the owned-channel-messages query response into OwnedChannelMessagesQuery.Data and back.
 * Data reads ownedChannels as an array in which every channel object is buffered. OwnedChannel
 * reads __typename and id itself, then rewinds so that ChannelMessagesFragmentImpl_ResponseAdapter
 * can parse the same object into the channel's messages fragment. When writing, __typename and id
 * come first, followed by the fragment's fields in the same object.
 */
package com.dravono.apps.android.chatapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import com.dravono.apps.android.chatapi.OwnedChannelMessagesQuery
import com.dravono.apps.android.chatapi.fragment.ChannelMessagesFragmentImpl_ResponseAdapter

object OwnedChannelMessagesQuery_ResponseAdapter {
  object OwnedChannel : Adapter<OwnedChannelMessagesQuery.OwnedChannel> {
    /**
     * __typename and id are the fields this adapter keeps directly. The loop stops at the first
     * other name, and the fragment parses the rest after the rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OwnedChannelMessagesQuery.OwnedChannel {
      var __typename: String? = null
      var id: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // id is read here as well as being available to the fragment, because the rewind lets
          // both see the same field.
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Rewinding needs the buffering set up by Data's obj(true). Without it, the fragment could
      // not revisit fields already consumed.
      reader.rewind()
      val channelMessagesFragment = ChannelMessagesFragmentImpl_ResponseAdapter.ChannelMessagesFragment.fromJson(reader, customScalarAdapters)

      // Both __typename and id must have been read before the loop stopped. Otherwise a non-null
      // assertion throws.
      return OwnedChannelMessagesQuery.OwnedChannel(
        __typename = __typename!!,
        id = id!!,
        channelMessagesFragment = channelMessagesFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OwnedChannelMessagesQuery.OwnedChannel) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      // The fragment adds its fields to the same JSON object, so channel and message fields end up
      // side by side.
      ChannelMessagesFragmentImpl_ResponseAdapter.ChannelMessagesFragment.toJson(writer, customScalarAdapters, value.channelMessagesFragment)
    }
  }

  object Data : Adapter<OwnedChannelMessagesQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("ownedChannels")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OwnedChannelMessagesQuery.Data {
      var ownedChannels: List<OwnedChannelMessagesQuery.OwnedChannel>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Every channel in the array is wrapped with obj(true) because OwnedChannel rewinds its
          // object. An empty array produces an empty list.
          0 -> ownedChannels = OwnedChannel.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A response without ownedChannels throws here instead of returning an empty list.
      return OwnedChannelMessagesQuery.Data(
        ownedChannels = ownedChannels!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OwnedChannelMessagesQuery.Data) {
      writer.name("ownedChannels")
      OwnedChannel.obj(true).list().toJson(writer, customScalarAdapters, value.ownedChannels)
    }
  }
}
