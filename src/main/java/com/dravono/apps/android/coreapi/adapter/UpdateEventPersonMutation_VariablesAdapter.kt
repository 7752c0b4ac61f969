/*
 * Writes the variables of UpdateEventPersonMutation: "eventPersonId" as a string and "fields" as a
 * JSON array of objects, both on every call. Parsing is refused with IllegalStateException.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.UpdateEventPersonMutation
import com.dravono.apps.android.coreapi.type.adapter.Core_CustomFieldUnionInput_InputAdapter

public object UpdateEventPersonMutation_VariablesAdapter : Adapter<UpdateEventPersonMutation> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UpdateEventPersonMutation {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UpdateEventPersonMutation,
  ) {
    writer.name("eventPersonId")
    StringAdapter.toJson(writer, customScalarAdapters, value.eventPersonId)
    writer.name("fields")
    // fields has no nullable() or present() wrapper, so it is always written as an array with one
    // object per element from Core_CustomFieldUnionInput_InputAdapter; an empty list gives [].
    Core_CustomFieldUnionInput_InputAdapter.obj().list().toJson(writer, customScalarAdapters,
        value.fields)

  }
}
