/*
 * Reads and writes a PositionProvidersConfig. fromJson first reads __typename alone. If that type
 * may hold the Core_PelveVikConfiguration inline fragment, it hands the same object to the
 * PelveVikConfiguration adapter. toJson writes __typename and then, when the fragment is present,
 * the fragment's fields.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes

public object PositionProvidersConfigImpl_ResponseAdapter {
  public object PositionProvidersConfig : Adapter<com.dravono.apps.android.coreapi.fragment.PositionProvidersConfig> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.PositionProvidersConfig {
      var __typename_: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename_ = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // __typename is required: if the object lacks it, check throws IllegalStateException and
      // nothing is built.
      check(__typename_ != null) { "__typename was not found" }
      val __typename = __typename_

      // Stays null when __typename does not match Core_PelveVikConfiguration.
      var pelveVikConfiguration: PelveVikConfiguration? = null

      // The inline fragment is read again from the start when the type matches
      if (possibleTypes("Core_PelveVikConfiguration").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        // The first loop has already consumed the fields, so the reader must support rewinding to
        // the start of the current object. For example, "Core_PelveVikConfiguration" takes this
        // path, while any other typename skips it.
        reader.rewind()
        pelveVikConfiguration = PelveVikConfigurationImpl_ResponseAdapter.PelveVikConfiguration.fromJson(reader, customScalarAdapters)
      }
      return com.dravono.apps.android.coreapi.fragment.PositionProvidersConfig(
        __typename = __typename,
        pelveVikConfiguration = pelveVikConfiguration
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.dravono.apps.android.coreapi.fragment.PositionProvidersConfig) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment's fields go into the same JSON object as __typename, and a null fragment adds
      // nothing.
      value.pelveVikConfiguration?.let { PelveVikConfigurationImpl_ResponseAdapter.PelveVikConfiguration.toJson(writer, customScalarAdapters, it) }
    }
  }
}
