/*
 * Converts the JSON response of PublicChannelMessagesQuery to and from its Kotlin model using
 * Apollo adapters. Data reads the publicChannels array, and PublicChannel reads each element's
 * joined flag and channel object. Channel reads __typename and then rewinds the buffered channel,
 * so ChannelMessagesFragmentImpl_ResponseAdapter parses the same object into a messages fragment.
 * Every field in this file is required, and each fromJson ends with !! checks, so a missing key
 * throws NullPointerException after its object has been read.
 */
package com.dravono.apps.android.chatapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.chatapi.PublicChannelMessagesQuery
import com.dravono.apps.android.chatapi.fragment.ChannelMessagesFragmentImpl_ResponseAdapter

@Suppress(
  names = arrayOf(
  "RedundantExplicitType",
  "LocalVariableName",
  "RedundantVisibilityModifier",
  "UNCHECKED_CAST",
  "REDUNDANT_PROJECTION",
  "DEPRECATION"
  )
)
public object PublicChannelMessagesQuery_ResponseAdapter {
  public object Data : Adapter<PublicChannelMessagesQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("publicChannels")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PublicChannelMessagesQuery.Data {
      var _publicChannels: List<PublicChannelMessagesQuery.PublicChannel>? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each array element is read as its own object by PublicChannel, so an empty array gives
          // an empty list rather than null.
          0 -> _publicChannels = PublicChannelMessagesQuery_ResponseAdapter.PublicChannel.obj().list().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return PublicChannelMessagesQuery.Data(
        publicChannels = _publicChannels!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PublicChannelMessagesQuery.Data,
    ) {
      writer.name("publicChannels")
      PublicChannelMessagesQuery_ResponseAdapter.PublicChannel.obj().list().toJson(writer, customScalarAdapters, value.publicChannels)
    }
  }

  public object PublicChannel : Adapter<PublicChannelMessagesQuery.PublicChannel> {
    /**
     * Here channel is the second name, so branch 1 fills _channel; the order of this list decides
     * the branch numbers below.
     */
    public val RESPONSE_NAMES: List<String> = listOf("joined", "channel")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PublicChannelMessagesQuery.PublicChannel {
      var _joined: Boolean? = null
      var _channel: PublicChannelMessagesQuery.Channel? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _joined =
              BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> _channel =
              PublicChannelMessagesQuery_ResponseAdapter.Channel.obj(true).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Both values are required, so an element without joined or channel fails here instead of
      // producing a partial model.
      return PublicChannelMessagesQuery.PublicChannel(
        joined = _joined!!,
        channel = _channel!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PublicChannelMessagesQuery.PublicChannel,
    ) {
      writer.name("joined")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.joined)
      writer.name("channel")
      PublicChannelMessagesQuery_ResponseAdapter.Channel.obj(true).toJson(writer, customScalarAdapters, value.channel)
    }
  }

  public object Channel : Adapter<PublicChannelMessagesQuery.Channel> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PublicChannelMessagesQuery.Channel {
      var __typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Returns to the start of the buffered object so the messages fragment adapter reads every
      // field, __typename included, from the beginning.
      reader.rewind()
      val channelMessagesFragment =
          ChannelMessagesFragmentImpl_ResponseAdapter.ChannelMessagesFragment.fromJson(reader,
          customScalarAdapters)
      return PublicChannelMessagesQuery.Channel(
        __typename = __typename!!,
        channelMessagesFragment = channelMessagesFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PublicChannelMessagesQuery.Channel,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No name is written before this call: the fragment adapter writes its fields into the same
      // JSON object after __typename, keeping the channel as one flat object.
      ChannelMessagesFragmentImpl_ResponseAdapter.ChannelMessagesFragment.toJson(writer,
          customScalarAdapters, value.channelMessagesFragment)
    }
  }
}
