/*
 * Writes the query's variables as JSON when the query is sent. The optional cursor appears only
 * when the caller set it, and this adapter is never used to read variables back.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.dravono.apps.android.coreapi.MeetingRequestsQuery
import com.dravono.apps.android.coreapi.type.adapter.Core_CursorPaginationInput_InputAdapter

@Suppress(
    "NAME_SHADOWING",
    "UNUSED_ANONYMOUS_PARAMETER",
    "LocalVariableName",
    "RemoveExplicitTypeArguments",
    "NestedLambdaShadowedImplicitParameter",
    "PropertyName",
    "RedundantVisibilityModifier",
    "RedundantUnitReturnType",
    "IncorrectFormatting",
    "DEPRECATION",
)
object MeetingRequestsQuery_VariablesAdapter : Adapter<MeetingRequestsQuery> {
  /**
   * Variables only ever travel outward, so any attempt to parse them fails at once.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MeetingRequestsQuery = 
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MeetingRequestsQuery
  ) {
    // An absent cursor leaves the key out entirely. A Present value holding null still writes
    // "cursor": null, because the adapter below accepts null.
    if (value.cursor is Optional.Present) {
      writer.name("cursor")
      // present() unwraps the Optional, nullable() lets a null inside it through, and obj() writes
      // the pagination input as a nested object.
      Core_CursorPaginationInput_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.cursor)
    }
  }
}
