/*
 * Writes a Core_EventPeopleSortInput as a single required field entry whose value is the sort
 * enum's raw string; reading one always throws.
 */
package com.dravono.apps.android.coreapi.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.coreapi.type.Core_EventPeopleSortInput

object Core_EventPeopleSortInput_InputAdapter : Adapter<Core_EventPeopleSortInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Core_EventPeopleSortInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Core_EventPeopleSortInput) {
    // The enum is emitted through Core_EventPeopleListViewSort_ResponseAdapter, so the key carries
    // that value's rawValue string.
    writer.name("field")
    Core_EventPeopleListViewSort_ResponseAdapter.toJson(writer, customScalarAdapters, value.`field`)
  }
}
