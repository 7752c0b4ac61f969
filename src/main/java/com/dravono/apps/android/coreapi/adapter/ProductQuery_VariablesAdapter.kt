/*
 * Writes ProductQuery variables into the request JSON object; decoding them is refused.
 */
package com.dravono.apps.android.coreapi.adapter

import com.dravono.apps.android.coreapi.ProductQuery

object ProductQuery_VariablesAdapter : com.apollographql.apollo3.api.Adapter<ProductQuery> {
  override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader,
      customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): ProductQuery {
    // Variables only travel outward, so decoding always throws.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: com.apollographql.apollo3.api.json.JsonWriter,
    customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
    value: ProductQuery
  ) {
    // None of the three variables is Optional, so productId, eventId and eventIdExist are all
    // written on every call, in this order.
    writer.name("productId")
    com.apollographql.apollo3.api.StringAdapter.toJson(writer, customScalarAdapters, value.productId)
    writer.name("eventId")
    com.apollographql.apollo3.api.StringAdapter.toJson(writer, customScalarAdapters, value.eventId)
    // eventIdExist goes through BooleanAdapter as a plain true or false.
    writer.name("eventIdExist")
    com.apollographql.apollo3.api.BooleanAdapter.toJson(writer, customScalarAdapters, value.eventIdExist)
  }
}
