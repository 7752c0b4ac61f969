/*
 * Writes the optional variables of UpdateUserSimpleMutation: person, user and override. Each one
 * is written only when it is Optional.Present. An Absent value leaves the field out of the JSON
 * entirely, while Present(null) sends an explicit null.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.dravono.apps.android.coreapi.UpdateUserSimpleMutation
import com.dravono.apps.android.coreapi.type.adapter.Core_PersonInput_InputAdapter
import com.dravono.apps.android.coreapi.type.adapter.Core_UserInput_InputAdapter

object UpdateUserSimpleMutation_VariablesAdapter : Adapter<UpdateUserSimpleMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateUserSimpleMutation {
    // Variables are only serialized, so decoding always throws.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateUserSimpleMutation) {
    // Checking for Present first avoids writing a name with no value. For example, person Absent
    // and override Present(true) produce only the field override: true.
    if (value.person is Optional.Present) {
      writer.name("person")
      // present() unwraps the Optional, nullable() allows a null inside it, and obj() wraps the
      // person fields in their own JSON object.
      Core_PersonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.person)
    }
    if (value.user is Optional.Present) {
      writer.name("user")
      Core_UserInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.user)
    }
    if (value.override is Optional.Present) {
      writer.name("override")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.override)
    }
  }
}
