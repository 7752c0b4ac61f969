/*
 * Selects the fields of a connection-request activity: its request, which is nested through
 * BaseRequestSelections, its connection kind, and the shared activity fields from
 * ActivityBaseFieldsSelections, applied as a fragment. The private __request list must be declared
 * above __root, because object properties initialize in source order and __root would otherwise
 * capture a null.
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
import com.dravono.apps.android.coreapi.fragment.selections.ActivityBaseFieldsSelections
import com.dravono.apps.android.coreapi.fragment.selections.BaseRequestSelections
import com.dravono.apps.android.coreapi.type.Core_ConnectionRequestActivityKind
import com.dravono.apps.android.coreapi.type.GraphQLString

object ConnectionActivitySelections {
  /**
   * Nested selection for the request field. It reads __typename so that the Request fragment can
   * be matched against the record.
   */
  private val __request: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Request", listOf("Request")).selections(BaseRequestSelections.__root).build()
  )

  /**
   * request is typed Request! and connectionKind is a non-null enum. The fragment's activity
   * fields merge with the fields listed here when the typename is Core_ConnectionRequestActivity.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("request", ObjectType.Builder("Request").build().notNull()).selections(__request).build(),
    CompiledField.Builder("connectionKind", Core_ConnectionRequestActivityKind.type.notNull()).build(),
    CompiledFragment.Builder("Core_ConnectionRequestActivity", listOf("Core_ConnectionRequestActivity")).selections(ActivityBaseFieldsSelections.__root).build()
  )
}
