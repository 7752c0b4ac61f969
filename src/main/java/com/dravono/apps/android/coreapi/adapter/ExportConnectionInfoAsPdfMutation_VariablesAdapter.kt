/*
 * Writes the variables of ExportConnectionInfoAsPdfMutation as a single "id" string field inside
 * an object that is already open. fromJson always throws IllegalStateException, so this adapter
 * only works in the writing direction.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.coreapi.ExportConnectionInfoAsPdfMutation

@Suppress(
  "NAME_SHADOWING",
  "UNCHECKED_CAST",
  "RemoveExplicitTypeArguments",
  "USELESS_CAST",
  "UnnecessaryOptInAnnotation"
)
public object ExportConnectionInfoAsPdfMutation_VariablesAdapter :
    Adapter<ExportConnectionInfoAsPdfMutation> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ExportConnectionInfoAsPdfMutation {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ExportConnectionInfoAsPdfMutation,
  ) {
    writer.name("id")
    // StringAdapter is the non-nullable string adapter, so id is always written as a string value,
    // never as null.
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
  }
}
