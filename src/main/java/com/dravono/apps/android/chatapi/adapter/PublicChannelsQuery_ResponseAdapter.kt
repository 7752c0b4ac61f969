/*
 * Converts the JSON response of PublicChannelsQuery to its Kotlin model classes and back. Data
 * reads the publicChannels array and hands each element to PublicChannel. PublicChannel passes its
 * channel object to Channel and its optional channelUser object to ChannelUser. Channel reads only
 * __typename itself, then rewinds the reader so ChannelFragmentImpl_ResponseAdapter can read the
 * same object again as a fragment, which is why PublicChannel wraps Channel with obj(true). The
 * toJson methods walk the same tree in the other direction and write keys in a fixed order.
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
import com.dravono.apps.android.chatapi.PublicChannelsQuery
import com.dravono.apps.android.chatapi.fragment.ChannelFragmentImpl_ResponseAdapter

object PublicChannelsQuery_ResponseAdapter {

  // Type: PublicChannel
  object PublicChannel : Adapter<PublicChannelsQuery.PublicChannel> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PublicChannelsQuery.PublicChannel {
      var _channel: PublicChannelsQuery.Channel? = null
      var _channelUser: PublicChannelsQuery.ChannelUser? = null
      var _joined: Boolean? = null
      loop@ while (true) {
        // selectName maps the next key to its index in RESPONSE_NAMES, so keys may arrive in any
        // order, and any other result ends the loop. A key seen twice overwrites the earlier
        // value.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the channel object so that Channel.fromJson can rewind over it and
          // read it a second time for the fragment.
          0 -> _channel = Channel.obj(true).fromJson(reader, customScalarAdapters)
          // nullable() lets channelUser be JSON null, and it also stays null when the key is
          // missing, so it is the only field here that may be left unset.
          1 -> _channelUser = ChannelUser.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> _joined = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Required fields use !!, so a response lacking channel or joined fails here with a
      // NullPointerException instead of producing a partial object.
      return PublicChannelsQuery.PublicChannel(
        channel = _channel!!,
        channelUser = _channelUser,
        joined = _joined!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PublicChannelsQuery.PublicChannel) {
      writer.name("channel")
      Channel.obj(true).toJson(writer, customScalarAdapters, value.channel)
      writer.name("channelUser")
      ChannelUser.obj().nullable().toJson(writer, customScalarAdapters, value.channelUser)
      writer.name("joined")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.joined)
    }

    /**
     * The indices in the when above are positions in this list, so reordering it without the cases
     * would store values in the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("channel", "channelUser", "joined")
  }

  // Type: Channel
  object Channel : Adapter<PublicChannelsQuery.Channel> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PublicChannelsQuery.Channel {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding goes back to the start of the same object, so the fragment adapter sees every
      // field, __typename included.
      reader.rewind()
      val channelFragment = ChannelFragmentImpl_ResponseAdapter.ChannelFragment.fromJson(reader, customScalarAdapters)

      return PublicChannelsQuery.Channel(
        __typename = __typename!!,
        channelFragment = channelFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PublicChannelsQuery.Channel) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No key is written before this call, so whatever the fragment adapter writes follows
      // __typename directly in the same object.
      ChannelFragmentImpl_ResponseAdapter.ChannelFragment.toJson(writer, customScalarAdapters, value.channelFragment)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  // Type: ChannelUser
  object ChannelUser : Adapter<PublicChannelsQuery.ChannelUser> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PublicChannelsQuery.ChannelUser {
      var _id: String? = null
      var _notSeenMessageCount: Int? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _notSeenMessageCount = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Both id and notSeenMessageCount are required; a missing one throws at !!.
      return PublicChannelsQuery.ChannelUser(
        id = _id!!,
        notSeenMessageCount = _notSeenMessageCount!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PublicChannelsQuery.ChannelUser) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("notSeenMessageCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.notSeenMessageCount)
    }

    val RESPONSE_NAMES: List<String> = listOf("id", "notSeenMessageCount")
  }

  // Type: Data
  object Data : Adapter<PublicChannelsQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PublicChannelsQuery.Data {
      var _publicChannels: List<PublicChannelsQuery.PublicChannel>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Plain obj() is enough here because PublicChannel.fromJson never rewinds; list()
          // applies it to each array element in order.
          0 -> _publicChannels = PublicChannel.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A data object without publicChannels fails at !!, while an empty array gives an empty
      // list.
      return PublicChannelsQuery.Data(
        publicChannels = _publicChannels!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PublicChannelsQuery.Data) {
      writer.name("publicChannels")
      PublicChannel.obj().list().toJson(writer, customScalarAdapters, value.publicChannels)
    }

    val RESPONSE_NAMES: List<String> = listOf("publicChannels")
  }
}
