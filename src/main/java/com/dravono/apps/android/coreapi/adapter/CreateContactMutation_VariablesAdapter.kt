/*
 * Writes the CreateContactMutation variables as JSON keys, and fromJson always throws since
 * variables are only written. personData and communityId are always written, while imageUrl and
 * eventId are written only when they are Optional.Present.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.coreapi.CreateContactMutation
import com.dravono.apps.android.coreapi.type.adapter.Core_PersonInput_InputAdapter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object CreateContactMutation_VariablesAdapter : Adapter<CreateContactMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateContactMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateContactMutation) {
    // An absent imageUrl omits the key, while Present(null) writes an explicit null through
    // NullableStringAdapter.
    if (value.imageUrl is Optional.Present) {
      writer.name("imageUrl")
      NullableStringAdapter.present()
          .toJson(writer, customScalarAdapters, value.imageUrl)
    }
    writer.name("personData")
    Core_PersonInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.personData)
    // eventId uses StringAdapter.nullable() to the same end: Present(null) writes null, and an
    // absent value writes nothing.
    if (value.eventId is Optional.Present) {
      writer.name("eventId")
      StringAdapter.nullable().present()
          .toJson(writer, customScalarAdapters, value.eventId)
    }
    // communityId is a required non-null string, so it has no presence check.
    writer.name("communityId")
    StringAdapter.toJson(writer, customScalarAdapters, value.communityId)
  }
}
