/*
 * Writes the join-organization-event mutation's variables as JSON, here just eventId, and never
 * reads them back.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.coreapi.JoinOrganizationEventMutation

object JoinOrganizationEventMutation_VariablesAdapter : Adapter<JoinOrganizationEventMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JoinOrganizationEventMutation {
    // Variables are only serialized into requests, so parsing them is rejected with
    // IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: JoinOrganizationEventMutation,
  ) {
    writer.name("eventId")
    // The value is written as a string through StringAdapter, inside an object the caller has
    // already opened.
    StringAdapter.toJson(writer, customScalarAdapters, value.eventId)
  }
}
