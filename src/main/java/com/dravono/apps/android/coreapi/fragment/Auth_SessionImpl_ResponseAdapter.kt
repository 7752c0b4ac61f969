/*
 * Reads and writes the Auth_Session fragment as a flat JSON object. fromJson accepts the three
 * fields in any order and requires both tokens. toJson always writes all three names, with JSON
 * null for an absent expiresIn.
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

object Auth_SessionImpl_ResponseAdapter {
  object Auth_Session : Adapter<com.dravono.apps.android.coreapi.fragment.Auth_Session> {
    val RESPONSE_NAMES: List<String> = listOf("accessToken", "refreshToken", "expiresIn")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.Auth_Session {
      var accessToken: String? = null
      var refreshToken: String? = null
      var expiresIn: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> accessToken = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> refreshToken = StringAdapter.fromJson(reader, customScalarAdapters)
          // expiresIn stays null both when the field is absent and when it is JSON null.
          2 -> expiresIn = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The !! checks run in argument order. For example, an object holding only accessToken
      // passes the first check and then throws NullPointerException on refreshToken.
      return com.dravono.apps.android.coreapi.fragment.Auth_Session(
        accessToken = accessToken!!,
        refreshToken = refreshToken!!,
        expiresIn = expiresIn
      )
    }

    /**
     * Called inside an object the caller has opened, and adds no braces itself.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.fragment.Auth_Session) {
      writer.name("accessToken")
      StringAdapter.toJson(writer, customScalarAdapters, value.accessToken)
      writer.name("refreshToken")
      StringAdapter.toJson(writer, customScalarAdapters, value.refreshToken)
      writer.name("expiresIn")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.expiresIn)
    }
  }
}
