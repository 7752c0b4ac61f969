/*
 * Maps Core_EventExhibitorListViewSort to and from its JSON string: fromJson passes the string it
 * reads to safeValueOf, and toJson writes rawValue back.
 */
package com.dravono.apps.android.coreapi.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.coreapi.type.Core_EventExhibitorListViewSort

object Core_EventExhibitorListViewSort_ResponseAdapter : Adapter<Core_EventExhibitorListViewSort> {
  /**
   * A null from nextString stops at the !! with a NullPointerException, so safeValueOf never
   * receives null.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Core_EventExhibitorListViewSort =
      Core_EventExhibitorListViewSort.safeValueOf(reader.nextString()!!)

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Core_EventExhibitorListViewSort) {
    writer.value(value.rawValue)
  }
}
