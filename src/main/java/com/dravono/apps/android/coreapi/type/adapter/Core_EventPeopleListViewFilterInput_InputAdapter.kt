/*
 * Writes a Core_EventPeopleListViewFilterInput, whose only field, events, is optional; reading one
 * always throws IllegalStateException.
 */
package com.dravono.apps.android.coreapi.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.dravono.apps.android.coreapi.type.Core_EventPeopleListViewFilterInput

object Core_EventPeopleListViewFilterInput_InputAdapter : Adapter<Core_EventPeopleListViewFilterInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Core_EventPeopleListViewFilterInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Core_EventPeopleListViewFilterInput) {
    // Absent leaves the key out entirely, while Present(null) still writes "events": null through
    // nullable(). For example, Optional.Absent yields no key, and Present(listOf(a)) yields an
    // array of one object built by Core_EventFilterInInput_InputAdapter.
    if (value.events is Optional.Present) {
      writer.name("events")
      Core_EventFilterInInput_InputAdapter.obj().list().nullable().present().toJson(writer, customScalarAdapters, value.events)
    }
  }
}
