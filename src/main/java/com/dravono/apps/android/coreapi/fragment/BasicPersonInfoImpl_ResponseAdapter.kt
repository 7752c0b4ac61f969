/*
 * Converts BasicPersonInfo between JSON and its data class. BasicPersonInfo.fromJson reads the six
 * nullable strings by name and passes the userInfo object to the UserInfo adapter through a
 * buffered obj(true) wrapper. That adapter reads only __typename, then rewinds to the start of the
 * same object so UserInfoImpl_ResponseAdapter can read it again into the UserInfo fragment; the
 * buffering is what makes this second pass possible. toJson mirrors the read: it writes the named
 * fields in fixed order and merges the fragment's fields into the userInfo object.
 */
package com.dravono.apps.android.coreapi.fragment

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
import com.dravono.apps.android.coreapi.fragment.UserInfoImpl_ResponseAdapter

object BasicPersonInfoImpl_ResponseAdapter {
  object UserInfo : Adapter<com.dravono.apps.android.coreapi.fragment.BasicPersonInfo.UserInfo> {
    /**
     * Only __typename is matched here; the object's other keys are left for the fragment adapter
     * after the rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Needs a reader that can rewind to the object's start, which the obj(true) wrapper on the
     * userInfo field supplies; a missing __typename throws NullPointerException at the !! when the
     * result is built.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.BasicPersonInfo.UserInfo {
      var __typename: String? = null

      // Loops until selectName returns an index outside RESPONSE_NAMES, which ends the fields this
      // adapter matches.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Goes back to the first field of the current object, so the fragment adapter also sees the
      // fields the loop above passed over.
      reader.rewind()
      val userInfo = UserInfoImpl_ResponseAdapter.UserInfo.fromJson(reader, customScalarAdapters)

      return com.dravono.apps.android.coreapi.fragment.BasicPersonInfo.UserInfo(
        __typename = __typename!!,
        userInfo = userInfo
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.fragment.BasicPersonInfo.UserInfo) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Writes the fragment's fields without a name of their own, so they land in the same JSON
      // object as __typename.
      UserInfoImpl_ResponseAdapter.UserInfo.toJson(writer, customScalarAdapters, value.userInfo)
    }
  }

  object BasicPersonInfo : Adapter<com.dravono.apps.android.coreapi.fragment.BasicPersonInfo> {
    /**
     * Each position here is the index that selects a when branch in fromJson, so this list and the
     * branches must change together.
     */
    val RESPONSE_NAMES: List<String> = listOf("firstName", "lastName", "jobTitle", "organization", "photoUrl", "photoThumbnail", "userInfo")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.BasicPersonInfo {
      var firstName: String? = null
      var lastName: String? = null
      var jobTitle: String? = null
      var organization: String? = null
      var photoUrl: String? = null
      var photoThumbnail: String? = null
      var userInfo: com.dravono.apps.android.coreapi.fragment.BasicPersonInfo.UserInfo? = null

      // Fields may arrive in any order, and a repeated name overwrites the earlier value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> firstName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> lastName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> jobTitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> organization = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> photoUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> photoThumbnail = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the nested object so that UserInfo.fromJson can rewind inside it.
          6 -> userInfo = UserInfo.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The six strings stay null when absent, but a missing userInfo throws NullPointerException
      // at userInfo!!.
      return com.dravono.apps.android.coreapi.fragment.BasicPersonInfo(
        firstName = firstName,
        lastName = lastName,
        jobTitle = jobTitle,
        organization = organization,
        photoUrl = photoUrl,
        photoThumbnail = photoThumbnail,
        userInfo = userInfo!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.fragment.BasicPersonInfo) {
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
}
