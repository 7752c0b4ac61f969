/*
 * Writes the variables of UpdateConnectionRatingMutation: "userId" on every call and "rating" only
 * when it is Optional.Present. fromJson only throws, since these variables are written into
 * requests but never read back.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.coreapi.UpdateConnectionRatingMutation

public object UpdateConnectionRatingMutation_VariablesAdapter :
    Adapter<UpdateConnectionRatingMutation> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UpdateConnectionRatingMutation {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UpdateConnectionRatingMutation,
  ) {
    writer.name("userId")
    StringAdapter.toJson(writer, customScalarAdapters, value.userId)
    // A Present(null) rating still writes the key with a JSON null, while Absent leaves it out; a
    // present number is written as a double.
    if (value.rating is Optional.Present) {
      writer.name("rating")
      NullableDoubleAdapter.present().toJson(writer, customScalarAdapters, value.rating)
    }

  }
}
