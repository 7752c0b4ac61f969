/*
 * Reads and writes ChannelUserFragment JSON. The top adapter reads the membership fields in one
 * pass and passes the nested channel object to Channel through obj(true). Channel takes
 * __typename, rewinds, and lets ChannelFragmentImpl_ResponseAdapter read the whole channel,
 * including its own users, messages and links. toJson mirrors this, writing the channel's fragment
 * fields into the same object after __typename.
 */
package com.dravono.apps.android.chatapi.fragment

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
import com.dravono.apps.android.chatapi.fragment.ChannelFragmentImpl_ResponseAdapter
import com.dravono.apps.android.chatapi.type.DateTime
import java.time.ZonedDateTime

object ChannelUserFragmentImpl_ResponseAdapter {
  object Channel : Adapter<com.dravono.apps.android.chatapi.fragment.ChannelUserFragment.Channel> {
    /**
     * Only __typename is read on the first pass. The channel's fields are left for
     * ChannelFragment.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.chatapi.fragment.ChannelUserFragment.Channel {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The rewind depends on the buffered reader that obj(true) in ChannelUserFragment provides.
      reader.rewind()
      // ChannelFragment then buffers its own users, lastMessage and externalLinks lists in turn,
      // so every level that rewinds gets its own buffered object.
      val channelFragment = ChannelFragmentImpl_ResponseAdapter.ChannelFragment.fromJson(reader, customScalarAdapters)

      // __typename is required, so a missing key makes the !! throw NullPointerException.
      return com.dravono.apps.android.chatapi.fragment.ChannelUserFragment.Channel(
        __typename = __typename!!,
        channelFragment = channelFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.chatapi.fragment.ChannelUserFragment.Channel) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ChannelFragmentImpl_ResponseAdapter.ChannelFragment.toJson(writer, customScalarAdapters, value.channelFragment)
    }
  }

  object ChannelUserFragment : Adapter<com.dravono.apps.android.chatapi.fragment.ChannelUserFragment> {
    /**
     * The branch numbers below follow this list; for example, latestActivityAt is index 3 and
     * channel is index 5.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "channelId", "channelDisplayName", "latestActivityAt", "notSeenMessageCount", "channel")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.chatapi.fragment.ChannelUserFragment {
      var id: String? = null
      var channelId: String? = null
      var channelDisplayName: String? = null
      var latestActivityAt: ZonedDateTime? = null
      var notSeenMessageCount: Int? = null
      var channel: com.dravono.apps.android.chatapi.fragment.ChannelUserFragment.Channel? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> channelId = StringAdapter.fromJson(reader, customScalarAdapters)
          // channelDisplayName may be null or absent, and it stays null either way.
          2 -> channelDisplayName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // latestActivityAt is a DateTime custom scalar, converted to ZonedDateTime by the
          // adapter customScalarAdapters holds for DateTime.type. nullable() passes a JSON null
          // through.
          3 -> latestActivityAt = customScalarAdapters.responseAdapterFor<ZonedDateTime>(DateTime.type).nullable().fromJson(reader, customScalarAdapters)
          // notSeenMessageCount uses the non-null IntAdapter and is required.
          4 -> notSeenMessageCount = IntAdapter.fromJson(reader, customScalarAdapters)
          5 -> channel = Channel.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // id, channelId, notSeenMessageCount and channel are required, and a missing one makes its
      // !! throw. The display name and activity time may be null.
      return com.dravono.apps.android.chatapi.fragment.ChannelUserFragment(
        id = id!!,
        channelId = channelId!!,
        channelDisplayName = channelDisplayName,
        latestActivityAt = latestActivityAt,
        notSeenMessageCount = notSeenMessageCount!!,
        channel = channel!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.chatapi.fragment.ChannelUserFragment) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("channelId")
      StringAdapter.toJson(writer, customScalarAdapters, value.channelId)
      writer.name("channelDisplayName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.channelDisplayName)
      writer.name("latestActivityAt")
      // A null latestActivityAt is written as an explicit JSON null under its key.
      customScalarAdapters.responseAdapterFor<ZonedDateTime>(DateTime.type).nullable().toJson(writer, customScalarAdapters, value.latestActivityAt)
      writer.name("notSeenMessageCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.notSeenMessageCount)
      writer.name("channel")
      // The channel is written through the same obj(true) wrapper used when reading it.
      Channel.obj(true).toJson(writer, customScalarAdapters, value.channel)
    }
  }
}
