/*
 * Converts the JSON response of SelfQuery into SelfQuery model objects and back, with one adapter
 * object for each nested selection. Data reads authContext and two optional user-info objects, and
 * hands each nested object to its own adapter. The two user-info adapters read __typename first.
 * When the type matches "Core_SelfUser", they rewind the reader and read the same object again
 * with a type-specific adapter. That second read works only because Data wraps those adapters with
 * obj(true), which buffers the object so it can be rewound.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import com.dravono.apps.android.coreapi.SelfQuery
import com.dravono.apps.android.coreapi.fragment.BasicUserInfo
import com.dravono.apps.android.coreapi.fragment.BasicUserInfoImpl_ResponseAdapter

public object SelfQuery_ResponseAdapter {
  public object Data : Adapter<SelfQuery.Data> {
    /**
     * The index of each name is the number that selectName returns, so this order must match the
     * branches in fromJson.
     */
    public val RESPONSE_NAMES: List<String> = listOf("authContext", "requiredUserInfo",
        "additionalUserInfo")

    /**
     * Collects each field into a nullable local until selectName reports no further listed name,
     * then builds the result. If authContext is missing, the !! throws a NullPointerException. The
     * two user-info fields stay null when they are absent or JSON null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SelfQuery.Data {
      var _authContext: SelfQuery.AuthContext? = null
      var _requiredUserInfo: SelfQuery.RequiredUserInfo? = null
      var _additionalUserInfo: SelfQuery.AdditionalUserInfo? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _authContext = AuthContext.obj().fromJson(reader, customScalarAdapters)
          // obj(true) buffers the nested object so RequiredUserInfo.fromJson can rewind into it.
          // AuthContext needs no buffer because it never rewinds.
          1 -> _requiredUserInfo =
              RequiredUserInfo.obj(true).nullable()
                  .fromJson(reader, customScalarAdapters)
          2 -> _additionalUserInfo =
              AdditionalUserInfo.obj(true).nullable()
                  .fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return SelfQuery.Data(
        authContext = _authContext!!,
        requiredUserInfo = _requiredUserInfo,
        additionalUserInfo = _additionalUserInfo
      )
    }

    /**
     * Writes all three names every time. The nullable wrapper writes a JSON null for a missing
     * user-info object rather than leaving the name out.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SelfQuery.Data,
    ) {
      writer.name("authContext")
      AuthContext.obj().toJson(writer, customScalarAdapters, value.authContext)
      writer.name("requiredUserInfo")
      RequiredUserInfo.obj(true).nullable().toJson(writer,
          customScalarAdapters, value.requiredUserInfo)
      writer.name("additionalUserInfo")
      AdditionalUserInfo.obj(true).nullable().toJson(writer,
          customScalarAdapters, value.additionalUserInfo)
    }
  }

  /**
   * Reads the signed-in account's id, password flag and email list. All three fields are required,
   * and any that is missing makes its !! throw.
   */
  public object AuthContext : Adapter<SelfQuery.AuthContext> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "hasPassword", "emails")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SelfQuery.AuthContext {
      var _id: String? = null
      var _hasPassword: Boolean? = null
      var _emails: List<SelfQuery.Email>? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _hasPassword = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // list() applies the Email adapter to each array element in order, so an empty array
          // gives an empty list.
          2 -> _emails = Email.obj().list().fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      return SelfQuery.AuthContext(
        id = _id!!,
        hasPassword = _hasPassword!!,
        emails = _emails!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SelfQuery.AuthContext,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("hasPassword")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasPassword)
      writer.name("emails")
      Email.obj().list().toJson(writer, customScalarAdapters,
          value.emails)
    }
  }

  /**
   * Reads one email entry. Both address and isPrimary must be present.
   */
  public object Email : Adapter<SelfQuery.Email> {
    public val RESPONSE_NAMES: List<String> = listOf("address", "isPrimary")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SelfQuery.Email {
      var _address: String? = null
      var _isPrimary: Boolean? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _address = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _isPrimary = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return SelfQuery.Email(
        address = _address!!,
        isPrimary = _isPrimary!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SelfQuery.Email,
    ) {
      writer.name("address")
      StringAdapter.toJson(writer, customScalarAdapters, value.address)
      writer.name("isPrimary")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isPrimary)
    }
  }

  /**
   * Reads a polymorphic object in two passes: first only __typename, then the type-specific fields
   * from the same object.
   */
  public object RequiredUserInfo : Adapter<SelfQuery.RequiredUserInfo> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SelfQuery.RequiredUserInfo {
      var _onCore_SelfUser: SelfQuery.OnCore_SelfUser? = null
      var __typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Without __typename the type condition cannot be checked, so reading fails here instead of
      // building a partial object.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }
      // For example, __typename "Core_SelfUser" matches, and OnCore_SelfUser then reads id. Any
      // other type name leaves onCore_SelfUser null and keeps only the name.
      val typeCondition = possibleTypes("Core_SelfUser")
      if (typeCondition.evaluate(customScalarAdapters.adapterContext.variables(), __typename,
        customScalarAdapters.adapterContext, null)) {
        // The first pass has already consumed the object, so the reader must go back to its start
        // before the second adapter reads id.
        reader.rewind()
        _onCore_SelfUser = OnCore_SelfUser.fromJson(reader, customScalarAdapters)
      }
      return SelfQuery.RequiredUserInfo(
        __typename = __typename,
        onCore_SelfUser = _onCore_SelfUser
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SelfQuery.RequiredUserInfo,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The type-specific fields are written into the same JSON object, without a name of their
      // own, so the output stays one flat object as it was read.
      if (value.onCore_SelfUser != null) {
        OnCore_SelfUser.toJson(writer, customScalarAdapters, value.onCore_SelfUser)
      }
    }
  }

  /**
   * Reads only the required id field of the Core_SelfUser case.
   */
  public object OnCore_SelfUser : Adapter<SelfQuery.OnCore_SelfUser> {
    public val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SelfQuery.OnCore_SelfUser {
      var _id: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return SelfQuery.OnCore_SelfUser(
        id = _id!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SelfQuery.OnCore_SelfUser,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  /**
   * Works like RequiredUserInfo, with the same "Core_SelfUser" condition, but hands the matching
   * case to OnCore_SelfUser1, which also carries preferences and the BasicUserInfo fragment.
   */
  public object AdditionalUserInfo : Adapter<SelfQuery.AdditionalUserInfo> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SelfQuery.AdditionalUserInfo {
      var _onCore_SelfUser: SelfQuery.OnCore_SelfUser1? = null
      var __typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // As in RequiredUserInfo, a missing __typename is an error rather than a null result.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }
      val typeCondition = possibleTypes("Core_SelfUser")
      if (typeCondition.evaluate(customScalarAdapters.adapterContext.variables(), __typename,
        customScalarAdapters.adapterContext, null)) {
        // Needs the buffering that obj(true) provides in Data. Without it the reader could not go
        // back over fields it has already read.
        reader.rewind()
        _onCore_SelfUser = OnCore_SelfUser1.fromJson(reader, customScalarAdapters)
      }
      return SelfQuery.AdditionalUserInfo(
        __typename = __typename,
        onCore_SelfUser = _onCore_SelfUser
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SelfQuery.AdditionalUserInfo,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      if (value.onCore_SelfUser != null) {
        OnCore_SelfUser1.toJson(writer, customScalarAdapters, value.onCore_SelfUser)
      }
    }
  }

  /**
   * Reads the fields of this selection and then the BasicUserInfo fragment from the same object.
   */
  public object OnCore_SelfUser1 : Adapter<SelfQuery.OnCore_SelfUser1> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "preferences")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SelfQuery.OnCore_SelfUser1 {
      var __typename: String? = null
      var _preferences: SelfQuery.Preferences? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _preferences = Preferences.obj().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // The fragment fields are read from the start of the same object.
      reader.rewind()
      // The fragment adapter picks out its own names from the whole object, so a name that both
      // selections list is read twice.
      val basicUserInfo: BasicUserInfo = BasicUserInfoImpl_ResponseAdapter.BasicUserInfo.fromJson(reader,
          customScalarAdapters)
      // __typename and preferences are both required, so a missing one throws at its !!.
      return SelfQuery.OnCore_SelfUser1(
        __typename = __typename!!,
        preferences = _preferences!!,
        basicUserInfo = basicUserInfo
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SelfQuery.OnCore_SelfUser1,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("preferences")
      Preferences.obj().toJson(writer, customScalarAdapters, value.preferences)
      // Writes the fragment's fields after preferences into the same object, which mirrors how
      // fromJson reads them.
      BasicUserInfoImpl_ResponseAdapter.BasicUserInfo.toJson(writer, customScalarAdapters,
          value.basicUserInfo)
    }
  }

  /**
   * Holds a single required flag, so a response without hidePresenceStatus fails at the !!.
   */
  public object Preferences : Adapter<SelfQuery.Preferences> {
    public val RESPONSE_NAMES: List<String> = listOf("hidePresenceStatus")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SelfQuery.Preferences {
      var _hidePresenceStatus: Boolean? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _hidePresenceStatus = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return SelfQuery.Preferences(
        hidePresenceStatus = _hidePresenceStatus!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SelfQuery.Preferences,
    ) {
      writer.name("hidePresenceStatus")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hidePresenceStatus)
    }
  }
}
