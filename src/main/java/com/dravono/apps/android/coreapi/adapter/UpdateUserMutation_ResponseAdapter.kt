/*
 * Decodes and re-encodes the response of UpdateUserMutation, which is nested as Data, then
 * updateUser, then user. Data and UpdateUser each read one required field and pass the nested
 * object to the next adapter. User reads __typename, then rewinds the same JSON object and lets
 * BasicUserInfoImpl_ResponseAdapter read the fragment fields from it, so that one object is parsed
 * twice. The second pass needs the object to be buffered, which is why UpdateUser asks for
 * User.obj(true).
 */
package com.dravono.apps.android.coreapi.adapter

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
import com.dravono.apps.android.coreapi.UpdateUserMutation
import com.dravono.apps.android.coreapi.fragment.BasicUserInfoImpl_ResponseAdapter

object UpdateUserMutation_ResponseAdapter {
  object User : Adapter<UpdateUserMutation.User> {
    /**
     * Only __typename is named here. The fragment's own fields are left for the second pass over
     * the object.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateUserMutation.User {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Goes back to the start of the current object so that the fragment adapter sees every
      // field, including those this loop skipped.
      reader.rewind()
      val basicUserInfo = BasicUserInfoImpl_ResponseAdapter.BasicUserInfo.fromJson(reader, customScalarAdapters)

      return UpdateUserMutation.User(
        __typename = __typename!!,
        basicUserInfo = basicUserInfo
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateUserMutation.User) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment writes its fields into the same JSON object as __typename, not under a nested
      // name, matching how fromJson read them.
      BasicUserInfoImpl_ResponseAdapter.BasicUserInfo.toJson(writer, customScalarAdapters, value.basicUserInfo)
    }
  }

  object UpdateUser : Adapter<UpdateUserMutation.UpdateUser> {
    val RESPONSE_NAMES: List<String> = listOf("user")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateUserMutation.UpdateUser {
      var user: UpdateUserMutation.User? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Buffered with obj(true) because User.fromJson calls rewind on the reader to read this
          // object again.
          0 -> user = User.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // user is not optional, so a null or missing user makes !! throw.
      return UpdateUserMutation.UpdateUser(
        user = user!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateUserMutation.UpdateUser) {
      writer.name("user")
      User.obj(true).toJson(writer, customScalarAdapters, value.user)
    }
  }

  object Data : Adapter<UpdateUserMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("updateUser")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateUserMutation.Data {
      var updateUser: UpdateUserMutation.UpdateUser? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A plain obj() is enough here, since UpdateUser never rewinds.
          0 -> updateUser = UpdateUser.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return UpdateUserMutation.Data(
        updateUser = updateUser!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateUserMutation.Data) {
      writer.name("updateUser")
      UpdateUser.obj().toJson(writer, customScalarAdapters, value.updateUser)
    }
  }
}
