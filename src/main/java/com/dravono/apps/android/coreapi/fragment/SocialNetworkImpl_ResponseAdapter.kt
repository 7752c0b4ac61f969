/*
 * Converts a SocialNetwork fragment to and from response JSON; both keys are optional, so an
 * object missing either key decodes with that property null.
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
import com.dravono.apps.android.coreapi.type.Core_SocialNetworkEnum
import com.dravono.apps.android.coreapi.type.adapter.Core_SocialNetworkEnum_ResponseAdapter

object SocialNetworkImpl_ResponseAdapter {
  object SocialNetwork : Adapter<com.dravono.apps.android.coreapi.fragment.SocialNetwork> {
    /**
     * A position in this list is the index that selectName returns: 0 is type and 1 is profile.
     */
    val RESPONSE_NAMES: List<String> = listOf("type", "profile")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.SocialNetwork {
      var type: Core_SocialNetworkEnum? = null
      var profile: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // JSON null gives a null type; a non-null string is mapped by the enum's own response
          // adapter.
          0 -> type = Core_SocialNetworkEnum_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          1 -> profile = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Example: {"profile":"p"} yields SocialNetwork(type = null, profile = "p").
      return com.dravono.apps.android.coreapi.fragment.SocialNetwork(
        type = type,
        profile = profile
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.fragment.SocialNetwork) {
      writer.name("type")
      // The writer uses the same nullable enum adapter, so a null type is written as JSON null
      // rather than skipped.
      Core_SocialNetworkEnum_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.type)
      writer.name("profile")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.profile)
    }
  }
}
