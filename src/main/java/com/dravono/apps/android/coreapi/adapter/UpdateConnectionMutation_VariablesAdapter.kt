/*
 * Serializes the variables of UpdateConnectionMutation: "userId" on every call, then "note" and
 * "tags" only when each is Optional.Present. Leaving a key out is not the same as sending null,
 * because Optional.Present(null) writes an explicit JSON null. fromJson only throws, since these
 * variables are never parsed.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.UpdateConnectionMutation
import com.dravono.apps.android.coreapi.type.adapter.Core_TagInput_InputAdapter

public object UpdateConnectionMutation_VariablesAdapter : Adapter<UpdateConnectionMutation> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UpdateConnectionMutation {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UpdateConnectionMutation,
  ) {
    writer.name("userId")
    StringAdapter.toJson(writer, customScalarAdapters, value.userId)
    // An Optional.Absent note leaves the key out entirely; present() unwraps the Present value
    // before NullableStringAdapter writes a string or null.
    if (value.note is Optional.Present) {
      writer.name("note")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.note)
    }
    if (value.tags is Optional.Present) {
      writer.name("tags")
      // Writes tags as a nullable JSON array of objects, each element written by
      // Core_TagInput_InputAdapter.
      Core_TagInput_InputAdapter.obj().list().nullable().present().toJson(writer,
          customScalarAdapters, value.tags)
    }

  }
}
