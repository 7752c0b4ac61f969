/*
 * Writes the join-company mutation's single variable, companyId, as a JSON field, and refuses to
 * read variables back.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.coreapi.JoinCompanyMutation

object JoinCompanyMutation_VariablesAdapter : Adapter<JoinCompanyMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JoinCompanyMutation {
    // Variables only go out with the request, so any attempt to parse them fails at once with
    // IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: JoinCompanyMutation,
  ) {
    writer.name("companyId")
    // Only the name and value are written here, because the enclosing object is opened and closed
    // by the caller of toJson.
    StringAdapter.toJson(writer, customScalarAdapters, value.companyId)
  }
}
