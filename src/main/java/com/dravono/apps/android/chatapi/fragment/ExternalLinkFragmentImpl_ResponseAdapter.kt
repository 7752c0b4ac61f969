/*
 * Reads and writes ExternalLinkFragment as the fields of an object the caller has already opened.
 * fromJson loops over keys with selectName, fills id and type, and then requires both. toJson
 * emits id and then type. The enum conversion is delegated to ExternalLinkType_ResponseAdapter in
 * both directions.
 */
package com.dravono.apps.android.chatapi.fragment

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
import com.dravono.apps.android.chatapi.type.ExternalLinkType
import com.dravono.apps.android.chatapi.type.adapter.ExternalLinkType_ResponseAdapter

object ExternalLinkFragmentImpl_ResponseAdapter {
  object ExternalLinkFragment : Adapter<com.dravono.apps.android.chatapi.fragment.ExternalLinkFragment> {
    /**
     * selectName returns positions in this list: 0 for id, 1 for type, and -1 once the object is
     * exhausted.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "type")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.chatapi.fragment.ExternalLinkFragment {
      var id: String? = null
      var type: ExternalLinkType? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // Enum decoding is left entirely to ExternalLinkType_ResponseAdapter, so how an unknown
          // type string is handled depends on that adapter.
          1 -> type = ExternalLinkType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Both fields are required here. A response lacking either key makes the matching !! throw
      // NullPointerException.
      return com.dravono.apps.android.chatapi.fragment.ExternalLinkFragment(
        id = id!!,
        type = type!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.chatapi.fragment.ExternalLinkFragment) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("type")
      ExternalLinkType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
    }
  }
}
