/*
 * Converts the JSON response of MyChannelQuery into its nested data classes and back, with one
 * adapter per level: Data holds viewer, Viewer holds the ownedUsers list, each OwnedUser holds a
 * count and a channelsUsers list, and each ChannelsUser pairs its __typename with a
 * ChannelUserFragment read from the same JSON object. Parsing descends through these adapters,
 * with obj() wrapping each nested object and list() wrapping each array. Every field is required,
 * so a missing one makes the `!!` at construction throw. Serialising walks the same tree in the
 * same field order.
 */
package com.dravono.apps.android.chatapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.chatapi.MyChannelQuery
import com.dravono.apps.android.chatapi.fragment.ChannelUserFragmentImpl_ResponseAdapter

public object MyChannelQuery_ResponseAdapter {
  public object Data : Adapter<MyChannelQuery.Data> {
    /**
     * selectName returns a field's position in this list, and that position is what the when
     * branches match on.
     */
    public val RESPONSE_NAMES: List<String> = listOf("viewer")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MyChannelQuery.Data {
      var _viewer: MyChannelQuery.Viewer? = null

      // Fields may arrive in any order, and the loop stops once selectName returns a value that
      // has no branch.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _viewer = Viewer.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If viewer never appeared in the object, _viewer is still null here and `!!` throws a
      // NullPointerException.
      return MyChannelQuery.Data(
        viewer = _viewer!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MyChannelQuery.Data
    ) {
      writer.name("viewer")
      Viewer.obj().toJson(writer, customScalarAdapters, value.viewer)
    }
  }

  public object Viewer : Adapter<MyChannelQuery.Viewer> {
    public val RESPONSE_NAMES: List<String> = listOf("ownedUsers")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MyChannelQuery.Viewer {
      var _ownedUsers: List<MyChannelQuery.OwnedUser>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _ownedUsers = OwnedUser.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MyChannelQuery.Viewer(
        ownedUsers = _ownedUsers!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MyChannelQuery.Viewer
    ) {
      writer.name("ownedUsers")
      OwnedUser.obj().list().toJson(writer, customScalarAdapters, value.ownedUsers)
    }
  }

  public object OwnedUser : Adapter<MyChannelQuery.OwnedUser> {
    public val RESPONSE_NAMES: List<String> = listOf("channelUserCount", "channelsUsers")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MyChannelQuery.OwnedUser {
      var _channelUserCount: Int? = null
      var _channelsUsers: List<MyChannelQuery.ChannelsUser>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _channelUserCount = IntAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers each array element so that ChannelsUser.fromJson can rewind within
          // it, while the other levels use obj() because they never rewind.
          1 -> _channelsUsers = ChannelsUser.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // For example, {"channelUserCount": 2, "channelsUsers": [...]} matches index 0 and then 1
      // before the loop ends, and leaving out either key makes the matching `!!` throw.
      return MyChannelQuery.OwnedUser(
        channelUserCount = _channelUserCount!!,
        channelsUsers = _channelsUsers!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MyChannelQuery.OwnedUser
    ) {
      writer.name("channelUserCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.channelUserCount)

      writer.name("channelsUsers")
      ChannelsUser.obj(true).list().toJson(writer, customScalarAdapters, value.channelsUsers)
    }
  }

  public object ChannelsUser : Adapter<MyChannelQuery.ChannelsUser> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MyChannelQuery.ChannelsUser {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Goes back to the start of this element's object, which the buffering from obj(true)
      // allows, so the fragment adapter reads the same fields, __typename included, a second time.
      reader.rewind()
      val channelUserFragment = ChannelUserFragmentImpl_ResponseAdapter.ChannelUserFragment.fromJson(reader, customScalarAdapters)

      return MyChannelQuery.ChannelsUser(
        __typename = __typename!!,

        channelUserFragment
      ) 
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MyChannelQuery.ChannelsUser
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment adapter gets the same writer, so its output lands in the object already
      // opened for this element, after __typename.
      ChannelUserFragmentImpl_ResponseAdapter.ChannelUserFragment.toJson(writer, customScalarAdapters, value.channelUserFragment)
    }
  }
}
