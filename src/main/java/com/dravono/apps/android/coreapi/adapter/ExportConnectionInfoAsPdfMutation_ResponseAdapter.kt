/*
 * Parses the result of the export-connection-info-as-PDF mutation into
 * ExportConnectionInfoAsPdfMutation.Data and writes it back, handling the single "url" field. The
 * URL is nullable: a JSON null or a missing key both produce Data with url = null, and toJson then
 * writes "url": null.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.coreapi.ExportConnectionInfoAsPdfMutation

@Suppress(
  "NAME_SHADOWING",
  "UNCHECKED_CAST",
  "RemoveExplicitTypeArguments",
  "USELESS_CAST",
  "UnnecessaryOptInAnnotation"
)
public object ExportConnectionInfoAsPdfMutation_ResponseAdapter {
  public object Data : Adapter<ExportConnectionInfoAsPdfMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("url")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ExportConnectionInfoAsPdfMutation.Data {
      var url: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // NullableStringAdapter accepts a JSON null, so no !! is needed when Data is built
          // below.
          0 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ExportConnectionInfoAsPdfMutation.Data(
        url = url
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ExportConnectionInfoAsPdfMutation.Data,
    ) {
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }
}
