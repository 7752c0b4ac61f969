/*
 * Parses the PelveVikConfiguration fragment from JSON and writes it back, field by field, for its
 * three string fields.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PelveVikConfigurationImpl_ResponseAdapter {
  object PelveVikConfiguration : Adapter<com.dravono.apps.android.coreapi.fragment.PelveVikConfiguration> {
    /**
     * Fields may arrive in any order, since selectName maps each one to its RESPONSE_NAMES index,
     * and any other result ends the loop.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.PelveVikConfiguration {
      var appKey: String? = null
      var token: String? = null
      var secret: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> appKey = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> token = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> secret = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // All three fields are required: a missing one leaves its variable null, and the !! then
      // throws instead of building a partial object.
      return com.dravono.apps.android.coreapi.fragment.PelveVikConfiguration(
        appKey = appKey!!,
        token = token!!,
        secret = secret!!
      )
    }

    /**
     * Writes names and values only; the enclosing adapter opens and closes the object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.fragment.PelveVikConfiguration) {
      writer.name("appKey")
      StringAdapter.toJson(writer, customScalarAdapters, value.appKey)
      writer.name("token")
      StringAdapter.toJson(writer, customScalarAdapters, value.token)
      writer.name("secret")
      StringAdapter.toJson(writer, customScalarAdapters, value.secret)
    }

    /**
     * Positions here must match the 0, 1 and 2 branches in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("appKey", "token", "secret")
  }
}
