/*
 * Serializes the variables of PublicChannelMessagesQuery into request JSON as channelId, then
 * asUserId, then a nested pagination object; reading variables back is not supported.
 */
package com.dravono.apps.android.chatapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.chatapi.PublicChannelMessagesQuery
import com.dravono.apps.android.chatapi.type.adapter.CursorPaginationInput_InputAdapter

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
public object PublicChannelMessagesQuery_VariablesAdapter : Adapter<PublicChannelMessagesQuery> {
  /**
   * Reading is rejected: any call to fromJson throws IllegalStateException, because this adapter
   * only writes variables.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PublicChannelMessagesQuery = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PublicChannelMessagesQuery,
  ) {
    writer.name("channelId")
    StringAdapter.toJson(writer, customScalarAdapters, value.channelId)
    writer.name("asUserId")
    StringAdapter.toJson(writer, customScalarAdapters, value.asUserId)
    writer.name("pagination")
    // obj() wraps CursorPaginationInput_InputAdapter so that pagination is written as a nested
    // JSON object under its own key rather than merged into the variables. The call has no
    // nullable(), so value.pagination is written as an object on every call.
    CursorPaginationInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.pagination)
  }
}
