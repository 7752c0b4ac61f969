/*
 * Writes the one variable of UserTermsAndConditionsStateQuery, userId, as a string field. It does
 * not decode variables.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.coreapi.UserTermsAndConditionsStateQuery

object UserTermsAndConditionsStateQuery_VariablesAdapter : Adapter<UserTermsAndConditionsStateQuery> {
  /**
   * Variables go only from client to server, so this always throws IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserTermsAndConditionsStateQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserTermsAndConditionsStateQuery) {
    writer.name("userId")
    // userId is non-null, so a string is always written.
    StringAdapter.toJson(writer, customScalarAdapters, value.userId)
  }
}
