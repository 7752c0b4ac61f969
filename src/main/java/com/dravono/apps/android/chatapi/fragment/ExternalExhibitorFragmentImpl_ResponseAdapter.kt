/*
 * Reads and writes ExternalExhibitorFragment as the members of a JSON object opened by the caller.
 * The fromJson loop lets selectName pick which of three locals to fill, and it ends when
 * selectName returns -1. Construction happens only after the loop, so every key is read before id
 * is checked. toJson emits id, displayName and pictureUrl in the order RESPONSE_NAMES lists them.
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

object ExternalExhibitorFragmentImpl_ResponseAdapter {
  object ExternalExhibitorFragment : Adapter<com.dravono.apps.android.chatapi.fragment.ExternalExhibitorFragment> {
    /**
     * The position of each name here is the number the when below switches on; reordering it
     * without the branches would misassign values.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "displayName", "pictureUrl")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.chatapi.fragment.ExternalExhibitorFragment {
      var id: String? = null
      var displayName: String? = null
      var pictureUrl: String? = null

      while (true) {
        // For {"displayName":"Hall","id":"e2"} the calls return 1, then 0, then -1. The order of
        // keys in the JSON does not matter.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> displayName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> pictureUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A missing id throws NullPointerException at id!!, while missing optional keys just leave
      // nulls.
      return com.dravono.apps.android.chatapi.fragment.ExternalExhibitorFragment(
        id = id!!,
        displayName = displayName,
        pictureUrl = pictureUrl
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.chatapi.fragment.ExternalExhibitorFragment) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("displayName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.displayName)
      writer.name("pictureUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.pictureUrl)
    }
  }
}
