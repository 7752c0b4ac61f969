/*
 * Decodes and re-encodes the response of UpdateUserSimpleMutation along the path Data, updateUser,
 * user. The user object carries __typename plus the BasicUserInfo fragment. User reads __typename,
 * rewinds, and gives the whole object to BasicUserInfoImpl_ResponseAdapter, so both reads walk the
 * same JSON. UpdateUser passes that object in buffered through obj(true), because rewinding needs
 * it, while Data wraps UpdateUser with a plain obj(). None of the adapters keeps state between
 * calls.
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
import com.dravono.apps.android.coreapi.UpdateUserSimpleMutation
import com.dravono.apps.android.coreapi.fragment.BasicUserInfoImpl_ResponseAdapter

object UpdateUserSimpleMutation_ResponseAdapter {
  object User : Adapter<UpdateUserSimpleMutation.User> {
    /**
     * The list holds only __typename. The fragment fields are skipped here and picked up after the
     * rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateUserSimpleMutation.User {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Without this rewind, the fragment adapter would resume where the loop stopped rather than
      // at the first field.
      reader.rewind()
      val basicUserInfo = BasicUserInfoImpl_ResponseAdapter.BasicUserInfo.fromJson(reader, customScalarAdapters)

      // __typename must be present; !! throws if the server left it out.
      return UpdateUserSimpleMutation.User(
        __typename = __typename!!,
        basicUserInfo = basicUserInfo
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateUserSimpleMutation.User) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment fields follow __typename directly inside the same object.
      BasicUserInfoImpl_ResponseAdapter.BasicUserInfo.toJson(writer, customScalarAdapters, value.basicUserInfo)
    }
  }

  object UpdateUser : Adapter<UpdateUserSimpleMutation.UpdateUser> {
    val RESPONSE_NAMES: List<String> = listOf("user")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateUserSimpleMutation.UpdateUser {
      var user: UpdateUserSimpleMutation.User? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the user object so that User.fromJson can rewind over it.
          0 -> user = User.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // user is required, so a missing or null value throws here.
      return UpdateUserSimpleMutation.UpdateUser(
        user = user!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateUserSimpleMutation.UpdateUser) {
      writer.name("user")
      User.obj(true).toJson(writer, customScalarAdapters, value.user)
    }
  }

  object Data : Adapter<UpdateUserSimpleMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("updateUser")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateUserSimpleMutation.Data {
      var updateUser: UpdateUserSimpleMutation.UpdateUser? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> updateUser = UpdateUser.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // updateUser is required as well, and !! throws when it is absent.
      return UpdateUserSimpleMutation.Data(
        updateUser = updateUser!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateUserSimpleMutation.Data) {
      writer.name("updateUser")
      UpdateUser.obj().toJson(writer, customScalarAdapters, value.updateUser)
    }
  }
}
