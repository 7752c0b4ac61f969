/*
 * Converts the JSON response of QuestionsQuery to its Kotlin model classes and back. Data reads
 * the publicChannels array, and each element goes to PublicChannel. PublicChannel hands its
 * channel object to Channel, which reads plain fields and two arrays. Elements of externalLinks
 * and messages go to ExternalLink and Message, which each take __typename, rewind, and pass the
 * whole object to the matching fragment adapter. That rewind is why Channel wraps both with
 * obj(true), while the outer types, which never rewind, use plain obj(). The toJson methods write
 * the same tree back with keys in a fixed order.
 */
package com.dravono.apps.android.chatapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.chatapi.QuestionsQuery
import com.dravono.apps.android.chatapi.fragment.ExternalLinkFragmentImpl_ResponseAdapter
import com.dravono.apps.android.chatapi.fragment.MessageFragmentImpl_ResponseAdapter

object QuestionsQuery_ResponseAdapter {

  // Type: PublicChannel
  object PublicChannel : Adapter<QuestionsQuery.PublicChannel> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): QuestionsQuery.PublicChannel {
      var _joined: Boolean? = null
      var _channel: QuestionsQuery.Channel? = null
      loop@ while (true) {
        // Index 0 is joined and 1 is channel, matching RESPONSE_NAMES. The keys may arrive in
        // either order, and any other result ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _joined = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // Plain obj() is enough because Channel.fromJson reads its fields once and never
          // rewinds.
          1 -> _channel = Channel.obj().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Both fields are required, so a missing joined or channel throws at !!.
      return QuestionsQuery.PublicChannel(
        joined = _joined!!,
        channel = _channel!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: QuestionsQuery.PublicChannel) {
      writer.name("joined")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.joined)
      writer.name("channel")
      Channel.obj().toJson(writer, customScalarAdapters, value.channel)
    }

    val RESPONSE_NAMES: List<String> = listOf("joined", "channel")
  }

  // Type: Channel
  object Channel : Adapter<QuestionsQuery.Channel> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): QuestionsQuery.Channel {
      var _id: String? = null
      var _communityId: String? = null
      var _channelName: String? = null
      var _externalLinks: List<QuestionsQuery.ExternalLink>? = null
      var _messageCount: Int? = null
      var _messages: List<QuestionsQuery.Message>? = null
      loop@ while (true) {
        // Each case number is the position of its key in RESPONSE_NAMES, so reordering that list
        // without these cases would put values in the wrong fields.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // communityId and channelName use NullableStringAdapter and may stay null; the other
          // four fields are required.
          1 -> _communityId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _channelName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers each link so ExternalLink.fromJson can rewind over it, and list()
          // applies this to every element.
          3 -> _externalLinks = ExternalLink.obj(true).list().fromJson(reader, customScalarAdapters)
          4 -> _messageCount = IntAdapter.fromJson(reader, customScalarAdapters)
          // messageCount comes from its own key, and nothing here checks it against the size of
          // messages; a count of 40 alongside 20 returned messages is accepted as is.
          5 -> _messages = Message.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // A missing id, externalLinks, messageCount or messages throws at !!, while empty arrays
      // give empty lists.
      return QuestionsQuery.Channel(
        id = _id!!,
        communityId = _communityId,
        channelName = _channelName,
        externalLinks = _externalLinks!!,
        messageCount = _messageCount!!,
        messages = _messages!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: QuestionsQuery.Channel) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("communityId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.communityId)
      writer.name("channelName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.channelName)
      writer.name("externalLinks")
      ExternalLink.obj(true).list().toJson(writer, customScalarAdapters, value.externalLinks)
      writer.name("messageCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.messageCount)
      writer.name("messages")
      Message.obj(true).list().toJson(writer, customScalarAdapters, value.messages)
    }

    /**
     * There are six names for six when cases, so index 5 is messages.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "communityId", "channelName", "externalLinks", "messageCount", "messages")
  }

  // Type: ExternalLink
  object ExternalLink : Adapter<QuestionsQuery.ExternalLink> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): QuestionsQuery.ExternalLink {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding goes back to the start of this link object, so the fragment adapter reads all of
      // its fields, __typename included.
      reader.rewind()
      val externalLinkFragment = ExternalLinkFragmentImpl_ResponseAdapter.ExternalLinkFragment.fromJson(reader, customScalarAdapters)

      return QuestionsQuery.ExternalLink(
        __typename = __typename!!,
        externalLinkFragment = externalLinkFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: QuestionsQuery.ExternalLink) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No key precedes the fragment call, so its output follows __typename in the same object.
      ExternalLinkFragmentImpl_ResponseAdapter.ExternalLinkFragment.toJson(writer, customScalarAdapters, value.externalLinkFragment)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  // Type: Message
  object Message : Adapter<QuestionsQuery.Message> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): QuestionsQuery.Message {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // As in ExternalLink, __typename is read first, then the message fragment adapter reads the
      // object again from its start.
      reader.rewind()
      val messageFragment = MessageFragmentImpl_ResponseAdapter.MessageFragment.fromJson(reader, customScalarAdapters)

      return QuestionsQuery.Message(
        __typename = __typename!!,
        messageFragment = messageFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: QuestionsQuery.Message) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      MessageFragmentImpl_ResponseAdapter.MessageFragment.toJson(writer, customScalarAdapters, value.messageFragment)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  // Type: Data
  object Data : Adapter<QuestionsQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): QuestionsQuery.Data {
      var _publicChannels: List<QuestionsQuery.PublicChannel>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each list element goes through PublicChannel.obj(). An empty array yields an empty
          // list, and a missing key fails at !! below.
          0 -> _publicChannels = PublicChannel.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return QuestionsQuery.Data(
        publicChannels = _publicChannels!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: QuestionsQuery.Data) {
      writer.name("publicChannels")
      PublicChannel.obj().list().toJson(writer, customScalarAdapters, value.publicChannels)
    }

    val RESPONSE_NAMES: List<String> = listOf("publicChannels")
  }
}
