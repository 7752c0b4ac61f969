/*
 * Reads Core_EventPeopleListViewSort from a JSON string through safeValueOf and writes it back as
 * rawValue; Core_EventPeopleSortInput_InputAdapter uses the write side for its field entry.
 */
package com.dravono.apps.android.coreapi.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.coreapi.type.Core_EventPeopleListViewSort

object Core_EventPeopleListViewSort_ResponseAdapter : Adapter<Core_EventPeopleListViewSort> {
  /**
   * The !! throws NullPointerException if the reader yields null.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Core_EventPeopleListViewSort =
      Core_EventPeopleListViewSort.safeValueOf(reader.nextString()!!)

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Core_EventPeopleListViewSort) {
    writer.value(value.rawValue)
  }
}
