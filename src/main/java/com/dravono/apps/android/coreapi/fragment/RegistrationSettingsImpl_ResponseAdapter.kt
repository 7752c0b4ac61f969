/*
 * Reads and writes RegistrationSettings as a flat JSON object with two optional fields. fromJson
 * matches each key against RESPONSE_NAMES. toJson writes the same two names in the same order, and
 * writes a null value out rather than skipping it.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.dravono.apps.android.coreapi.type.Core_RegistrationSettingsEnum
import com.dravono.apps.android.coreapi.type.adapter.Core_RegistrationSettingsEnum_ResponseAdapter

public object RegistrationSettingsImpl_ResponseAdapter {
  public object RegistrationSettings : Adapter<com.dravono.apps.android.coreapi.fragment.RegistrationSettings> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "externalRegistrationUrl",
      "type",
    )

    /**
     * Neither field is required. A key missing from the object just leaves its variable null, and
     * a JSON null is accepted through the nullable adapters, so this read never fails because a
     * value is absent.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.RegistrationSettings {
      var externalRegistrationUrl: String? = null
      var type: Core_RegistrationSettingsEnum? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> externalRegistrationUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // nullable() wraps the enum adapter so that a JSON null yields null instead of being
          // passed to the enum parser.
          1 -> type = Core_RegistrationSettingsEnum_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      return com.dravono.apps.android.coreapi.fragment.RegistrationSettings(
        externalRegistrationUrl = externalRegistrationUrl,
        type = type
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.dravono.apps.android.coreapi.fragment.RegistrationSettings
    ) {
      writer.name("externalRegistrationUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.externalRegistrationUrl)

      writer.name("type")
      // Uses the same nullable wrapper as fromJson, so a null type is written as a JSON null.
      Core_RegistrationSettingsEnum_ResponseAdapter.nullable().toJson(writer,
          customScalarAdapters, value.type)
    }
  }
}
