/*
 * Converts the JSON response of ChannelMessagesQuery to its nested Kotlin result types and back,
 * with one adapter object per level: Data holds viewer, Viewer holds ownedUsers, each OwnedUser
 * holds channelsUsers, each ChannelsUser holds one channel, and each Channel holds messages. Each
 * fromJson collects its own named fields in a loop and then builds the result with !!, so a
 * required field that never arrives throws a NullPointerException. Channel and Message also rewind
 * the reader and pass the same JSON object to a fragment adapter. For that reason every call site
 * wraps them with obj(true), the buffered object adapter that allows the rewind.
 */
package com.dravono.apps.android.chatapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.chatapi.ChannelMessagesQuery
import com.dravono.apps.android.chatapi.fragment.ChannelFragmentImpl_ResponseAdapter
import com.dravono.apps.android.chatapi.fragment.MessageFragmentImpl_ResponseAdapter

/**
 * @see ChannelMessagesQuery.Data
 */
object ChannelMessagesQuery_ResponseAdapter {
  /**
   * @see ChannelMessagesQuery.OwnedUser
   */
  object OwnedUser: Adapter<ChannelMessagesQuery.OwnedUser> {
    /**
     * The index that selectName returns picks a branch of the when below, so the order of names
     * here must match the numbered cases.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "channelsUsers"
    )

    /**
     * Reads fields until selectName returns an index with no case, which ends the loop. If
     * channelsUsers appears twice, the later value overwrites the earlier one.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChannelMessagesQuery.OwnedUser {
      var channelsUsers: List<ChannelMessagesQuery.ChannelsUser>? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() adds the begin and end of each element object, and list() maps the JSON array to
          // a List. An empty array gives an empty list, which passes the !! check below.
          0 -> channelsUsers = ChannelsUser.obj().list().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return ChannelMessagesQuery.OwnedUser(
        channelsUsers = channelsUsers!!
      )
    }

    /**
     * Writes only the name and value; the braces of the enclosing object come from the caller's
     * obj() adapter.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChannelMessagesQuery.OwnedUser) {
      writer.name("channelsUsers")
      ChannelsUser.obj().list().toJson(writer, customScalarAdapters, value.channelsUsers)
    }
  }

  /**
   * @see ChannelMessagesQuery.ChannelsUser
   */
  object ChannelsUser: Adapter<ChannelMessagesQuery.ChannelsUser> {
    val RESPONSE_NAMES: List<String> = listOf(
      "channel"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChannelMessagesQuery.ChannelsUser {
      var channel: ChannelMessagesQuery.Channel? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Buffered because Channel.fromJson rewinds the reader to read this same object a second
          // time.
          0 -> channel = Channel.obj(true).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return ChannelMessagesQuery.ChannelsUser(
        channel = channel!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChannelMessagesQuery.ChannelsUser) {
      writer.name("channel")
      Channel.obj(true).toJson(writer, customScalarAdapters, value.channel)
    }
  }

  /**
   * @see ChannelMessagesQuery.Channel
   */
  object Channel: Adapter<ChannelMessagesQuery.Channel> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "messages"
    )

    /**
     * Two passes over one object: the loop takes __typename and messages, then the fragment
     * adapter reads the channel again from its start.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChannelMessagesQuery.Channel {
      var __typename: String? = null
      var messages: List<ChannelMessagesQuery.Message>? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // Each message is buffered too, because Message.fromJson also rewinds within its own
          // object.
          1 -> messages = Message.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Returns to the start of the channel object so the fragment adapter reads it from its first
      // field. Without this, the fragment would begin after the fields already consumed. It works
      // only on a buffered reader.
      reader.rewind()
      val channelFragment = ChannelFragmentImpl_ResponseAdapter.ChannelFragment.fromJson(reader, customScalarAdapters)

      return ChannelMessagesQuery.Channel(
        __typename = __typename!!,
        messages = messages!!,
        channelFragment = channelFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChannelMessagesQuery.Channel) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("messages")
      Message.obj(true).list().toJson(writer, customScalarAdapters, value.messages)
      // The fragment's fields are written into the same JSON object after __typename and messages,
      // not as a nested object, which mirrors how fromJson read them.
      ChannelFragmentImpl_ResponseAdapter.ChannelFragment.toJson(writer, customScalarAdapters, value.channelFragment)
    }
  }

  /**
   * @see ChannelMessagesQuery.Message
   */
  object Message: Adapter<ChannelMessagesQuery.Message> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChannelMessagesQuery.Message {
      var __typename: String? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Same rewind and second read as in Channel: __typename is read here, and the fragment
      // adapter then reads the whole message object again.
      reader.rewind()
      val messageFragment = MessageFragmentImpl_ResponseAdapter.MessageFragment.fromJson(reader, customScalarAdapters)

      return ChannelMessagesQuery.Message(
        __typename = __typename!!,
        messageFragment = messageFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChannelMessagesQuery.Message) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      MessageFragmentImpl_ResponseAdapter.MessageFragment.toJson(writer, customScalarAdapters, value.messageFragment)
    }
  }

  /**
   * @see ChannelMessagesQuery.Viewer
   */
  object Viewer: Adapter<ChannelMessagesQuery.Viewer> {
    val RESPONSE_NAMES: List<String> = listOf(
      "ownedUsers"
    )

    /**
     * A missing ownedUsers field fails at the !! below. An empty array gives a Viewer with no
     * owned users.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChannelMessagesQuery.Viewer {
      var ownedUsers: List<ChannelMessagesQuery.OwnedUser>? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ownedUsers = OwnedUser.obj().list().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return ChannelMessagesQuery.Viewer(
        ownedUsers = ownedUsers!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChannelMessagesQuery.Viewer) {
      writer.name("ownedUsers")
      OwnedUser.obj().list().toJson(writer, customScalarAdapters, value.ownedUsers)
    }
  }

  /**
   * @see ChannelMessagesQuery.Data
   */
  object Data: Adapter<ChannelMessagesQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "viewer"
    )

    /**
     * Entry point for the response data: reading viewer reads the whole tree down to each message,
     * and a missing viewer fails at the !! below.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChannelMessagesQuery.Data {
      var viewer: ChannelMessagesQuery.Viewer? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> viewer = Viewer.obj().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return ChannelMessagesQuery.Data(
        viewer = viewer!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChannelMessagesQuery.Data) {
      writer.name("viewer")
      Viewer.obj().toJson(writer, customScalarAdapters, value.viewer)
    }
  }
}
