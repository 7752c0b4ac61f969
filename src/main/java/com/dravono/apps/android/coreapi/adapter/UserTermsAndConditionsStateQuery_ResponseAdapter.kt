/*
 * Decodes and re-encodes the response of UserTermsAndConditionsStateQuery. Data reads the nullable
 * user. User reads its __typename and, only when that type matches Core_SelfUser, rewinds and lets
 * OnCore_SelfUser read the terms fields from the same object. OnCore_SelfUser reads termsAgreedOn
 * as a ZonedDateTime through the adapter registered for Core_DateTime, and reads hasAcceptedTerms
 * as a boolean. Both are nullable, so JSON nulls in those fields do not make decoding fail.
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
import com.dravono.apps.android.coreapi.UserTermsAndConditionsStateQuery
import com.dravono.apps.android.coreapi.type.Core_DateTime
import java.time.ZonedDateTime

object UserTermsAndConditionsStateQuery_ResponseAdapter {
  object OnCore_SelfUser : Adapter<UserTermsAndConditionsStateQuery.OnCore_SelfUser> {
    /**
     * Index 0 is termsAgreedOn and index 1 is hasAcceptedTerms in the when below.
     */
    val RESPONSE_NAMES: List<String> = listOf("termsAgreedOn", "hasAcceptedTerms")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserTermsAndConditionsStateQuery.OnCore_SelfUser {
      var termsAgreedOn: ZonedDateTime? = null
      var hasAcceptedTerms: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The adapter comes from customScalarAdapters and is typed to ZonedDateTime. nullable()
          // lets a JSON null pass through as null instead of reaching that adapter.
          0 -> termsAgreedOn = customScalarAdapters.responseAdapterFor<ZonedDateTime>(Core_DateTime.type).nullable().fromJson(reader, customScalarAdapters)
          1 -> hasAcceptedTerms = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return UserTermsAndConditionsStateQuery.OnCore_SelfUser(
        termsAgreedOn = termsAgreedOn,
        hasAcceptedTerms = hasAcceptedTerms
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserTermsAndConditionsStateQuery.OnCore_SelfUser) {
      writer.name("termsAgreedOn")
      customScalarAdapters.responseAdapterFor<ZonedDateTime>(Core_DateTime.type).nullable().toJson(writer, customScalarAdapters, value.termsAgreedOn)
      writer.name("hasAcceptedTerms")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasAcceptedTerms)
    }
  }

  object User : Adapter<UserTermsAndConditionsStateQuery.User> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserTermsAndConditionsStateQuery.User {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Here __typename is checked before anything else, because the type condition below is
      // decided from it. check throws IllegalStateException with this message if it is missing.
      check(__typename != null) { "__typename was not found" }

      var onCore_SelfUser: UserTermsAndConditionsStateQuery.OnCore_SelfUser? = null
      // For example, __typename Core_SelfUser matches, so the reader rewinds and onCore_SelfUser
      // is filled. Any other type name leaves it null, and the terms fields are never read.
      if (possibleTypes("Core_SelfUser").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onCore_SelfUser = OnCore_SelfUser.fromJson(reader, customScalarAdapters)
      }

      return UserTermsAndConditionsStateQuery.User(
        __typename = __typename,
        onCore_SelfUser = onCore_SelfUser
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserTermsAndConditionsStateQuery.User) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Only a matched OnCore_SelfUser adds its fields, which are written right after __typename
      // in the same object.
      value.onCore_SelfUser?.let { OnCore_SelfUser.toJson(writer, customScalarAdapters, it) }
    }
  }

  object Data : Adapter<UserTermsAndConditionsStateQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("user")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserTermsAndConditionsStateQuery.Data {
      var user: UserTermsAndConditionsStateQuery.User? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the user object for the rewind in User.fromJson, and nullable()
          // allows user to be null.
          0 -> user = User.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A missing user simply stays null here and raises no exception.
      return UserTermsAndConditionsStateQuery.Data(
        user = user
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserTermsAndConditionsStateQuery.Data) {
      writer.name("user")
      User.obj(true).nullable().toJson(writer, customScalarAdapters, value.user)
    }
  }
}
