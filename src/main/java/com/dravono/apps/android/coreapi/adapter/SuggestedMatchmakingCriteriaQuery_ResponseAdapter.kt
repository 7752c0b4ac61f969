/*
 * Reads and writes the response of SuggestedMatchmakingCriteriaQuery, whose only field is a list
 * of strings under "suggestions".
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.coreapi.SuggestedMatchmakingCriteriaQuery

public object SuggestedMatchmakingCriteriaQuery_ResponseAdapter {
  /**
   * @see SuggestedMatchmakingCriteriaQuery.Data
   */
  public object Data : Adapter<SuggestedMatchmakingCriteriaQuery.Data> {
    /**
     * selectName returns 0 for "suggestions", and any other result ends the read loop below.
     */
    public val RESPONSE_NAMES: List<String> = listOf("suggestions")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SuggestedMatchmakingCriteriaQuery.Data {
      var suggestions: List<String?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Every element of suggestions is read through NullableStringAdapter. toJson uses the same list
          // adapter, so both directions treat elements alike.
          0 -> suggestions = NullableStringAdapter.list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The list itself is required: if "suggestions" never appeared, the !! throws
      // NullPointerException. Null elements are kept, so ["a", null] becomes listOf("a", null).
      return SuggestedMatchmakingCriteriaQuery.Data(
        suggestions = suggestions!!
      )
    }

    /**
     * Writes just the name and the array. The enclosing object braces are supplied by the caller.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: SuggestedMatchmakingCriteriaQuery.Data) {
      writer.name("suggestions")
      NullableStringAdapter.list().toJson(writer, customScalarAdapters, value.suggestions)
    }
  }
}
