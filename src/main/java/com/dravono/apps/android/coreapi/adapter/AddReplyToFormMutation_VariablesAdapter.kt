/*
 * Serializes the mutation's variables as one JSON key, input, whose value the input-type adapter
 * writes inside its own object. Reading variables back is not supported.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.AddReplyToFormMutation
import com.dravono.apps.android.coreapi.type.adapter.Core_AddReplyToFormInput_InputAdapter

object AddReplyToFormMutation_VariablesAdapter : Adapter<AddReplyToFormMutation> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddReplyToFormMutation {
      // Parsing always fails here, since this adapter only serializes.
      throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AddReplyToFormMutation) {
        writer.name("input")
        Core_AddReplyToFormInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
    }
}
