/*
 * Converts the BasicUserInfo fragment between Apollo JSON and Kotlin objects.
 * BasicUserInfo.fromJson reads the listed fields by name and hands the nested userInfo object to
 * UserInfo. UserInfo reads __typename, rewinds, and lets UserInfoImpl_ResponseAdapter read the
 * same object's fields again. toJson follows the same path in reverse: it writes the fields in a
 * fixed order and places the UserInfoImpl output inside the userInfo object.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

internal object BasicUserInfoImpl_ResponseAdapter {
  object BasicUserInfo : Adapter<com.dravono.apps.android.coreapi.fragment.BasicUserInfo> {
    /**
     * Each position in this list is the index that selectName returns, and the when branches in
     * fromJson rely on it, so adding or reordering names means changing those branches to match.
     */
    val RESPONSE_NAMES = listOf(
        "id",
        "firstName",
        "lastName",
        "jobTitle",
        "organization",
        "photoUrl",
        "photoThumbnail",
        "userInfo"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.BasicUserInfo {
      var id: String? = null
      var firstName: String? = null
      var lastName: String? = null
      var jobTitle: String? = null
      var organization: String? = null
      var photoUrl: String? = null
      var photoThumbnail: String? = null
      var userInfo: com.dravono.apps.android.coreapi.fragment.BasicUserInfo.UserInfo? = null

      // Fields may arrive in any order, and each selectName hit fills one local; any result other
      // than 0 to 7 ends the loop and leaves unseen fields null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> firstName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> lastName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> jobTitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> organization = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> photoUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> photoThumbnail = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) wraps UserInfo so that its object is buffered, which is what lets
          // UserInfo.fromJson rewind and read it twice.
          7 -> userInfo =
              UserInfo.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // id and userInfo are required: if either never appeared, !! throws NullPointerException,
      // while the other six stay null when absent.
      return com.dravono.apps.android.coreapi.fragment.BasicUserInfo(
        id = id!!,
        firstName = firstName,
        lastName = lastName,
        jobTitle = jobTitle,
        organization = organization,
        photoUrl = photoUrl,
        photoThumbnail = photoThumbnail,
        userInfo = userInfo!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.dravono.apps.android.coreapi.fragment.BasicUserInfo,
    ) {
      // Every field is written, nullable ones included, and NullableStringAdapter writes a null
      // value as JSON null.
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("firstName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.firstName)
      writer.name("lastName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.lastName)
      writer.name("jobTitle")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.jobTitle)
      writer.name("organization")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.organization)
      writer.name("photoUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.photoUrl)
      writer.name("photoThumbnail")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.photoThumbnail)
      writer.name("userInfo")
      UserInfo.obj(true).toJson(writer, customScalarAdapters, value.userInfo)
    }
  }

  object UserInfo : Adapter<com.dravono.apps.android.coreapi.fragment.BasicUserInfo.UserInfo> {
    val RESPONSE_NAMES = listOf(
        "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.BasicUserInfo.UserInfo {
      var __typename: String? = null

      // Only __typename is matched here, and the other fields are left for the second pass after
      // the rewind.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Re-read the same object to parse the embedded fragment's fields
      reader.rewind()
      // Because the reader was rewound, the fragment adapter sees every field of the object again,
      // not just those after __typename.
      val userInfo = UserInfoImpl_ResponseAdapter.UserInfo.fromJson(reader, customScalarAdapters)

      return com.dravono.apps.android.coreapi.fragment.BasicUserInfo.UserInfo(
        __typename = __typename!!,
        userInfo = userInfo
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.dravono.apps.android.coreapi.fragment.BasicUserInfo.UserInfo,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No name is written before this call, so the fragment's fields land in the same object as
      // __typename rather than in a nested one.
      UserInfoImpl_ResponseAdapter.UserInfo.toJson(writer, customScalarAdapters, value.userInfo)
    }
  }
}
