/*
 * Converts the JSON response of ApplyCommunityProfileMutation to its Data and User models and
 * back. Data reads the "user" key and hands that object to User through a buffered obj wrapper.
 * User reads __typename, rewinds the reader and lets BasicPersonInfoImpl_ResponseAdapter read the
 * same object again for the fragment's fields. Writing takes the same path in reverse, and the
 * fragment's fields go into the same object as __typename.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.ApplyCommunityProfileMutation
import com.dravono.apps.android.coreapi.fragment.BasicPersonInfoImpl_ResponseAdapter

object ApplyCommunityProfileMutation_ResponseAdapter {
  object Data: Adapter<ApplyCommunityProfileMutation.Data> {
    /**
     * The position in this list is the index selectName returns, so 0 in the when below means
     * "user"; reordering the list means changing those branches.
     */
    val RESPONSE_NAMES: List<String> = listOf("user")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ApplyCommunityProfileMutation.Data {
      var _user: ApplyCommunityProfileMutation.User? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the user object, which User.fromJson needs because it rewinds the
          // reader to read that object a second time.
          0 -> _user = ApplyCommunityProfileMutation_ResponseAdapter.User.obj(true).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // "user" is required: if the key never appeared, _user is still null and !! throws.
      return ApplyCommunityProfileMutation.Data(
        user = _user!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ApplyCommunityProfileMutation.Data) {
      writer.name("user")
      // The obj wrapper opens and closes the JSON object, so User.toJson writes only name/value
      // pairs.
      ApplyCommunityProfileMutation_ResponseAdapter.User.obj(true).toJson(writer, customScalarAdapters, value.user)
    }
  }

  object User: Adapter<ApplyCommunityProfileMutation.User> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ApplyCommunityProfileMutation.User {
      var __typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Read the same object again for the fragment's fields
      reader.rewind()
      // After the rewind, the fragment adapter starts again at the first key of the user object
      // and reads its own fields from the same data.
      val _basicPersonInfo = BasicPersonInfoImpl_ResponseAdapter.BasicPersonInfo.fromJson(reader, customScalarAdapters)
      return ApplyCommunityProfileMutation.User(
        __typename = __typename!!,
        basicPersonInfo = _basicPersonInfo
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ApplyCommunityProfileMutation.User) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No new object is opened here, so the fragment's fields sit beside __typename in one
      // object.
      BasicPersonInfoImpl_ResponseAdapter.BasicPersonInfo.toJson(writer, customScalarAdapters, value.basicPersonInfo)
    }
  }
}
