/*
 * Asks the server for suggestion strings that match a text query, using one query with a single
 * required String variable. The reply is a non-null list whose elements may be null.
 */
package com.dravono.apps.android.coreapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.adapter.SuggestedMatchmakingCriteriaQuery_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.SuggestedMatchmakingCriteriaQuery_VariablesAdapter
import com.dravono.apps.android.coreapi.selections.SuggestedMatchmakingCriteriaQuerySelections

/**
 * The SuggestedMatchmakingCriteriaQuery query. Its data classes follow SuggestedMatchmakingCriteriaQuery_ResponseAdapter, which reads them.
 */
data class SuggestedMatchmakingCriteriaQuery(
  val query: String,
) : Query<SuggestedMatchmakingCriteriaQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // The query property is written as the $query variable; an empty string is still sent, since
    // nothing here checks it.
    SuggestedMatchmakingCriteriaQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = SuggestedMatchmakingCriteriaQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", com.dravono.apps.android.coreapi.type.Query.type)
      .selections(SuggestedMatchmakingCriteriaQuerySelections.__root)
      .build()

  /**
   * The list itself is never null, but its elements can be; for example, a reply of ["java", null]
   * leaves one usable suggestion once nulls are dropped.
   */
  data class Data(
    val suggestions: List<String?>,
  ) : Query.Data

  companion object {
    /**
     * Identifier Apollo can send instead of the full text when persisted queries are used; it has
     * to stay paired with OPERATION_DOCUMENT below.
     */
    const val OPERATION_ID: String = "7e7646c9225d097f5b9ba96c1c1e89eabb22eb844db52f7b4efd0a70a2877f25"

    val OPERATION_DOCUMENT: String
      get() = "query SuggestedMatchmakingCriteriaQuery(${'$'}query: String!) { suggestions(query: ${'$'}query) }"

    const val OPERATION_NAME: String = "SuggestedMatchmakingCriteriaQuery"
  }
}
