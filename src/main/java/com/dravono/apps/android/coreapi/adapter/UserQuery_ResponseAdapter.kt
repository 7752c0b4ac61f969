/*
 * Converts the JSON response of UserQuery to and from its Kotlin model, in which the user field
 * can be one of three user types. Data reads the top-level user field through User, wrapped so the
 * object is buffered and can be re-read. User first scans for __typename. For each type condition
 * that matches, it rewinds the reader and hands the whole object to the matching On adapter, which
 * reads __typename again and rewinds once more before passing the object to a fragment adapter.
 * Writing follows the same nesting, with every level adding its fields to the one JSON object
 * opened by the wrapper.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import com.dravono.apps.android.coreapi.UserQuery
import com.dravono.apps.android.coreapi.fragment.ConnectionUserImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.PublicUserImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.SelfUserImpl_ResponseAdapter

object UserQuery_ResponseAdapter {

  /**
   * Holds __typename plus one nullable field per type condition; a field is filled only when its
   * condition matches __typename.
   */
  object User : Adapter<UserQuery.User> {
    /**
     * Only __typename is picked out on the first pass; the fields of each type are left to the
     * fragment adapters after a rewind.
     */
    val RESPONSE_NAMES = listOf<String>(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, ): UserQuery.User {
      var __typename: String? = null

      var onCore_PublicUser: UserQuery.OnCore_PublicUser? = null
      var onCore_ConnectionUser: UserQuery.OnCore_ConnectionUser? = null
      var onCore_SelfUser: UserQuery.OnCore_SelfUser? = null

      // selectName gives the index of a matching name in RESPONSE_NAMES, and any other result ends
      // the scan, so the loop stops once __typename has been read or no further name matches.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The type conditions below cannot be evaluated without __typename, so a response lacking it
      // fails here instead of producing a User with every fragment null.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }

      // Each type condition is checked on its own and read from the start of the object
      if (possibleTypes("Core_PublicUser").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        // The first pass has moved the reader past __typename; rewinding returns it to the start
        // of the object so the fragment adapter sees every field, which needs the buffered reader
        // that obj(true) in Data supplies.
        reader.rewind()
        onCore_PublicUser = UserQuery_ResponseAdapter.OnCore_PublicUser.fromJson(reader, customScalarAdapters, )
      }

      if (possibleTypes("Core_ConnectionUser").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onCore_ConnectionUser = UserQuery_ResponseAdapter.OnCore_ConnectionUser.fromJson(reader, customScalarAdapters, )
      }

      if (possibleTypes("Core_SelfUser").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onCore_SelfUser = UserQuery_ResponseAdapter.OnCore_SelfUser.fromJson(reader, customScalarAdapters, )
      }

      // For __typename "Core_SelfUser" only the last check passes, so the result has
      // onCore_SelfUser set and the other two fields null.
      return UserQuery.User(
        __typename = __typename,
        onCore_PublicUser = onCore_PublicUser,
        onCore_ConnectionUser = onCore_ConnectionUser,
        onCore_SelfUser = onCore_SelfUser
      )
    }

    /**
     * There is no beginObject or endObject here: the caller's obj wrapper opens the object, and
     * each non-null fragment writes its fields into that same object after __typename.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserQuery.User) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      value.onCore_PublicUser?.let {
        UserQuery_ResponseAdapter.OnCore_PublicUser.toJson(writer, customScalarAdapters, it)
      }
      value.onCore_ConnectionUser?.let {
        UserQuery_ResponseAdapter.OnCore_ConnectionUser.toJson(writer, customScalarAdapters, it)
      }
      value.onCore_SelfUser?.let {
        UserQuery_ResponseAdapter.OnCore_SelfUser.toJson(writer, customScalarAdapters, it)
      }
    }
  }

  /**
   * Reads the Core_ConnectionUser branch as the outer __typename plus whatever the ConnectionUser
   * fragment adapter reads from the same object.
   */
  object OnCore_ConnectionUser : Adapter<UserQuery.OnCore_ConnectionUser> {
    val RESPONSE_NAMES = listOf<String>(
      "__typename"

    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, ): UserQuery.OnCore_ConnectionUser {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Rewinds again because the scan above consumed part of the object, and the fragment adapter
      // must start at its first field.
      reader.rewind()
      val connectionUser = ConnectionUserImpl_ResponseAdapter.ConnectionUser.fromJson(reader, customScalarAdapters)

      // __typename!! throws NullPointerException if the object had no __typename; User calls this
      // only after it has found one.
      return UserQuery.OnCore_ConnectionUser(
        __typename = __typename!!,
        connectionUser = connectionUser,
      )
    }

    /**
     * Writes __typename, then lets the fragment adapter add its own fields to the same open
     * object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserQuery.OnCore_ConnectionUser) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      ConnectionUserImpl_ResponseAdapter.ConnectionUser.toJson(writer, customScalarAdapters, value.connectionUser)
    }
  }

  /**
   * Same two-pass read as OnCore_ConnectionUser, with the PublicUser fragment adapter filling
   * publicUser.
   */
  object OnCore_PublicUser : Adapter<UserQuery.OnCore_PublicUser> {
    val RESPONSE_NAMES = listOf<String>(
      "__typename"

    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, ): UserQuery.OnCore_PublicUser {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      val publicUser = PublicUserImpl_ResponseAdapter.PublicUser.fromJson(reader, customScalarAdapters)

      return UserQuery.OnCore_PublicUser(
        __typename = __typename!!,
        publicUser = publicUser,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserQuery.OnCore_PublicUser) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      PublicUserImpl_ResponseAdapter.PublicUser.toJson(writer, customScalarAdapters, value.publicUser)
    }
  }

  /**
   * Same two-pass read as OnCore_ConnectionUser, with the SelfUser fragment adapter filling
   * selfUser.
   */
  object OnCore_SelfUser : Adapter<UserQuery.OnCore_SelfUser> {
    val RESPONSE_NAMES = listOf<String>(
      "__typename"

    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, ): UserQuery.OnCore_SelfUser {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      val selfUser = SelfUserImpl_ResponseAdapter.SelfUser.fromJson(reader, customScalarAdapters)

      return UserQuery.OnCore_SelfUser(
        __typename = __typename!!,
        selfUser = selfUser,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserQuery.OnCore_SelfUser) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      SelfUserImpl_ResponseAdapter.SelfUser.toJson(writer, customScalarAdapters, value.selfUser)
    }
  }

  /**
   * Adapter for the response's data object, which holds only the nullable user field.
   */
  object Data : Adapter<UserQuery.Data> {
    val RESPONSE_NAMES = listOf<String>(
      "user"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, ): UserQuery.Data {
      var user: UserQuery.User? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the user object so the rewind calls in User and the On adapters can
          // re-read it, and nullable() yields null for a JSON null without calling User.
          0 -> user = UserQuery_ResponseAdapter.User.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // If the user key never appears, user stays null, which gives the same result as an explicit
      // null.
      return UserQuery.Data(
        user = user
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserQuery.Data) {
      writer.name("user")
      // nullable() writes JSON null when value.user is null and only otherwise calls User inside
      // an object.
      UserQuery_ResponseAdapter.User.obj(true).nullable().toJson(writer, customScalarAdapters, value.user)
    }
  }
}
