/*
 * Writes the variables of SendConnectionRequestMutation as one "input" entry, serialised by the
 * input-type adapter. This adapter can only write, since variables are never read back from JSON.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.SendConnectionRequestMutation
import com.dravono.apps.android.coreapi.type.adapter.Core_SendConnectionRequestInput_InputAdapter

public object SendConnectionRequestMutation_VariablesAdapter :
    Adapter<SendConnectionRequestMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SendConnectionRequestMutation {
    // Any attempt to read variables back from JSON throws at once.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: SendConnectionRequestMutation,
  ) {
    writer.name("input")
    Core_SendConnectionRequestInput_InputAdapter.obj().toJson(writer,
        customScalarAdapters, value.input)
  }
}
