/*
 * Selects an aggregation's id, size and a polymorphic value, where value resolves by __typename to
 * either a date field or a text field. The two small private lists feed the value list, which
 * feeds __root, and they are declared in that order because object properties initialise top to
 * bottom.
 */
package com.dravono.apps.android.coreapi.fragment.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.dravono.apps.android.coreapi.type.Core_DateTime
import com.dravono.apps.android.coreapi.type.GraphQLInt
import com.dravono.apps.android.coreapi.type.GraphQLString

object AggregationSelections {
  private val __onCore_AggregationDateValue: List<CompiledSelection> = listOf(
    CompiledField.Builder("date", Core_DateTime.type).build()
  )

  private val __onCore_AggregationTextValue: List<CompiledSelection> = listOf(
    CompiledField.Builder("text", GraphQLString.type).build()
  )

  /**
   * When value's __typename is Core_AggregationDateValue only date is read, when it is
   * Core_AggregationTextValue only text; any other type yields just __typename.
   */
  private val __value: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Core_AggregationDateValue", listOf("Core_AggregationDateValue")).selections(__onCore_AggregationDateValue).build(),
    CompiledFragment.Builder("Core_AggregationTextValue", listOf("Core_AggregationTextValue")).selections(__onCore_AggregationTextValue).build()
  )

  /**
   * aggregationId is the only non-null field; size and value may both be null.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("aggregationId", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("size", GraphQLInt.type).build(),
    CompiledField.Builder("value", ObjectType.Builder("Value").build()).selections(__value).build()
  )
}
