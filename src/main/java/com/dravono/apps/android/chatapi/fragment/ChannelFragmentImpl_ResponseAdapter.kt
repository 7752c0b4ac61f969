/*
 * Reads and writes ChannelFragment JSON. ChannelFragment walks the channel object once, reading
 * scalars directly, the type through ChannelType_ResponseAdapter, and updatedAt through the
 * adapter held for the DateTime scalar. It also reads three lists whose elements go through the
 * User, LastMessage and ExternalLink adapters. Each of those three reads __typename, rewinds its
 * object and lets the matching fragment adapter read the same object again, so their lists are
 * built with obj(true) to give them a buffered, rewindable reader. toJson repeats the same keys in
 * the same order.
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
import com.dravono.apps.android.chatapi.fragment.ExternalLinkFragmentImpl_ResponseAdapter
import com.dravono.apps.android.chatapi.fragment.MessageFragmentImpl_ResponseAdapter
import com.dravono.apps.android.chatapi.fragment.UserFragmentImpl_ResponseAdapter
import com.dravono.apps.android.chatapi.type.ChannelType
import com.dravono.apps.android.chatapi.type.DateTime
import com.dravono.apps.android.chatapi.type.adapter.ChannelType_ResponseAdapter
import java.time.ZonedDateTime

object ChannelFragmentImpl_ResponseAdapter {
  object ExternalLink : Adapter<com.dravono.apps.android.chatapi.fragment.ChannelFragment.ExternalLink> {
    /**
     * Only __typename is listed. The link's own fields are skipped in this pass and read by the
     * fragment adapter after the rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.chatapi.fragment.ChannelFragment.ExternalLink {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Going back to the start of the object lets ExternalLinkFragment see every key, including
      // those the loop above passed over. This is why the list in ChannelFragment uses
      // ExternalLink.obj(true).
      reader.rewind()
      val externalLinkFragment = ExternalLinkFragmentImpl_ResponseAdapter.ExternalLinkFragment.fromJson(reader, customScalarAdapters)

      // __typename is required. When the key is absent, the !! throws NullPointerException.
      return com.dravono.apps.android.chatapi.fragment.ChannelFragment.ExternalLink(
        __typename = __typename!!,
        externalLinkFragment = externalLinkFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.chatapi.fragment.ChannelFragment.ExternalLink) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are written into the same object right after __typename, with no
      // nested object of their own.
      ExternalLinkFragmentImpl_ResponseAdapter.ExternalLinkFragment.toJson(writer, customScalarAdapters, value.externalLinkFragment)
    }
  }

  object LastMessage : Adapter<com.dravono.apps.android.chatapi.fragment.ChannelFragment.LastMessage> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.chatapi.fragment.ChannelFragment.LastMessage {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // This uses the same two-pass read as ExternalLink: rewind, then let MessageFragment read
      // the whole message object.
      reader.rewind()
      val messageFragment = MessageFragmentImpl_ResponseAdapter.MessageFragment.fromJson(reader, customScalarAdapters)

      return com.dravono.apps.android.chatapi.fragment.ChannelFragment.LastMessage(
        __typename = __typename!!,
        messageFragment = messageFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.chatapi.fragment.ChannelFragment.LastMessage) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      MessageFragmentImpl_ResponseAdapter.MessageFragment.toJson(writer, customScalarAdapters, value.messageFragment)
    }
  }

  object User : Adapter<com.dravono.apps.android.chatapi.fragment.ChannelFragment.User> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.chatapi.fragment.ChannelFragment.User {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Rewinding hands the full user object to UserFragment. This relies on the users list being
      // read with User.obj(true).
      reader.rewind()
      val userFragment = UserFragmentImpl_ResponseAdapter.UserFragment.fromJson(reader, customScalarAdapters)

      return com.dravono.apps.android.chatapi.fragment.ChannelFragment.User(
        __typename = __typename!!,
        userFragment = userFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.chatapi.fragment.ChannelFragment.User) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      UserFragmentImpl_ResponseAdapter.UserFragment.toJson(writer, customScalarAdapters, value.userFragment)
    }
  }

  object ChannelFragment : Adapter<com.dravono.apps.android.chatapi.fragment.ChannelFragment> {
    /**
     * The index of each name is the branch number in fromJson. For example, "type" is index 4 and
     * is handled by branch 4, so inserting or reordering a name here means renumbering the
     * branches below to match.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "name", "description", "imageUrl", "type", "channelUserCount", "updatedAt", "users", "lastMessage", "externalLinks")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.chatapi.fragment.ChannelFragment {
      var id: String? = null
      var name: String? = null
      var description: String? = null
      var imageUrl: String? = null
      var type: ChannelType? = null
      var channelUserCount: Int? = null
      var updatedAt: ZonedDateTime? = null
      var users: List<com.dravono.apps.android.chatapi.fragment.ChannelFragment.User>? = null
      var lastMessage: List<com.dravono.apps.android.chatapi.fragment.ChannelFragment.LastMessage>? = null
      var externalLinks: List<com.dravono.apps.android.chatapi.fragment.ChannelFragment.ExternalLink>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // name, description and imageUrl use NullableStringAdapter, so a JSON null is kept as
          // null. A missing key also leaves them null and passes, unlike the required fields.
          1 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> imageUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> type = ChannelType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          5 -> channelUserCount = IntAdapter.fromJson(reader, customScalarAdapters)
          // DateTime is a custom scalar. Whatever adapter customScalarAdapters holds for
          // DateTime.type converts it to ZonedDateTime, and nullable() lets a JSON null through as
          // null.
          6 -> updatedAt = customScalarAdapters.responseAdapterFor<ZonedDateTime>(DateTime.type).nullable().fromJson(reader, customScalarAdapters)
          // obj(true) buffers each user object so the rewind in User.fromJson can read it twice.
          // list() applies that to every array element, and an empty array yields an empty list.
          7 -> users = User.obj(true).list().fromJson(reader, customScalarAdapters)
          8 -> lastMessage = LastMessage.obj(true).list().fromJson(reader, customScalarAdapters)
          9 -> externalLinks = ExternalLink.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Only id, type, channelUserCount and the three lists are required. Any of those left null
      // by a missing key makes its !! throw NullPointerException, while the nullable fields pass
      // through as read.
      return com.dravono.apps.android.chatapi.fragment.ChannelFragment(
        id = id!!,
        name = name,
        description = description,
        imageUrl = imageUrl,
        type = type!!,
        channelUserCount = channelUserCount!!,
        updatedAt = updatedAt,
        users = users!!,
        lastMessage = lastMessage!!,
        externalLinks = externalLinks!!
      )
    }

    /**
     * Keys are written in the same order as RESPONSE_NAMES. Null optional values are still written
     * under their names as explicit JSON nulls, because each name is written unconditionally.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.chatapi.fragment.ChannelFragment) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("imageUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.imageUrl)
      writer.name("type")
      ChannelType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("channelUserCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.channelUserCount)
      writer.name("updatedAt")
      // Writing goes through the same DateTime adapter used for reading, so the output format is
      // whatever that adapter produces.
      customScalarAdapters.responseAdapterFor<ZonedDateTime>(DateTime.type).nullable().toJson(writer, customScalarAdapters, value.updatedAt)
      writer.name("users")
      // The lists keep obj(true) on the write side as well, matching the read side.
      User.obj(true).list().toJson(writer, customScalarAdapters, value.users)
      writer.name("lastMessage")
      LastMessage.obj(true).list().toJson(writer, customScalarAdapters, value.lastMessage)
      writer.name("externalLinks")
      ExternalLink.obj(true).list().toJson(writer, customScalarAdapters, value.externalLinks)
    }
  }
}
