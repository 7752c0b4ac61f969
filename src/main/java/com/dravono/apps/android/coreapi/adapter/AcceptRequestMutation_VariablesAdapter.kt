/*
 * Writes the variables of AcceptRequestMutation as JSON, and does not support reading them back.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.coreapi.AcceptRequestMutation

object AcceptRequestMutation_VariablesAdapter : Adapter<AcceptRequestMutation> {
  /**
   * Always throws, so this adapter can only serialize.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AcceptRequestMutation = throw IllegalStateException("Input type used in output position")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AcceptRequestMutation) {
    // Only a name/value pair is written here, so the enclosing JSON object must already be open
    // when toJson is called.
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
  }
}
