/*
 * Converts BasicEventPersonInfo and its four nested parts between JSON and data classes. The top
 * adapter maps twelve names by index and delegates each nested object to its own adapter wrapped
 * with obj(), adding nullable() for the optional ones. UserInfo and Aggregation read only
 * __typename themselves, then rewind the buffered object and let the UserInfo or Aggregation
 * fragment adapter read the rest of it. Type and Community read plain fields and need no rewind.
 * toJson mirrors fromJson, writing names in RESPONSE_NAMES order and nesting the same adapters.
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
import com.dravono.apps.android.coreapi.fragment.AggregationImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.UserInfoImpl_ResponseAdapter

object BasicEventPersonInfoImpl_ResponseAdapter {
  /**
   * Reads the community object's single required id; a missing id makes id!! throw.
   */
  object Community : Adapter<com.dravono.apps.android.coreapi.fragment.BasicEventPersonInfo.Community> {
    val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.BasicEventPersonInfo.Community {
      var id: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.dravono.apps.android.coreapi.fragment.BasicEventPersonInfo.Community(
        id = id!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.fragment.BasicEventPersonInfo.Community) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  /**
   * Wraps the Aggregation fragment together with __typename, reading the same JSON object twice.
   */
  object Aggregation : Adapter<com.dravono.apps.android.coreapi.fragment.BasicEventPersonInfo.Aggregation> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.BasicEventPersonInfo.Aggregation {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Rewinding works only because the parent wraps this adapter with obj(true), which buffers
      // the object; the fragment adapter then reads its own fields from the start.
      reader.rewind()
      val aggregation = AggregationImpl_ResponseAdapter.Aggregation.fromJson(reader, customScalarAdapters)

      return com.dravono.apps.android.coreapi.fragment.BasicEventPersonInfo.Aggregation(
        __typename = __typename!!,
        aggregation = aggregation
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.fragment.BasicEventPersonInfo.Aggregation) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment writes its fields into the same object right after __typename, with no nested
      // name.
      AggregationImpl_ResponseAdapter.Aggregation.toJson(writer, customScalarAdapters, value.aggregation)
    }
  }

  /**
   * value may be absent or null; both give a Type whose value is null, since the local starts as
   * null.
   */
  object Type : Adapter<com.dravono.apps.android.coreapi.fragment.BasicEventPersonInfo.Type> {
    val RESPONSE_NAMES: List<String> = listOf("value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.BasicEventPersonInfo.Type {
      var value: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // NullableStringAdapter accepts a JSON null here, unlike the StringAdapter used for id
          // in Community.
          0 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.dravono.apps.android.coreapi.fragment.BasicEventPersonInfo.Type(
        value = value
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.fragment.BasicEventPersonInfo.Type) {
      writer.name("value")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }

  /**
   * Follows the same two-pass pattern as Aggregation: __typename first, then the UserInfo fragment
   * over the rewound object.
   */
  object UserInfo : Adapter<com.dravono.apps.android.coreapi.fragment.BasicEventPersonInfo.UserInfo> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.BasicEventPersonInfo.UserInfo {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Without this rewind the UserInfo fragment adapter would start at the end of the object and
      // see none of its fields.
      reader.rewind()
      val userInfo = UserInfoImpl_ResponseAdapter.UserInfo.fromJson(reader, customScalarAdapters)

      return com.dravono.apps.android.coreapi.fragment.BasicEventPersonInfo.UserInfo(
        __typename = __typename!!,
        userInfo = userInfo
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.fragment.BasicEventPersonInfo.UserInfo) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      UserInfoImpl_ResponseAdapter.UserInfo.toJson(writer, customScalarAdapters, value.userInfo)
    }
  }

  /**
   * Top-level adapter for the fragment; like the nested ones, it expects the caller to have begun
   * the object and to end it afterwards.
   */
  object BasicEventPersonInfo : Adapter<com.dravono.apps.android.coreapi.fragment.BasicEventPersonInfo> {
    /**
     * Index order matters: selectName returning 8 means userInfo and 11 means community, and the
     * when branches below must keep the same numbering.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "userId", "firstName", "lastName", "jobTitle", "organization", "photoUrl", "userInfo", "type", "aggregation", "community")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.BasicEventPersonInfo {
      var __typename: String? = null
      var id: String? = null
      var userId: String? = null
      var firstName: String? = null
      var lastName: String? = null
      var jobTitle: String? = null
      var organization: String? = null
      var photoUrl: String? = null
      var userInfo: com.dravono.apps.android.coreapi.fragment.BasicEventPersonInfo.UserInfo? = null
      var type: com.dravono.apps.android.coreapi.fragment.BasicEventPersonInfo.Type? = null
      var aggregation: com.dravono.apps.android.coreapi.fragment.BasicEventPersonInfo.Aggregation? = null
      var community: com.dravono.apps.android.coreapi.fragment.BasicEventPersonInfo.Community? = null

      // The loop stops once selectName returns an index with no branch, as it does at the end of
      // the object; a repeated name overwrites the earlier value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> userId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> firstName = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> lastName = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> jobTitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> organization = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> photoUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the userInfo and aggregation objects because their adapters rewind;
          // type and community use obj() since their adapters read each field once.
          8 -> userInfo = UserInfo.obj(true).nullable().fromJson(reader, customScalarAdapters)
          9 -> type = Type.obj().nullable().fromJson(reader, customScalarAdapters)
          10 -> aggregation = Aggregation.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // community has no nullable() wrapper, matching its non-null field in the data class.
          11 -> community = Community.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The required fields __typename, id, firstName, lastName and community throw
      // NullPointerException through !! when missing; the other seven may stay null.
      return com.dravono.apps.android.coreapi.fragment.BasicEventPersonInfo(
        __typename = __typename!!,
        id = id!!,
        userId = userId,
        firstName = firstName!!,
        lastName = lastName!!,
        jobTitle = jobTitle,
        organization = organization,
        photoUrl = photoUrl,
        userInfo = userInfo,
        type = type,
        aggregation = aggregation,
        community = community!!
      )
    }

    /**
     * Writes all twelve names in RESPONSE_NAMES order; the nullable adapters write a JSON null for
     * absent optional values.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.fragment.BasicEventPersonInfo) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("userId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.userId)
      writer.name("firstName")
      StringAdapter.toJson(writer, customScalarAdapters, value.firstName)
      writer.name("lastName")
      StringAdapter.toJson(writer, customScalarAdapters, value.lastName)
      writer.name("jobTitle")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.jobTitle)
      writer.name("organization")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.organization)
      writer.name("photoUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.photoUrl)
      writer.name("userInfo")
      // Uses the same obj(true) wrappers as fromJson for userInfo and aggregation, since their
      // toJson writes the fragment's fields into the object opened here.
      UserInfo.obj(true).nullable().toJson(writer, customScalarAdapters, value.userInfo)
      writer.name("type")
      Type.obj().nullable().toJson(writer, customScalarAdapters, value.type)
      writer.name("aggregation")
      Aggregation.obj(true).nullable().toJson(writer, customScalarAdapters, value.aggregation)
      writer.name("community")
      Community.obj().toJson(writer, customScalarAdapters, value.community)
    }
  }
}
