/*
 * Serializes the variables of ResetNotificationCounterMutation into a JSON writer. It works only
 * in the write direction: fromJson always throws, and toJson emits a single since entry.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.coreapi.ResetNotificationCounterMutation
import com.dravono.apps.android.coreapi.type.Core_DateTime

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantVisibilityModifier", "RedundantUnitReturnType", "RemoveRedundantQualifierName", "RemoveEmptyParenthesis")
object ResetNotificationCounterMutation_VariablesAdapter : Adapter<ResetNotificationCounterMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ResetNotificationCounterMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ResetNotificationCounterMutation
  ) {
    writer.name("since")
    // The since value is not written directly. The adapter looked up in customScalarAdapters for
    // Core_DateTime decides its JSON form, so the output depends on which adapter the client
    // registered for that scalar.
    customScalarAdapters.responseAdapterFor<Any>(Core_DateTime.type).toJson(writer, customScalarAdapters,
        value.since)
  }
}
