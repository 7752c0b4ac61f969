/*
 * Writes the four variables of NewMeetingInvitablePeopleQuery as JSON names and values; parsing
 * variables is not supported and throws an IllegalStateException.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.coreapi.NewMeetingInvitablePeopleQuery
import com.dravono.apps.android.coreapi.type.adapter.Core_CursorPaginationInput_InputAdapter

object NewMeetingInvitablePeopleQuery_VariablesAdapter : Adapter<NewMeetingInvitablePeopleQuery> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NewMeetingInvitablePeopleQuery {
      throw IllegalStateException("Input type used in output position")
    }

    /**
     * Every variable is always written and none is optional: eventId and search as strings,
     * isConnectedOrSentRequest as a boolean, and cursor as a nested object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NewMeetingInvitablePeopleQuery) {
      writer.name("eventId")
      StringAdapter.toJson(writer, customScalarAdapters, value.eventId)
      writer.name("isConnectedOrSentRequest")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isConnectedOrSentRequest)
      writer.name("search")
      StringAdapter.toJson(writer, customScalarAdapters, value.search)
      writer.name("cursor")
      // obj() wraps the input adapter so that the cursor's fields are written inside their own
      // JSON object under the cursor name.
      Core_CursorPaginationInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.cursor)
    }
  }
