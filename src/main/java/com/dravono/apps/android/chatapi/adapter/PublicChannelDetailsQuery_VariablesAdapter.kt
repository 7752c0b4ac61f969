/*
 * Writes the two string variables of PublicChannelDetailsQuery, asUserId and then channelId, as
 * named JSON fields; this adapter handles writing only.
 */
package com.dravono.apps.android.chatapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.chatapi.PublicChannelDetailsQuery

@Suppress(
  names = arrayOf(
  "RedundantExplicitType",
  "LocalVariableName",
  "RedundantVisibilityModifier",
  "UNCHECKED_CAST",
  "REDUNDANT_PROJECTION",
  "DEPRECATION"
  )
)
public object PublicChannelDetailsQuery_VariablesAdapter : Adapter<PublicChannelDetailsQuery> {
  /**
   * Variables are only serialized here; any attempt to parse them fails with
   * IllegalStateException.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PublicChannelDetailsQuery = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PublicChannelDetailsQuery,
  ) {
    // Both values go through StringAdapter, which takes a non-null String, so each key is written
    // with a string value.
    writer.name("asUserId")
    StringAdapter.toJson(writer, customScalarAdapters, value.asUserId)
    writer.name("channelId")
    StringAdapter.toJson(writer, customScalarAdapters, value.channelId)
  }
}
