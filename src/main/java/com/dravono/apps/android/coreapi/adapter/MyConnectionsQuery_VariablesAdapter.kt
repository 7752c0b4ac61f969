/*
 * Writes the variables of MyConnectionsQuery as JSON fields; reading them back is not supported.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.optional
import com.apollographql.apollo3.api.present
import com.dravono.apps.android.coreapi.MyConnectionsQuery

@Suppress(
  "ASSIGNED_VALUE_IS_NEVER_READ",
  "ADAPTER_CAST_WARNINGS",
  "NAME_SHADOWING",
  "UNUSED_ANONYMOUS_PARAMETER",
  "LocalVariableName",
  "RemoveRedundantQualifierName",
  "RedundantVisibilityModifier",
  "RedundantUnitReturnType",
  "RemoveExplicitTypeArguments",
  "UNCHECKED_CAST",
  "MemberVisibilityCanBePrivate",
)
object MyConnectionsQuery_VariablesAdapter : Adapter<MyConnectionsQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MyConnectionsQuery {
    // Reading variables is rejected on every call with this exception.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MyConnectionsQuery,
  ) {
    // "after" is only written when a value was given
    if (value.after is Optional.Present) {
      // Present(null) still writes after as an explicit JSON null, while Absent leaves the key out
      // entirely.
      writer.name("after")
      NullableStringAdapter.optional().toJson(writer, customScalarAdapters,
          value.after)
    }
    // count has no presence check and is always written as an integer.
    writer.name("count")
    IntAdapter.toJson(writer, customScalarAdapters, value.count)
  }
}
