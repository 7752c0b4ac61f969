/*
 * Writes the single variable of SuggestedMatchmakingCriteriaQuery, its query string, under the
 * JSON key "query". Reading variables is not supported and throws IllegalStateException.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.coreapi.SuggestedMatchmakingCriteriaQuery

public object SuggestedMatchmakingCriteriaQuery_VariablesAdapter : Adapter<SuggestedMatchmakingCriteriaQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SuggestedMatchmakingCriteriaQuery = throw IllegalStateException("Input type used in output position")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: SuggestedMatchmakingCriteriaQuery) {
    // query goes through StringAdapter, the non-null adapter, so it is written on every call with
    // no Optional check.
    writer.name("query")
    StringAdapter.toJson(writer, customScalarAdapters, value.query)
  }
}
