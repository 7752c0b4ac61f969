/*
 * Serializes only the query's variables: toJson writes userId as a string field, while fromJson
 * always throws because variables are never read back from JSON.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.coreapi.MyMatchmakingCriteriaQuery

object MyMatchmakingCriteriaQuery_VariablesAdapter : Adapter<MyMatchmakingCriteriaQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MyMatchmakingCriteriaQuery = throw IllegalStateException("Input type used in output position")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: MyMatchmakingCriteriaQuery) {
    // Emits a bare name, so the caller must already have opened the variables object.
    writer.name("userId")
    StringAdapter.toJson(writer, customScalarAdapters, value.userId)
  }
}
