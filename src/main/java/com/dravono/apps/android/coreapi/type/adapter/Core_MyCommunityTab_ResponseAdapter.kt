/*
 * Reads and writes Core_MyCommunityTab as a JSON string, using safeValueOf and rawValue
 * respectively.
 */
package com.dravono.apps.android.coreapi.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.coreapi.type.Core_MyCommunityTab

object Core_MyCommunityTab_ResponseAdapter : Adapter<Core_MyCommunityTab> {
  /**
   * If the reader yields null, the !! throws NullPointerException before safeValueOf runs.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Core_MyCommunityTab =
      Core_MyCommunityTab.safeValueOf(reader.nextString()!!)

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Core_MyCommunityTab) {
    writer.value(value.rawValue)
  }
}
