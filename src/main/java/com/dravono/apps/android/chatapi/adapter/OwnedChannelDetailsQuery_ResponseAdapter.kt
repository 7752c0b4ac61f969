/*
 * Reads and writes the owned-channel-details query result. The shape is a list of owned channels,
 * each with its id, an optional name and community id, a list of external links and a list of
 * channel users, where each channel user carries a nested user. User and ExternalLink read only
 * __typename, then rewind their object so a shared fragment adapter can parse the rest. Because of
 * that, their callers wrap them in obj(true) to buffer the object. ChannelUser and OwnedChannel
 * read plain fields in one pass and are wrapped with the unbuffered obj(). Every required field is
 * checked with a non-null assertion once its object has been read.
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
import com.dravono.apps.android.chatapi.OwnedChannelDetailsQuery
import com.dravono.apps.android.chatapi.fragment.ExternalLinkFragmentImpl_ResponseAdapter
import com.dravono.apps.android.chatapi.fragment.UserFragmentImpl_ResponseAdapter

object OwnedChannelDetailsQuery_ResponseAdapter {
  object User : Adapter<OwnedChannelDetailsQuery.User> {
    /**
     * Only __typename is taken here. The user's other fields are parsed by
     * UserFragmentImpl_ResponseAdapter after the rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OwnedChannelDetailsQuery.User {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Returns to the start of the buffered user object, which ChannelUser reads with obj(true),
      // so the fragment sees every field including __typename.
      reader.rewind()
      val userFragment = UserFragmentImpl_ResponseAdapter.UserFragment.fromJson(reader, customScalarAdapters)

      // A user object without __typename fails the non-null assertion.
      return OwnedChannelDetailsQuery.User(
        __typename = __typename!!,
        userFragment = userFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OwnedChannelDetailsQuery.User) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment writes its fields into the same object as __typename, with no extra nesting.
      UserFragmentImpl_ResponseAdapter.UserFragment.toJson(writer, customScalarAdapters, value.userFragment)
    }
  }

  object ChannelUser : Adapter<OwnedChannelDetailsQuery.ChannelUser> {
    /**
     * All four names are required. The user value is a nested object that is read through User.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "userId", "isChannelAdmin", "user")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OwnedChannelDetailsQuery.ChannelUser {
      var id: String? = null
      var userId: String? = null
      var isChannelAdmin: Boolean? = null
      var user: OwnedChannelDetailsQuery.User? = null

      // Fields may arrive in any order. Each selectName match fills the variable at that index,
      // and the loop ends when no listed name matches.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> userId = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> isChannelAdmin = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the user object because User rewinds it to run the user fragment.
          3 -> user = User.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Each of id, userId, isChannelAdmin and user must have appeared. A missing one throws a
      // NullPointerException from its assertion.
      return OwnedChannelDetailsQuery.ChannelUser(
        id = id!!,
        userId = userId!!,
        isChannelAdmin = isChannelAdmin!!,
        user = user!!
      )
    }

    /**
     * Writes the fields in RESPONSE_NAMES order, with user nested as its own object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OwnedChannelDetailsQuery.ChannelUser) {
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

  object ExternalLink : Adapter<OwnedChannelDetailsQuery.ExternalLink> {
    /**
     * Just __typename is matched. The link's remaining fields are left for
     * ExternalLinkFragmentImpl_ResponseAdapter.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OwnedChannelDetailsQuery.ExternalLink {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // This rewind depends on OwnedChannel reading each link through obj(true). The fragment then
      // parses the link object from its first field.
      reader.rewind()
      val externalLinkFragment = ExternalLinkFragmentImpl_ResponseAdapter.ExternalLinkFragment.fromJson(reader, customScalarAdapters)

      // __typename must be present, otherwise the assertion throws.
      return OwnedChannelDetailsQuery.ExternalLink(
        __typename = __typename!!,
        externalLinkFragment = externalLinkFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OwnedChannelDetailsQuery.ExternalLink) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Link fragment fields are written into the same object, directly after __typename.
      ExternalLinkFragmentImpl_ResponseAdapter.ExternalLinkFragment.toJson(writer, customScalarAdapters, value.externalLinkFragment)
    }
  }

  object OwnedChannel : Adapter<OwnedChannelDetailsQuery.OwnedChannel> {
    /**
     * id, externalLinks and channelUsers are required. name and communityId may be null or absent.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "name", "communityId", "externalLinks", "channelUsers")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OwnedChannelDetailsQuery.OwnedChannel {
      var id: String? = null
      var name: String? = null
      var communityId: String? = null
      var externalLinks: List<OwnedChannelDetailsQuery.ExternalLink>? = null
      var channelUsers: List<OwnedChannelDetailsQuery.ChannelUser>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // NullableStringAdapter accepts a JSON null. If the key never appears, name simply stays
          // null.
          1 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> communityId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Each link in the array is buffered with obj(true) because ExternalLink rewinds it. An
          // empty array yields an empty list.
          3 -> externalLinks = ExternalLink.obj(true).list().fromJson(reader, customScalarAdapters)
          // Channel users are read in a single pass, so the unbuffered obj() is enough.
          4 -> channelUsers = ChannelUser.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Only id, externalLinks and channelUsers are asserted non-null. name and communityId pass
      // through as they are.
      return OwnedChannelDetailsQuery.OwnedChannel(
        id = id!!,
        name = name,
        communityId = communityId,
        externalLinks = externalLinks!!,
        channelUsers = channelUsers!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OwnedChannelDetailsQuery.OwnedChannel) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      // A null name is written as an explicit JSON null, not left out.
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("communityId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.communityId)
      writer.name("externalLinks")
      // The adapter chain must match fromJson, buffered for links and plain for channel users, so
      // that the written JSON has the same shape.
      ExternalLink.obj(true).list().toJson(writer, customScalarAdapters, value.externalLinks)
      writer.name("channelUsers")
      ChannelUser.obj().list().toJson(writer, customScalarAdapters, value.channelUsers)
    }
  }

  object Data : Adapter<OwnedChannelDetailsQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("ownedChannels")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OwnedChannelDetailsQuery.Data {
      var ownedChannels: List<OwnedChannelDetailsQuery.OwnedChannel>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // ownedChannels is an array of objects. Each channel is read without buffering since
          // OwnedChannel does not rewind.
          0 -> ownedChannels = OwnedChannel.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // ownedChannels is required. A missing key throws, while an empty array gives an empty list.
      return OwnedChannelDetailsQuery.Data(
        ownedChannels = ownedChannels!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OwnedChannelDetailsQuery.Data) {
      writer.name("ownedChannels")
      OwnedChannel.obj().list().toJson(writer, customScalarAdapters, value.ownedChannels)
    }
  }
}
