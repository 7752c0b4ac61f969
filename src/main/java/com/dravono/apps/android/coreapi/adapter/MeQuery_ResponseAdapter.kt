/*
 * Converts the JSON response of MeQuery into its Kotlin model and back, with one adapter per
 * nested object. Reading starts at Data, which hands "me" to Me, which in turn hands "account" to
 * Account and "user" to User. User reads only the type name. When that name matches Core_SelfUser,
 * it rewinds and lets OnCore_SelfUser read the same object again, which rewinds once more so the
 * BasicPersonInfo fragment adapter can fill its part. Those rewinds depend on Me reading "user"
 * through a buffered object adapter, and writing walks the same tree in the same order.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import com.dravono.apps.android.coreapi.MeQuery
import com.dravono.apps.android.coreapi.fragment.BasicPersonInfoImpl_ResponseAdapter

object MeQuery_ResponseAdapter {
  /**
   * Maps the JSON response associated with [MeQuery.Data] to the Kotlin data class.
   */
  object Data : Adapter<MeQuery.Data> {
    /**
     * These are the field names that selectName matches, and the index it returns picks the branch
     * in fromJson, so the order here must match the when cases.
     */
    val RESPONSE_NAMES: List<String> = listOf("me")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MeQuery.Data {
      var _me: MeQuery.Me? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null for "me" yields null instead of an object, and any selectName result other
          // than 0 ends the loop.
          0 -> _me = Me.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return MeQuery.Data(
        me = _me
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MeQuery.Data,
    ) {
      writer.name("me")
      Me.obj().nullable().toJson(writer, customScalarAdapters, value.me)
    }
  }

  /**
   * Maps the JSON response associated with [MeQuery.Me] to the Kotlin data class.
   */
  object Me : Adapter<MeQuery.Me> {
    /**
     * Index 0 is "account" and index 1 is "user", matching the when branches below.
     */
    val RESPONSE_NAMES: List<String> = listOf("account", "user")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MeQuery.Me {
      var _account: MeQuery.Account? = null
      var _user: MeQuery.User? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _account = Account.obj().fromJson(reader, customScalarAdapters)
          // The true argument buffers the user object so that User and OnCore_SelfUser can rewind
          // and read it more than once.
          1 -> _user = User.obj(true).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Both fields are required, so if either was absent from the JSON the non-null assertion
      // throws a NullPointerException.
      return MeQuery.Me(
        account = _account!!,
        user = _user!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MeQuery.Me,
    ) {
      writer.name("account")
      Account.obj().toJson(writer, customScalarAdapters, value.account)
      writer.name("user")
      User.obj(true).toJson(writer, customScalarAdapters, value.user)
    }
  }

  /**
   * Maps the JSON response associated with [MeQuery.Account] to the Kotlin data class.
   */
  object Account : Adapter<MeQuery.Account> {
    val RESPONSE_NAMES: List<String> = listOf("hasPassword")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MeQuery.Account {
      var _hasPassword: Boolean? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _hasPassword = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // A missing "hasPassword" makes this assertion throw rather than fall back to false.
      return MeQuery.Account(
        hasPassword = _hasPassword!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MeQuery.Account,
    ) {
      writer.name("hasPassword")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasPassword)
    }
  }

  /**
   * Maps the JSON response associated with [MeQuery.User] to the Kotlin data class.
   */
  object User : Adapter<MeQuery.User> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MeQuery.User {
      var __typename: String? = null
      // This stays null unless the type check below matches, so a user of any other type yields a
      // User carrying only its type name.
      var _onCore_SelfUser: MeQuery.OnCore_SelfUser? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Throws IllegalStateException when the object had no "__typename" field, because the type
      // check below cannot run without it.
      check(__typename != null) { "__typename was not found" }
      // Holds when the type name read above is among the listed possible types, which here is only
      // Core_SelfUser.
      if (possibleTypes("Core_SelfUser").evaluate(customScalarAdapters.adapterContext.variables(), __typename,
          customScalarAdapters.adapterContext, null)) {
        // Returns to the start of the object so OnCore_SelfUser reads all of its fields, not just
        // those after __typename.
        reader.rewind()
        _onCore_SelfUser = OnCore_SelfUser.fromJson(reader, customScalarAdapters)
      }
      return MeQuery.User(
        __typename = __typename,
        onCore_SelfUser = _onCore_SelfUser
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MeQuery.User,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The inline fragment's fields are written into the same JSON object as __typename, not
      // under a key of their own.
      if (value.onCore_SelfUser != null) {
        OnCore_SelfUser.toJson(writer, customScalarAdapters, value.onCore_SelfUser)
      }
    }
  }

  /**
   * Maps the JSON response associated with [MeQuery.OnCore_SelfUser] to the Kotlin data class.
   */
  object OnCore_SelfUser : Adapter<MeQuery.OnCore_SelfUser> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "primaryEmail")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MeQuery.OnCore_SelfUser {
      var __typename: String? = null
      var id: String? = null
      var primaryEmail: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // "primaryEmail" may be JSON null, and it is the only field of this type left nullable
          // in the result.
          2 -> primaryEmail = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Rewinds a second time so the fragment adapter sees the whole object, because the fragment
      // reads its fields from this same JSON rather than from a nested key.
      reader.rewind()
      val _basicPersonInfo = BasicPersonInfoImpl_ResponseAdapter.BasicPersonInfo.fromJson(reader,
          customScalarAdapters)
          // __typename and id must both have been present or these assertions throw, while
          // primaryEmail passes through as read.
          return MeQuery.OnCore_SelfUser(
        __typename = __typename!!,
        id = id!!,
        primaryEmail = primaryEmail,
        basicPersonInfo = _basicPersonInfo
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MeQuery.OnCore_SelfUser,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("primaryEmail")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.primaryEmail)
      // The fragment's fields are appended into the same object after the three fields above.
      BasicPersonInfoImpl_ResponseAdapter.BasicPersonInfo.toJson(writer, customScalarAdapters,
          value.basicPersonInfo)
    }
  }
}
