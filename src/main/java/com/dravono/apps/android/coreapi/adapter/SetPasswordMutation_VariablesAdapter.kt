/*
 * Serializes the set-password mutation's variables as a single "newPassword" string field, written
 * into an object the writer must already be inside; reading variables back is refused.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.coreapi.SetPasswordMutation

object SetPasswordMutation_VariablesAdapter : Adapter<SetPasswordMutation> {
  /**
   * Always throws IllegalStateException through error, because this adapter supports only writing.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SetPasswordMutation {
    error("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SetPasswordMutation) {
    writer.name("newPassword")
    StringAdapter.toJson(writer, customScalarAdapters, value.newPassword)
  }
}
