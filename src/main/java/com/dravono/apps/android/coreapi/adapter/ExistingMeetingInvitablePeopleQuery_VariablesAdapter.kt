/*
 * Writes the variables of ExistingMeetingInvitablePeopleQuery as JSON fields: meetingId and search
 * as strings, then cursor through the Core_CursorPaginationInput input adapter. Only writing is
 * supported, and fromJson always throws IllegalStateException.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.ExistingMeetingInvitablePeopleQuery
import com.dravono.apps.android.coreapi.type.adapter.Core_CursorPaginationInput_InputAdapter

@Suppress(
  "NAME_SHADOWING",
  "UNCHECKED_CAST",
  "RemoveExplicitTypeArguments",
  "USELESS_CAST",
  "UnnecessaryOptInAnnotation"
)
public object ExistingMeetingInvitablePeopleQuery_VariablesAdapter :
    Adapter<ExistingMeetingInvitablePeopleQuery> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ExistingMeetingInvitablePeopleQuery {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ExistingMeetingInvitablePeopleQuery,
  ) {
    // Only names and values are written here, with no beginObject, so the writer must already be
    // inside an open JSON object.
    writer.name("meetingId")
    StringAdapter.toJson(writer, customScalarAdapters, value.meetingId)
    writer.name("search")
    StringAdapter.toJson(writer, customScalarAdapters, value.search)
    writer.name("cursor")
    // obj() wraps the cursor's own fields in a nested JSON object under the "cursor" name.
    Core_CursorPaginationInput_InputAdapter.obj().toJson(writer,
        customScalarAdapters, value.cursor)
  }
}
