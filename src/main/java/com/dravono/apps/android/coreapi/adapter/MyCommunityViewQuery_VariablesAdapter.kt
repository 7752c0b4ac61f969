/*
 * Serializes the variables of MyCommunityViewQuery as JSON. Only writing is supported, and the
 * single communityId variable is written as a string.
 */
@file:Suppress("UNCHECKED_CAST", "DoubleNegation", "RedundantExplicitType", "LocalVariableName", "RedundantVisibilityModifier", "RedundantUnitReturnType", "RemoveRedundantQualifierName", "UnusedImport", "RedundantSetter", "RedundantGetter", "FunctionName", "PackageDirectoryMismatch")

package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.coreapi.MyCommunityViewQuery

public object MyCommunityViewQuery_VariablesAdapter : Adapter<MyCommunityViewQuery> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MyCommunityViewQuery {
    // Variables are only ever written, so any attempt to read them back fails at once with
    // IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MyCommunityViewQuery,
  ) {
    // Writes just the name and the value, so the caller must already have opened the enclosing
    // JSON object and must close it afterwards.
    writer.name("communityId")
    StringAdapter.toJson(writer, customScalarAdapters, value.communityId)
  }
}
