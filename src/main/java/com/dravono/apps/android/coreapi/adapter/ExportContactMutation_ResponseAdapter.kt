/*
 * Parses the result of the export-contact mutation into ExportContactMutation.Data and writes it
 * back, handling one required string field, "contactUrl".
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.coreapi.ExportContactMutation

@Suppress(
  "NAME_SHADOWING",
  "UNCHECKED_CAST",
  "RemoveExplicitTypeArguments",
  "USELESS_CAST",
  "UnnecessaryOptInAnnotation"
)
public object ExportContactMutation_ResponseAdapter {
  public object Data : Adapter<ExportContactMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("contactUrl")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ExportContactMutation.Data {
      var contactUrl: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // StringAdapter is the non-nullable variant, unlike the NullableStringAdapter used for
          // the other URL fields in these adapters.
          0 -> contactUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If "contactUrl" never appears, the variable stays null and the !! throws
      // NullPointerException, so a response without the field fails instead of yielding an empty
      // URL.
      return ExportContactMutation.Data(
        contactUrl = contactUrl!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ExportContactMutation.Data,
    ) {
      writer.name("contactUrl")
      StringAdapter.toJson(writer, customScalarAdapters, value.contactUrl)
    }
  }
}
