/*
 * Holds an aggregation result: a required id, an optional size, and an optional value that carries
 * either a date or a text depending on its __typename.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Fragment
import com.dravono.apps.android.coreapi.type.Core_DateTime
import java.time.ZonedDateTime

data class Aggregation(
  val aggregationId: String,
  val size: Int?,
  val value: Value?,
) : Fragment.Data {
  data class Value(
    val __typename: String,
    val onCore_AggregationDateValue: OnCore_AggregationDateValue?,
    val onCore_AggregationTextValue: OnCore_AggregationTextValue?,
  )

  data class OnCore_AggregationDateValue(
    val date: ZonedDateTime?,
  )

  data class OnCore_AggregationTextValue(
    val text: String?,
  )
}
