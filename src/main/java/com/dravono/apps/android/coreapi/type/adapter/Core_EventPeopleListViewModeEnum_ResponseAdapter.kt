/*
 * Translates Core_EventPeopleListViewModeEnum between its JSON string and the Kotlin type, reading
 * through safeValueOf and writing rawValue.
 */
package com.dravono.apps.android.coreapi.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.coreapi.type.Core_EventPeopleListViewModeEnum

object Core_EventPeopleListViewModeEnum_ResponseAdapter : Adapter<Core_EventPeopleListViewModeEnum> {
  /**
   * nextString is forced non-null with !!, so a null there throws NullPointerException rather than
   * producing a value.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Core_EventPeopleListViewModeEnum =
      Core_EventPeopleListViewModeEnum.safeValueOf(reader.nextString()!!)

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Core_EventPeopleListViewModeEnum) {
    writer.value(value.rawValue)
  }
}
