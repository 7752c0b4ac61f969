/*
 * Converts the JSON response of LoginSecretMutation into its model and back. Data reads
 * authConnection, which holds an access token, a refresh token and a session. Session reads
 * __typename, rewinds the reader and passes the same object to the Auth_Session fragment adapter.
 * That rewind is why Session is wrapped with obj(true), which buffers the object. accessToken,
 * session and __typename are required and fail at their !! when absent, while refreshToken may be
 * null.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.LoginSecretMutation
import com.dravono.apps.android.coreapi.fragment.Auth_Session
import com.dravono.apps.android.coreapi.fragment.Auth_SessionImpl_ResponseAdapter

object LoginSecretMutation_ResponseAdapter {
  object Session : Adapter<LoginSecretMutation.Session> {
    val RESPONSE_NAMES = listOf<String>(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LoginSecretMutation.Session {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // selectName gives 0 for __typename; any other result ends this first pass before the
          // rewind.
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Read the fragment fields from the same object again
      reader.rewind()
      // Thanks to the rewind, the fragment adapter reads the session fields from the start of the
      // object.
      val auth_Session : Auth_Session  = Auth_SessionImpl_ResponseAdapter.Auth_Session.fromJson(reader, customScalarAdapters)

      return LoginSecretMutation.Session(
        __typename = __typename!!,
        auth_Session = auth_Session
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LoginSecretMutation.Session) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are written into the same object as __typename, with no braces of
      // their own.
      Auth_SessionImpl_ResponseAdapter.Auth_Session.toJson(writer, customScalarAdapters, value.auth_Session)
    }
  }

  /**
   * Keys can arrive in any order, because each one is matched by name through RESPONSE_NAMES.
   */
  object AuthConnection : Adapter<LoginSecretMutation.AuthConnection> {
    val RESPONSE_NAMES = listOf<String>(
      "accessToken",
      "refreshToken",
      "session"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LoginSecretMutation.AuthConnection {
      var accessToken: String? = null
      var refreshToken: String? = null
      var session: LoginSecretMutation.Session? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> accessToken = StringAdapter.fromJson(reader, customScalarAdapters)
          // refreshToken uses the nullable adapter, so a JSON null is accepted. It is also left
          // null when the key is missing.
          1 -> refreshToken = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Buffered so that Session.fromJson can rewind over this object.
          2 -> session = LoginSecretMutation_ResponseAdapter.Session.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Only accessToken and session are checked with !!. For example, a response lacking
      // accessToken fails here with a NullPointerException.
      return LoginSecretMutation.AuthConnection(
        accessToken = accessToken!!,
        refreshToken = refreshToken,
        session = session!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LoginSecretMutation.AuthConnection) {
      writer.name("accessToken")
      StringAdapter.toJson(writer, customScalarAdapters, value.accessToken)
      writer.name("refreshToken")
      // refreshToken is written even when null, as an explicit null value.
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.refreshToken)
      writer.name("session")
      LoginSecretMutation_ResponseAdapter.Session.obj(true).toJson(writer, customScalarAdapters, value.session)
    }
  }

  object Data : Adapter<LoginSecretMutation.Data> {
    val RESPONSE_NAMES = listOf<String>(
      "authConnection"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LoginSecretMutation.Data {
      var authConnection: LoginSecretMutation.AuthConnection? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // AuthConnection does not rewind, so plain obj() without buffering suffices.
          0 -> authConnection = LoginSecretMutation_ResponseAdapter.AuthConnection.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return LoginSecretMutation.Data(
        authConnection = authConnection!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LoginSecretMutation.Data) {
      writer.name("authConnection")
      LoginSecretMutation_ResponseAdapter.AuthConnection.obj().toJson(writer, customScalarAdapters, value.authConnection)
    }
  }
}
