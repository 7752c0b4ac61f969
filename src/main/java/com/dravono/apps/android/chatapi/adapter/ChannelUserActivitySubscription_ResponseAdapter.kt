/*
 * Parses the ChannelUserActivitySubscription payload and writes it back. Data holds one
 * userActivity, which holds an id and a list of channelsUsers; each of those carries its
 * __typename plus the fields read by the channel-user fragment adapter. Required fields are
 * checked with !! after each read loop, so a missing id, channelsUsers, __typename or userActivity
 * throws a NullPointerException. ChannelsUser reads its JSON object twice, once for __typename and
 * once after a rewind for the fragment, so it is always wrapped with obj(true), the buffered
 * object adapter.
 */
package com.dravono.apps.android.chatapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.chatapi.ChannelUserActivitySubscription
import com.dravono.apps.android.chatapi.fragment.ChannelUserFragmentImpl_ResponseAdapter

/**
 * @see ChannelUserActivitySubscription.Data
 */
object ChannelUserActivitySubscription_ResponseAdapter {
  /**
   * @see ChannelUserActivitySubscription.UserActivity
   */
  object UserActivity: Adapter<ChannelUserActivitySubscription.UserActivity> {
    /**
     * The order must match the when cases in fromJson: index 0 is id and index 1 is channelsUsers.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "channelsUsers"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChannelUserActivitySubscription.UserActivity {
      var id: String? = null
      var channelsUsers: List<ChannelUserActivitySubscription.ChannelsUser>? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // Each element is buffered so that ChannelsUser can rewind within its own object. An
          // empty array yields an empty list.
          1 -> channelsUsers = ChannelsUser.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return ChannelUserActivitySubscription.UserActivity(
        id = id!!,
        channelsUsers = channelsUsers!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChannelUserActivitySubscription.UserActivity) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("channelsUsers")
      ChannelsUser.obj(true).list().toJson(writer, customScalarAdapters, value.channelsUsers)
    }
  }

  /**
   * @see ChannelUserActivitySubscription.ChannelsUser
   */
  object ChannelsUser: Adapter<ChannelUserActivitySubscription.ChannelsUser> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChannelUserActivitySubscription.ChannelsUser {
      var __typename: String? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Rewinds so the fragment adapter sees the whole object again, including the __typename
      // already read here.
      reader.rewind()
      val channelUserFragment = ChannelUserFragmentImpl_ResponseAdapter.ChannelUserFragment.fromJson(reader, customScalarAdapters)

      return ChannelUserActivitySubscription.ChannelsUser(
        __typename = __typename!!,
        channelUserFragment = channelUserFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChannelUserActivitySubscription.ChannelsUser) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields go into the same object right after __typename.
      ChannelUserFragmentImpl_ResponseAdapter.ChannelUserFragment.toJson(writer, customScalarAdapters, value.channelUserFragment)
    }
  }

  /**
   * @see ChannelUserActivitySubscription.Data
   */
  object Data: Adapter<ChannelUserActivitySubscription.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "userActivity"
    )

    /**
     * Top-level entry: a userActivity that never arrives fails at the !! below.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChannelUserActivitySubscription.Data {
      var userActivity: ChannelUserActivitySubscription.UserActivity? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> userActivity = UserActivity.obj().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return ChannelUserActivitySubscription.Data(
        userActivity = userActivity!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChannelUserActivitySubscription.Data) {
      writer.name("userActivity")
      UserActivity.obj().toJson(writer, customScalarAdapters, value.userActivity)
    }
  }
}
