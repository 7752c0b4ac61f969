/*
 * Writes the search variable of UserTagsQuery into the request variables and refuses to read
 * variables back from JSON.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.coreapi.UserTagsQuery

object UserTagsQuery_VariablesAdapter : Adapter<UserTagsQuery> {
  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters
  ): UserTagsQuery {
    // Variables are only ever sent, so reading a UserTagsQuery from JSON throws
    // IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: UserTagsQuery
  ) {
    // value.search is written as a JSON string under the key search, inside a variables object the
    // caller has already opened.
    writer.name("search")
    StringAdapter.toJson(writer, customScalarAdapters, value.search)
  }
}
