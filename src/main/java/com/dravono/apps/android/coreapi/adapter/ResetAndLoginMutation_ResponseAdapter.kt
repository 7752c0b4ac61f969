/*
 * Converts the JSON response of ResetAndLoginMutation to and from its Data object. Data holds one
 * authConnection, whose accessToken and session are required while refreshToken may be null.
 * Session reads __typename, then always rewinds and parses the same object again with the
 * Auth_Session fragment adapter, so the fragment's fields share the object with __typename.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.ResetAndLoginMutation
import com.dravono.apps.android.coreapi.fragment.Auth_SessionImpl_ResponseAdapter

object ResetAndLoginMutation_ResponseAdapter {
  object Data : Adapter<ResetAndLoginMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("authConnection")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ResetAndLoginMutation.Data {
      var authConnection: ResetAndLoginMutation.AuthConnection? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() without buffering is enough here, since AuthConnection never rewinds the reader.
          0 -> authConnection = AuthConnection.obj().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return ResetAndLoginMutation.Data(
        authConnection = authConnection!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ResetAndLoginMutation.Data
    ) {
      writer.name("authConnection")
      AuthConnection.obj().toJson(writer, customScalarAdapters,
          value.authConnection)
    }
  }

  object AuthConnection : Adapter<ResetAndLoginMutation.AuthConnection> {
    val RESPONSE_NAMES: List<String> = listOf("accessToken", "refreshToken", "session")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ResetAndLoginMutation.AuthConnection {
      var accessToken: String? = null
      var refreshToken: String? = null
      var session: ResetAndLoginMutation.Session? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> accessToken = StringAdapter.fromJson(reader, customScalarAdapters)
          // NullableStringAdapter accepts a JSON null, so refreshToken stays null both when the
          // value is null and when the field is absent.
          1 -> refreshToken = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          // Buffered because Session rewinds to parse the object a second time.
          2 -> session = Session.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing accessToken or session throws a NullPointerException at !!, while refreshToken
      // needs no check.
      return ResetAndLoginMutation.AuthConnection(
        accessToken = accessToken!!,
        refreshToken = refreshToken,
        session = session!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ResetAndLoginMutation.AuthConnection
    ) {
      writer.name("accessToken")
      StringAdapter.toJson(writer, customScalarAdapters, value.accessToken)
      writer.name("refreshToken")
      // A null refreshToken is still written, as a JSON null value, so the field is always present
      // in the output.
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.refreshToken)
      writer.name("session")
      Session.obj(true).toJson(writer, customScalarAdapters, value.session)
    }
  }

  object Session : Adapter<ResetAndLoginMutation.Session> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ResetAndLoginMutation.Session {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment applies to every session, so unlike the type checks elsewhere this rewind is
      // unconditional and auth_Session is never null.
      reader.rewind()
      val auth_Session = Auth_SessionImpl_ResponseAdapter.Auth_Session.fromJson(reader,
          customScalarAdapters)

      // __typename is checked only after the fragment parse, so a session without it fails with a
      // NullPointerException after Auth_Session has already read the object.
      return ResetAndLoginMutation.Session(
        __typename = __typename!!,
        auth_Session = auth_Session
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ResetAndLoginMutation.Session
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields go into the same object right after __typename, mirroring the
      // flattened read.
      Auth_SessionImpl_ResponseAdapter.Auth_Session.toJson(writer, customScalarAdapters,
          value.auth_Session)
    }
  }
}
