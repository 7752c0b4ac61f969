/*
 * Converts the JSON response of the discard-community-profile mutation into
 * DiscardCommunityProfileMutation.Data and back through Apollo's Adapter interface. Data reads the
 * "user" field and hands that object to User. User reads __typename, rewinds to the start of the
 * same object and lets the BasicPersonInfo fragment adapter read it again. Writing mirrors this:
 * __typename and the fragment's fields go into one JSON object.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.coreapi.DiscardCommunityProfileMutation
import com.dravono.apps.android.coreapi.fragment.BasicPersonInfoImpl_ResponseAdapter

object DiscardCommunityProfileMutation_ResponseAdapter {
  public object Data : Adapter<DiscardCommunityProfileMutation.Data> {
    /**
     * selectName returns the index of a matching name in this list, so only index 0 fills a field
     * and any other result ends the loop.
     */
    public val RESPONSE_NAMES: List<String> = listOf("user")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DiscardCommunityProfileMutation.Data {
      var user_: DiscardCommunityProfileMutation.User? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the nested object, which is what lets User call rewind on it.
          0 -> user_ = User.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If the response had no "user" field, user_ is still null here and !! throws.
      return DiscardCommunityProfileMutation.Data(
        user = user_!!
      )
    }

    /**
     * Only the field name is written here; obj writes the braces of the nested object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DiscardCommunityProfileMutation.Data) {
      writer.name("user")
      User.obj(true).toJson(writer, customScalarAdapters, value.user)
    }
  }

  public object User : Adapter<DiscardCommunityProfileMutation.User> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DiscardCommunityProfileMutation.User {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment is read from the same object, so go back to its start
      reader.rewind()
      // The fragment adapter reads the rewound object from its first field.
      val basicPersonInfo = BasicPersonInfoImpl_ResponseAdapter.BasicPersonInfo.fromJson(reader, customScalarAdapters)
      return DiscardCommunityProfileMutation.User(
        __typename = __typename!!,
        basicPersonInfo = basicPersonInfo
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DiscardCommunityProfileMutation.User) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // No name is written first: the fragment's fields join the object that already holds
      // __typename.
      BasicPersonInfoImpl_ResponseAdapter.BasicPersonInfo.toJson(writer, customScalarAdapters, value.basicPersonInfo)
    }
  }
}
