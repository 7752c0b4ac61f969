/*
 * Writes user preferences as GraphQL input. The only field, hidePresenceStatus, is emitted only
 * when Present, so an Absent value leaves an empty object when Core_UserInput_InputAdapter nests
 * it with obj(). fromJson is refused with IllegalStateException.
 */
package com.dravono.apps.android.coreapi.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.dravono.apps.android.coreapi.type.Core_UserPreferencesInput

object Core_UserPreferencesInput_InputAdapter : Adapter<Core_UserPreferencesInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Core_UserPreferencesInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Core_UserPreferencesInput) {
    if (value.hidePresenceStatus is Optional.Present) {
      writer.name("hidePresenceStatus")
      // NullableBooleanAdapter lets Present(null) be sent as a JSON null rather than omitted.
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.hidePresenceStatus)
    }
  }
}
