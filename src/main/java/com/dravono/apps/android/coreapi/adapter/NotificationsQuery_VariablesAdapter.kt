/*
 * Writes the single optional cursor variable of NotificationsQuery, and throws on any attempt to
 * read variables back.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.coreapi.NotificationsQuery
import com.dravono.apps.android.coreapi.type.adapter.Core_CursorPaginationInput_InputAdapter

object NotificationsQuery_VariablesAdapter : Adapter<NotificationsQuery> {
    /**
     * Variables are only written here, never parsed.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NotificationsQuery {
      throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NotificationsQuery) {
      // an absent cursor is left out of the variables
      if (value.cursor is Optional.Present) {
        writer.name("cursor")
        // present() unwraps Optional.Present, and nullable() lets its content be null. So
        // Optional.Present(null) writes cursor as a JSON null, while a present input is written as
        // a nested object.
        Core_CursorPaginationInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.cursor)
      }
    }
  }
