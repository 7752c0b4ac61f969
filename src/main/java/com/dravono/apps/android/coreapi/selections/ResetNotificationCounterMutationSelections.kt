/*
 * Sets out for Apollo a mutation whose only result is the non-null Int field counter, called with
 * the since variable.
 */
package com.dravono.apps.android.coreapi.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.dravono.apps.android.coreapi.type.GraphQLInt
import com.dravono.apps.android.coreapi.type.GraphQLString

object ResetNotificationCounterMutationSelections {
  /**
   * counter is a scalar with no nested selections, and because it is non-null it is present in
   * every successful response.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("counter", GraphQLInt.type.notNull()).arguments(listOf(CompiledArgument.Builder("since", CompiledVariable("since")).build())).build()
  )
}
