/*
 * Writes the single roundtableId variable of JoinRoundtableMutation into the request JSON; reading
 * it back is not supported.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.coreapi.JoinRoundtableMutation

object JoinRoundtableMutation_VariablesAdapter : Adapter<JoinRoundtableMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JoinRoundtableMutation {
    // Variables only travel from client to server, so there is no JSON to parse back into a
    // mutation, and every call throws.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: JoinRoundtableMutation) {
    writer.name("roundtableId")
    StringAdapter.toJson(writer, customScalarAdapters, value.roundtableId)
  }
}
