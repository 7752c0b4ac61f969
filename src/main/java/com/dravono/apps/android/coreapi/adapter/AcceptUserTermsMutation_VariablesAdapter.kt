/*
 * Writes the variables of AcceptUserTermsMutation as JSON: a string under eventPersonId and a list
 * of input objects under userTerms. Reading them back is not supported.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.AcceptUserTermsMutation
import com.dravono.apps.android.coreapi.type.adapter.Core_BraroTecInput_InputAdapter

object AcceptUserTermsMutation_VariablesAdapter : Adapter<AcceptUserTermsMutation> {
  /**
   * Always throws, so this adapter can only serialize.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AcceptUserTermsMutation = throw IllegalStateException("Input type used in output position")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AcceptUserTermsMutation) {
    // Names are written in a fixed order and no object is opened here, so the surrounding object
    // must already be open.
    writer.name("eventPersonId")
    StringAdapter.toJson(writer, customScalarAdapters, value.eventPersonId)
    writer.name("userTerms")
    // Each term is written through Core_BraroTecInput_InputAdapter as its own JSON object. An
    // empty list is written as [].
    Core_BraroTecInput_InputAdapter.obj().list().toJson(writer, customScalarAdapters, value.userTerms)
  }
}
