/*
 * Reads and writes ChannelMessagesFragment JSON, which describes a channel with its members, links
 * and messages. The top adapter reads channelUsers, the optional community and channel names,
 * externalLinks, the channel type, a message count and the messages list. Message, ExternalLink
 * and User each take __typename and then rewind so a fragment adapter can read the same object,
 * which is why their callers wrap them with obj(true). ChannelUser reads its keys in one pass and
 * is wrapped with plain obj(). toJson writes the keys back in RESPONSE_NAMES order.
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
import com.dravono.apps.android.chatapi.type.adapter.ChannelType_ResponseAdapter

object ChannelMessagesFragmentImpl_ResponseAdapter {
  object Message : Adapter<com.dravono.apps.android.chatapi.fragment.ChannelMessagesFragment.Message> {
    /**
     * Only __typename is matched on this pass. Everything else in the message object is left for
     * MessageFragment after the rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.chatapi.fragment.ChannelMessagesFragment.Message {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The rewind needs a reader that can return to the start of the object, which the messages
      // list supplies through Message.obj(true).
      reader.rewind()
      val messageFragment = MessageFragmentImpl_ResponseAdapter.MessageFragment.fromJson(reader, customScalarAdapters)

      // A missing __typename leaves the local null, and the !! throws NullPointerException.
      return com.dravono.apps.android.chatapi.fragment.ChannelMessagesFragment.Message(
        __typename = __typename!!,
        messageFragment = messageFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.chatapi.fragment.ChannelMessagesFragment.Message) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // MessageFragment writes its fields into the same object, directly after __typename.
      MessageFragmentImpl_ResponseAdapter.MessageFragment.toJson(writer, customScalarAdapters, value.messageFragment)
    }
  }

  object ExternalLink : Adapter<com.dravono.apps.android.chatapi.fragment.ChannelMessagesFragment.ExternalLink> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.chatapi.fragment.ChannelMessagesFragment.ExternalLink {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // This is a second pass over the same link object. ExternalLinkFragment reads it from the
      // start, relying on ExternalLink.obj(true) in the externalLinks list.
      reader.rewind()
      val externalLinkFragment = ExternalLinkFragmentImpl_ResponseAdapter.ExternalLinkFragment.fromJson(reader, customScalarAdapters)

      return com.dravono.apps.android.chatapi.fragment.ChannelMessagesFragment.ExternalLink(
        __typename = __typename!!,
        externalLinkFragment = externalLinkFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.chatapi.fragment.ChannelMessagesFragment.ExternalLink) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ExternalLinkFragmentImpl_ResponseAdapter.ExternalLinkFragment.toJson(writer, customScalarAdapters, value.externalLinkFragment)
    }
  }

  object User : Adapter<com.dravono.apps.android.chatapi.fragment.ChannelMessagesFragment.User> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.chatapi.fragment.ChannelMessagesFragment.User {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The user object is read twice: once here for __typename and once by UserFragment after the
      // rewind. ChannelUser wraps User with obj(true) to allow this.
      reader.rewind()
      val userFragment = UserFragmentImpl_ResponseAdapter.UserFragment.fromJson(reader, customScalarAdapters)

      return com.dravono.apps.android.chatapi.fragment.ChannelMessagesFragment.User(
        __typename = __typename!!,
        userFragment = userFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.chatapi.fragment.ChannelMessagesFragment.User) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      UserFragmentImpl_ResponseAdapter.UserFragment.toJson(writer, customScalarAdapters, value.userFragment)
    }
  }

  /**
   * Maps one channel membership: its ids, the admin flag and the nested user, which it reads
   * through the rewinding User adapter.
   */
  object ChannelUser : Adapter<com.dravono.apps.android.chatapi.fragment.ChannelMessagesFragment.ChannelUser> {
    /**
     * Keys are matched by their position in this list. For example, {"user":{...},"id":"c1"} makes
     * selectName give 3 and then 0, whatever the order in the JSON.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "userId", "isChannelAdmin", "user")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.chatapi.fragment.ChannelMessagesFragment.ChannelUser {
      var id: String? = null
      var userId: String? = null
      var isChannelAdmin: Boolean? = null
      var user: com.dravono.apps.android.chatapi.fragment.ChannelMessagesFragment.User? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> userId = StringAdapter.fromJson(reader, customScalarAdapters)
          // isChannelAdmin goes through the non-null BooleanAdapter, so it is a required true or
          // false.
          2 -> isChannelAdmin = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // The nested user is buffered with obj(true) because User.fromJson rewinds it.
          3 -> user = User.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // All four ChannelUser fields are required. Any missing key ends in a NullPointerException
      // from its !!.
      return com.dravono.apps.android.chatapi.fragment.ChannelMessagesFragment.ChannelUser(
        id = id!!,
        userId = userId!!,
        isChannelAdmin = isChannelAdmin!!,
        user = user!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.chatapi.fragment.ChannelMessagesFragment.ChannelUser) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("userId")
      StringAdapter.toJson(writer, customScalarAdapters, value.userId)
      writer.name("isChannelAdmin")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isChannelAdmin)
      writer.name("user")
      User.obj(true).toJson(writer, customScalarAdapters, value.user)
    }
  }

  object ChannelMessagesFragment : Adapter<com.dravono.apps.android.chatapi.fragment.ChannelMessagesFragment> {
    /**
     * The branch numbers in fromJson follow this order; for example, messageCount is index 5.
     * Changing the list means renumbering the branches.
     */
    val RESPONSE_NAMES: List<String> = listOf("channelUsers", "communityId", "channelName", "externalLinks", "type", "messageCount", "messages")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.chatapi.fragment.ChannelMessagesFragment {
      var channelUsers: List<com.dravono.apps.android.chatapi.fragment.ChannelMessagesFragment.ChannelUser>? = null
      var communityId: String? = null
      var channelName: String? = null
      var externalLinks: List<com.dravono.apps.android.chatapi.fragment.ChannelMessagesFragment.ExternalLink>? = null
      var type: ChannelType? = null
      var messageCount: Int? = null
      var messages: List<com.dravono.apps.android.chatapi.fragment.ChannelMessagesFragment.Message>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // ChannelUser reads each key once and never rewinds, so plain obj() without buffering is
          // enough here.
          0 -> channelUsers = ChannelUser.obj().list().fromJson(reader, customScalarAdapters)
          // communityId and channelName accept a JSON null and may also be absent. Both end up
          // null in either case.
          1 -> communityId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> channelName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Links and messages use obj(true) because their element adapters rewind to hand the
          // object to a fragment.
          3 -> externalLinks = ExternalLink.obj(true).list().fromJson(reader, customScalarAdapters)
          4 -> type = ChannelType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // messageCount is read from its own key. Nothing here compares it with the size of the
          // messages list.
          5 -> messageCount = IntAdapter.fromJson(reader, customScalarAdapters)
          6 -> messages = Message.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Everything except communityId and channelName is required. A missing list or scalar makes
      // its !! throw, while an empty list is accepted.
      return com.dravono.apps.android.chatapi.fragment.ChannelMessagesFragment(
        channelUsers = channelUsers!!,
        communityId = communityId,
        channelName = channelName,
        externalLinks = externalLinks!!,
        type = type!!,
        messageCount = messageCount!!,
        messages = messages!!
      )
    }

    /**
     * Output order matches RESPONSE_NAMES, and each list keeps the same obj() or obj(true) choice
     * as on the read side.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.chatapi.fragment.ChannelMessagesFragment) {
      writer.name("channelUsers")
      ChannelUser.obj().list().toJson(writer, customScalarAdapters, value.channelUsers)
      writer.name("communityId")
      // A null communityId is written as an explicit JSON null, because the name is always written
      // first.
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.communityId)
      writer.name("channelName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.channelName)
      writer.name("externalLinks")
      ExternalLink.obj(true).list().toJson(writer, customScalarAdapters, value.externalLinks)
      writer.name("type")
      ChannelType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("messageCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.messageCount)
      writer.name("messages")
      // Each message element is written back through the Message adapter, which delegates to
      // MessageFragment.
      Message.obj(true).list().toJson(writer, customScalarAdapters, value.messages)
    }
  }
}
