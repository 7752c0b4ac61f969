/*
 * Converts the JSON response of PublicChannelDetailsQuery to and from its Kotlin model using
 * Apollo adapters. Data reads the publicChannels array and passes each element to PublicChannel.
 * PublicChannel hands its required channel to Channel and its optional channelUser to ChannelUser.
 * Channel reads __typename, then rewinds the buffered object so
 * ChannelFragmentImpl_ResponseAdapter can read the same fields again into a fragment. Each
 * fromJson collects keys in whatever order they arrive into nullable locals and builds the model
 * once the loop ends, while toJson writes the fields back in a fixed order.
 */
package com.dravono.apps.android.chatapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.chatapi.PublicChannelDetailsQuery
import com.dravono.apps.android.chatapi.fragment.ChannelFragmentImpl_ResponseAdapter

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
public object PublicChannelDetailsQuery_ResponseAdapter {
  public object Data : Adapter<PublicChannelDetailsQuery.Data> {
    /**
     * The positions in this list are the numbers matched by the when branches in fromJson, so
     * reordering it without renumbering the branches would route values into the wrong field.
     */
    public val RESPONSE_NAMES: List<String> = listOf("publicChannels")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PublicChannelDetailsQuery.Data {
      // Stays null until the key is matched, so a response object without publicChannels makes the
      // !! below throw NullPointerException.
      var _publicChannels: List<PublicChannelDetailsQuery.PublicChannel>? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() reads each element as its own JSON object and list() reads the surrounding
          // array, so an array of two channel objects yields a two-element list in array order.
          0 -> _publicChannels = PublicChannelDetailsQuery_ResponseAdapter.PublicChannel.obj().list().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return PublicChannelDetailsQuery.Data(
        publicChannels = _publicChannels!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PublicChannelDetailsQuery.Data,
    ) {
      writer.name("publicChannels")
      PublicChannelDetailsQuery_ResponseAdapter.PublicChannel.obj().list().toJson(writer, customScalarAdapters, value.publicChannels)
    }
  }

  public object PublicChannel : Adapter<PublicChannelDetailsQuery.PublicChannel> {
    public val RESPONSE_NAMES: List<String> = listOf("channel", "channelUser", "joined")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PublicChannelDetailsQuery.PublicChannel {
      var _channel: PublicChannelDetailsQuery.Channel? = null
      var _channelUser: PublicChannelDetailsQuery.ChannelUser? = null
      // Only _channelUser reaches the constructor without !!, so an absent or JSON-null
      // channelUser becomes null, while a missing channel or joined throws.
      var _joined: Boolean? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Passing true buffers the channel object, which Channel.fromJson needs because it
          // rewinds and reads the same object a second time.
          0 -> _channel =
              PublicChannelDetailsQuery_ResponseAdapter.Channel.obj(true).fromJson(reader, customScalarAdapters)
          // nullable() accepts a JSON null here and returns null without calling
          // ChannelUser.fromJson.
          1 -> _channelUser =
              PublicChannelDetailsQuery_ResponseAdapter.ChannelUser.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> _joined =
              BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return PublicChannelDetailsQuery.PublicChannel(
        channel = _channel!!,
        channelUser = _channelUser,
        joined = _joined!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PublicChannelDetailsQuery.PublicChannel,
    ) {
      writer.name("channel")
      PublicChannelDetailsQuery_ResponseAdapter.Channel.obj(true).toJson(writer, customScalarAdapters, value.channel)
      writer.name("channelUser")
      // When value.channelUser is null, nullable() writes a JSON null under the name instead of an
      // object.
      PublicChannelDetailsQuery_ResponseAdapter.ChannelUser.obj().nullable().toJson(writer, customScalarAdapters, value.channelUser)
      writer.name("joined")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.joined)
    }
  }

  public object Channel : Adapter<PublicChannelDetailsQuery.Channel> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PublicChannelDetailsQuery.Channel {
      var __typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Returns to the start of the buffered channel object so the fragment adapter sees every
      // field, including __typename, from the beginning; this is why PublicChannel reads channel
      // with obj(true).
      reader.rewind()
      val channelFragment =
          ChannelFragmentImpl_ResponseAdapter.ChannelFragment.fromJson(reader, customScalarAdapters)
      return PublicChannelDetailsQuery.Channel(
        __typename = __typename!!,
        channelFragment = channelFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PublicChannelDetailsQuery.Channel,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No name is written before this call: the fragment adapter adds its own fields into the
      // same JSON object right after __typename, so the output is one flat object.
      ChannelFragmentImpl_ResponseAdapter.ChannelFragment.toJson(writer, customScalarAdapters, value.channelFragment)
    }
  }

  public object ChannelUser : Adapter<PublicChannelDetailsQuery.ChannelUser> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "notSeenMessageCount")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PublicChannelDetailsQuery.ChannelUser {
      var _id: String? = null
      var _notSeenMessageCount: Int? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // For {"id":"u1","notSeenMessageCount":3} the two branches set _id to "u1" and
          // _notSeenMessageCount to 3, and they do the same if the keys arrive in the other order.
          1 -> _notSeenMessageCount = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return PublicChannelDetailsQuery.ChannelUser(
        id = _id!!,
        notSeenMessageCount = _notSeenMessageCount!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PublicChannelDetailsQuery.ChannelUser,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("notSeenMessageCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.notSeenMessageCount)
    }
  }
}
